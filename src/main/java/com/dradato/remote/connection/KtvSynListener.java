/*
 * Callback for a playlist sync: startSyn when it begins, synGetData for each item, and synResult
 * with one of the state codes below.
 */
package com.dradato.remote.connection;

import com.dradato.remote.ktv.FragmentKTVPlaylist;

public interface KtvSynListener {
    void startSyn();

    void synGetData(FragmentKTVPlaylist.PlayListKTVItem data);

    public static final int UN_KNOWN_REASON = -1;
    public static final int SYN_SUCCESS = 0;
    public static final int PLATFORM_EXCEPTION = 1;
    public static final int SYN_TIME_OUT = 2;


    void synResult(int resultState);
}
