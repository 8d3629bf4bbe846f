package com.dradato.remote.ktv;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.dradato.remote.R;
import com.dradato.remote.connection.KtvSynListener;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.fragment.BackPressFragment;
import com.dradato.remote.fragment.KTVFragment;
import com.dradato.remote.ktv.database.KTVDb;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AddPlaylistItemTask;
import unnamed.NotifyDataChangedTask;
import unnamed.PlaylistActionListener;
import unnamed.PlaylistItemClickListener;
import unnamed.PlaylistScrollListener;
import unnamed.ResetPlaylistTask;

/**
 * The songs queued on the TV box. The queue is read from the box (RatvConnection
 * getRemoteAddKtvMusic) when the page is built, after the search closes and after each song
 * ordered from the other pages; tapping a song asks the box to play it.
 */
public class FragmentKTVPlaylist extends BackPressFragment implements KtvSynListener {
    public static final String TAG = FragmentKTVPlaylist.class.getName();

    /** One song of the box's queue and its place in it. */
    public static class PlayListKTVItem {
        public ResponseKtvTianlaiHdCategoryInfo info;
        public int position;

        public PlayListKTVItem(ResponseKtvTianlaiHdCategoryInfo info, int position) {
            this.info = info;
            this.position = position;
        }
    }

    /** Told about a song played from the playlist. */
    public interface PlayListener {
    }

    /**
     * The queue as last read from the box. The sync callbacks arrive on the network thread and
     * change it only through tasks posted to the main thread.
     */
    public ArrayList<ResponseKtvTianlaiHdCategoryInfo> synContents = new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
    public HashMap<Integer, Fragment> fragments = new HashMap<Integer, Fragment>();
    public KTVFragment boundFragment;
    public View emptyView;
    /** First visible row and top of the first row at the last scroll, for the bar's direction. */
    public int requestIndex;
    public int playlistIndex;

    KTVDb ktvDb;
    KTVAdapter.SongListAdapter songAdapter;
    ActionSlideExpandableListView songList;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View cachedView;

    public static KTVAdapter.SongListAdapter adapterOf(FragmentKTVPlaylist p) {
        return p.songAdapter;
    }

    public void setDB(KTVDb d) {
        ktvDb = d;
    }

    public void setBoundFragment(KTVFragment f) {
        boundFragment = f;
    }

    public void addFragment(int pos, Fragment f) {
        fragments.put(pos, f);
    }

    public void removeFragment(int pos) {
        fragments.remove(pos);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (songAdapter == null) {
            songAdapter = new KTVAdapter.SongListAdapter(getActivity());
            songAdapter.setLayout(R.layout.ktv_playlist_expandable_list_item);
            songAdapter.setData(synContents);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (cachedView != null) {
            ViewGroup parent = (ViewGroup) cachedView.getParent();
            if (parent != null) {
                parent.removeView(cachedView);
            }
            return cachedView;
        }
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.ktv_tianlai_playlist, container, false);
        emptyView = v.findViewById(R.id.ktv_playlist_empty);
        songList = (ActionSlideExpandableListView) v.findViewById(R.id.ktv_playlist_list);
        songList.setAdapter(songAdapter);
        songList.setOnItemClickListener(new PlaylistItemClickListener(this));
        songList.setOnScrollListener(new PlaylistScrollListener(this));
        songList.setItemActionListener(new PlaylistActionListener(this));
        emptyView.setVisibility(synContents.size() > 0 ? View.GONE : View.VISIBLE);
        cachedView = v;
        updateLocalDatas();
        return v;
    }

    /** Asks the connected box for its queue; the answer comes through the KtvSynListener calls. */
    public void updateLocalDatas() {
        if (getActivity() != null) {
            RatvConnection.getInstance(getActivity()).getRemoteAddKtvMusic(this);
        }
    }

    public int getPlaylistSize() {
        return synContents.size();
    }

    /** Asks the box to play the queued song with this id. */
    public void playKtvMusic(long songId) {
        for (ResponseKtvTianlaiHdCategoryInfo info : synContents) {
            if (info.id == songId) {
                RatvConnection.getInstance(getActivity()).playDemanedMusic(String.valueOf(info.id), info.name,
                        info.artist, null);
                return;
            }
        }
    }

    /** A new reading of the queue starts: the list empties (in one step with its redraw) and refills. */
    @Override
    public void startSyn() {
        handler.post(new ResetPlaylistTask(this));
    }

    @Override
    public void synGetData(PlayListKTVItem data) {
        handler.post(new AddPlaylistItemTask(this, data));
    }

    @Override
    public void synResult(int resultState) {
        if (resultState == SYN_SUCCESS) {
            handler.post(new NotifyDataChangedTask(this));
        } else {
            // a box that failed or did not answer leaves no queue to show
            handler.post(new ResetPlaylistTask(this));
        }
    }
}
