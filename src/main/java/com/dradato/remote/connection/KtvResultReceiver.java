/*
 * Callback that receives a single result string.
 */
package com.dradato.remote.connection;

public interface KtvResultReceiver {
    void onResultReceiver(String resultData);
}
