package com.dradato.remote.ktv;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.TbAccountAuth;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvFavoritePost;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvTianlaiHdCategory;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvTianlaiSearch;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategory;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiSearch;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiSearchArtistInfo;
import com.dradato.remote.R;
import com.dradato.remote.ktv.database.KTVDb;
import com.dradato.remote.ktv.database.KTVTableAudio;
import com.dradato.remote.services.DradatoServiceConnection;
import com.dradato.remote.view.ProgressFrame;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;

import java.util.ArrayList;

import unnamed.KtvSearchAccountCheckClickListener;
import unnamed.KtvSearchAddFavoriteResultListener;
import unnamed.AppendSearchResultListener;
import unnamed.KtvSearchCategoryResultListener;
import unnamed.KtvSearchBackClickListener;
import unnamed.NoopDialogClickListener;
import unnamed.SearchActionListener;
import unnamed.KtvSearchEditorActionListener;
import unnamed.KtvSearchSongItemClickListener;
import unnamed.KtvSearchBackKeyListener;
import unnamed.KtvSearchArtistItemClickListener;
import unnamed.SearchResultItem;
import unnamed.KtvSearchResultListener;

/**
 * Full-screen KTV search. The keyword is searched as singers (type 1) or songs (type 2); a singer
 * found can be opened to list its songs, and back returns to the singers. Songs offer play on
 * the TV, preview and favourite, as in the song list.
 */
public class FragmentKTVSearch extends DialogFragment {
    public static final String TAG = FragmentKTVSearch.class.getName();
    /** Results asked for per request. */
    static final int PAGE_SIZE = 20;

    public EditText searchInput;
    public ProgressFrame progressFrame;
    public ViewGroup container;
    public DradatoServiceConnection serviceConnection;
    public KTVDb ktvDb;
    public ArrayList<Fragment> fragments;

    /** Opened singers, newest last; back pops one. */
    public ArrayList<SearchResultItem> searchResults = new ArrayList<SearchResultItem>();
    public ResponseKtvTianlaiSearch searchResponse = new ResponseKtvTianlaiSearch();
    public ResponseKtvTianlaiHdCategory categoryResponse = new ResponseKtvTianlaiHdCategory();
    public KTVAdapter.CategoryListAdapter categoryAdapter;
    public KTVAdapter.SongListAdapter songAdapter;
    /** Songs of the opened singer. */
    public ArrayList<ResponseKtvTianlaiHdCategoryInfo> categoryContent = new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
    /** Songs and singers found by the search, in their lists. */
    public ArrayList<ResponseKtvTianlaiHdCategoryInfo> categoryInfos = new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
    public ArrayList<ResponseKtvTianlaiSearchArtistInfo> artistInfos = new ArrayList<ResponseKtvTianlaiSearchArtistInfo>();

    /** A preview request is on its way. */
    public boolean loading;
    /** A further page is on its way. */
    public boolean loadingMore;
    /** The last page came back empty (or failed): no more pages are asked for. */
    public boolean searchDone;
    /** Raised for each new search and each opened singer; replies to older ones are dropped. */
    public int searchGeneration;
    public String keyword;
    public int searchType;
    public boolean destroyed;

    ListView artistList;
    ActionSlideExpandableListView songList;
    TextView titleText;
    DradatoDb dradatoDb;
    private DialogInterface.OnDismissListener dismissListener;

    public void setDB(KTVDb d) {
        ktvDb = d;
    }

