package com.dradato.remote.ktv;

/**
 * Holds no members; the list adapters are the separate KTVAdapter$ classes.
 */
public class KTVAdapter {

}