    /** The KTV pages (0 song list, 1 playlist, 2 favourites). */
    public void setFragments(ArrayList fragments) {
        this.fragments = fragments;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    public static ActionSlideExpandableListView songListOf(FragmentKTVSearch s) {
        return s.songList;
    }

    public static ListView artistListOf(FragmentKTVSearch s) {
        return s.artistList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_NoActionBar);
        serviceConnection = DradatoServiceConnection.getInstance(getActivity());
        dradatoDb = new DradatoDb(getActivity());
        categoryAdapter = new KTVAdapter.CategoryListAdapter(getActivity());
        songAdapter = new KTVAdapter.SongListAdapter(getActivity());
        songAdapter.setLayout(R.layout.ktv_song_list_item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = container;
        View root = inflater.inflate(R.layout.ktv_tianlai_search, container, false);
        root.findViewById(R.id.ktv_search_back).setOnClickListener(new KtvSearchBackClickListener(this));
        titleText = (TextView) root.findViewById(R.id.ktv_search_title);
        progressFrame = (ProgressFrame) root.findViewById(R.id.progress_frame);
        progressFrame.hiddenNoAnim();
        searchInput = (EditText) root.findViewById(R.id.ktv_search_input);
        searchInput.setOnEditorActionListener(new KtvSearchEditorActionListener(this));

        AbsListView.OnScrollListener moreListener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount >= PAGE_SIZE && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    searchMore();
                }
            }
        };
        artistList = (ListView) root.findViewById(R.id.ktv_search_artist_list);
        artistList.setAdapter(categoryAdapter);
        artistList.setOnItemClickListener(new KtvSearchArtistItemClickListener(this));
        artistList.setOnScrollListener(moreListener);
        songList = (ActionSlideExpandableListView) root.findViewById(R.id.ktv_search_song_list);
        songList.setAdapter(songAdapter);
        songList.setOnItemClickListener(new KtvSearchSongItemClickListener(this));
        songList.setOnScrollListener(moreListener);
        songList.setItemActionListener(new SearchActionListener(this), R.id.action_play, R.id.action_preview,
                R.id.action_delete);
        songList.setVisibility(View.GONE);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new KtvSearchBackKeyListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // back from a preview: another one may be asked for
        loading = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /** A new search of keyword as singers (1) or songs (2); searchGeneration is raised by the caller. */
    public void search(String keyword, int type) {
        searchResults.clear();
        searchDone = false;
        if (titleText != null) {
            titleText.setText(keyword);
        }
        if (progressFrame != null) {
            progressFrame.showProgress();
        }
        RequestKtvTianlaiSearch request = new RequestKtvTianlaiSearch();
        request.keyword = keyword;
        request.type = type;
        request.firstSize = 0;
        request.length = PAGE_SIZE;
        if (null == serviceConnection.sendActionWithResult(getActivity(), request,
                new KtvSearchResultListener(this, searchGeneration)) && progressFrame != null) {
            progressFrame.hidden();
        }
    }

    /** The next page of the current search, while one is not on its way and pages remain. */
    void searchMore() {
        if (loadingMore || searchDone || keyword == null || searchResults.size() > 0) {
            return;
        }
        loadingMore = true;
        RequestKtvTianlaiSearch request = new RequestKtvTianlaiSearch();
        request.keyword = keyword;
        request.type = searchType;
        request.firstSize = searchType == ResponseKtvTianlaiSearch.SEARCH_TYPE_ARTIST ? artistInfos.size()
                : categoryInfos.size();
        request.length = PAGE_SIZE;
        if (null == serviceConnection.sendActionWithResult(getActivity(), request,
                new AppendSearchResultListener(this, searchGeneration))) {
            loadingMore = false;
        }
    }

    /**
     * Shows the songs of an opened singer (or category): from the local table when it has them,
     * else from the service, which KtvSearchCategoryResultListener then stores.
     */
    public static void resetAndLoad(FragmentKTVSearch s, long id, String name, long vflag) {
        s.searchGeneration++;
        if (s.titleText != null) {
            s.titleText.setText(name);
        }
        s.categoryContent.clear();
        s.categoryContent.addAll(s.ktvDb.getTable(KTVTableAudio.class).getResponseKtvTianlaiHdCategoryInfos(id));
        s.songAdapter.setData(s.categoryContent);
        s.songAdapter.notifyDataSetChanged();
        s.songList.setVisibility(View.VISIBLE);
        s.artistList.setVisibility(View.GONE);
        if (s.categoryContent.size() > 0) {
            return;
        }
        if (s.progressFrame != null) {
            s.progressFrame.showProgress();
        }
        RequestKtvTianlaiHdCategory request = new RequestKtvTianlaiHdCategory();
        request.parentId = id;
        if (null == s.serviceConnection.sendActionWithResult(s.getActivity(), request,
                new KtvSearchCategoryResultListener(s, id, s.searchGeneration)) && s.progressFrame != null) {
            s.progressFrame.hidden();
        }
    }

    /** Adds the song to the account's favourites; without a login, offers to log in. */
    public static void addToFavoritesOf(FragmentKTVSearch s, ResponseKtvTianlaiHdCategoryInfo info) {
        ArrayList<TbAccountAuth> authList = s.dradatoDb.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
        if (authList.size() == 0) {
            new AlertDialog.Builder(s.getActivity())
                    .setMessage(s.getString(R.string.account_login_info))
                    .setNeutralButton(s.getString(R.string.common_login), new KtvSearchAccountCheckClickListener(s))
                    .setNegativeButton(s.getString(R.string.common_cancel), new NoopDialogClickListener(s)).show();
            return;
        }
        RequestKtvFavoritePost request = new RequestKtvFavoritePost();
        request.accessToken = authList.get(0).access_token;
        request.songId = info.id + "";
        request.name = info.name;
        request.artist = info.artist;
        request.pic = info.picurl;
        s.serviceConnection.sendActionWithResult(s.getActivity(), request, new KtvSearchAddFavoriteResultListener(s));
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
