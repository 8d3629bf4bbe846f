/*
 * Shows the logged-in user's favorite songs in an expandable list and lets single rows be deleted.
 * The stored access token decides what is shown: with a token, getFavoriteList asks the service
 * and GetFavoriteResultListener receives the reply; without one, the list is emptied and redrawn
 * at once. updateDataFromService copies categoryContent into the adapter and switches the empty
 * view, and deletions go out through doDelete with DeleteFavoriteResultListener. Account callbacks
 * and the reloadPending flag trigger reloads, and the view tree is inflated once and reused.
 */
package com.dradato.remote.ktv;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView.OnItemClickListener;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.TbAccountAuth;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvFavoriteDelete;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvFavoriteGet;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategory;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.dradato.remote.R;
import com.dradato.remote.account.AccountListener;
import com.dradato.remote.account.AccountListenerManager;
import com.dradato.remote.fragment.BackPressFragment;
import com.dradato.remote.fragment.KTVFragment;
import com.dradato.remote.ktv.database.KTVDb;
import com.dradato.remote.services.DradatoServiceConnection;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView.OnActionClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.FavoriteScrollListener;
import unnamed.FavoriteItemClickListener;
import unnamed.FavoriteActionListener;
import unnamed.DeleteFavoriteResultListener;
import unnamed.GetFavoriteResultListener;

/**
 * AccountListener registration follows onCreate and onDestroy, so login and logout re-run
 * reloadAccount while the fragment exists.
 */
public class FragmentKTVFavorite extends BackPressFragment implements AccountListener {
    public static final String TAG = FragmentKTVFavorite.class.getName();
    private ActionSlideExpandableListView songList;
    /**
     * Favorites to show; cleared together with idList when no account is stored.
     */
    public ArrayList<ResponseKtvTianlaiHdCategoryInfo> categoryContent;
    public ArrayList<Long> idList;
    ResponseKtvTianlaiHdCategory hdCategory;

    boolean created;
    public boolean needsRefresh;

    public HashMap<Integer, Fragment> fragments;

    public KTVFragment listBar;

    public KTVAdapter.SongListAdapter songListAdapter;

    /**
     * Position-to-fragment map; putting an existing position replaces its entry, and an unknown
     * position yields null in findFragmentByPosition.
     */
    public void addFragment(int pos, Fragment f) {
        fragments.put(pos, f);
    }

    public void removeFragment(int pos) {
        fragments.remove(pos);
    }

    public DradatoServiceConnection serviceConnection;

    public int viewMode;
    DradatoDb dradatoDb;
    public boolean dirty;
    KTVDb ktvDb;
    String accessToken;

    public FragmentKTVFavorite() {
        categoryContent = new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
        hdCategory = new ResponseKtvTianlaiHdCategory();
        idList = new ArrayList<Long>();
        fragments = new HashMap<Integer, Fragment>();
        needsRefresh = false;
        paused = false;
        reloadPending = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per instance; later onCreate calls keep the existing database, adapter and
        // service connection.
        if (!created) {
            dradatoDb = new DradatoDb(getActivity());
            songListAdapter = new KTVAdapter.SongListAdapter(getActivity());
            serviceConnection = DradatoServiceConnection.getInstance(getActivity());
        }

        // Runs on every onCreate, matching the unregister in every onDestroy.
        AccountListenerManager.getAccountListenerMangerInstance()
                .registerAccountListener(this);

        created = true;
    }

    public void setDB(KTVDb d) {
        ktvDb = d;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AccountListenerManager.getAccountListenerMangerInstance().unregisterAccountListener(this);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    public void updateLocalDatas() {


    }

    public int tabIndex;
    public int visibleCount;
    /** A preview request is on its way. */
    public boolean previewRequesting;
    /** While set, skipScrollCount more scroll events are ignored by the bar. */
    public boolean skipScroll;
    public int skipScrollCount;
    /** First visible row and top of the first row at the last scroll, for the bar's direction. */
    public int lastFirstVisibleItem;
    public int lastItemTop;

    /**
     * The null checks allow calls before onCreateView has found the list and empty view; then only
     * the views that exist are updated. The empty view appears when categoryContent is null or has
     * no rows, and is hidden otherwise.
     */
    public void updateDataFromService() {
        if (null != songList) {
            songList.setVisibility(View.VISIBLE);
        }
        if (null != songListAdapter) {
            songListAdapter.setData(categoryContent);
            songListAdapter.notifyDataSetChanged();
        }
        if (null != emptyView) {
            if (null != categoryContent && categoryContent.size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.container = container;
        // A reload asked for while no view existed is sent now, and the flag is cleared either
        // way.
        if (reloadPending)
            getFavoriteList();
        reloadPending = false;
        View v;
        // A View can have only one parent, so the cached tree is detached from its old container
        // before being returned.
        if (cachedView != null) {
            ViewGroup vgroup = (ViewGroup) cachedView.getParent();
            if (vgroup != null) {
                vgroup.removeView(cachedView);
            }
            v = cachedView;
        } else {
            // viewMode 2 and dirty true are set only on the first inflation.
            viewMode = 2;
            dirty = true;
            v = LayoutInflater.from(getActivity())
                    .inflate(R.layout.ktv_tianlai_favorite, container, false);
            emptyView = v.findViewById(R.id.ktv_favorite_empty);


            songList = (ActionSlideExpandableListView) v.findViewById(R.id.ktv_favorite_list);
            // Favorite rows use their own item layout, set before the adapter is attached.
            songListAdapter.setLayout(R.layout.ktv_fav_expandable_list_item);
            songList.setAdapter(songListAdapter);

            songList.setFastScrollEnabled(true);
            songList.setOnItemClickListener(itemClickListener);
            songList.setOnScrollListener(new FavoriteScrollListener(this));
            // The play, preview and delete buttons of an expanded row go to actionListener.
            songList.setItemActionListener(actionListener, R.id.play, R.id.preview, R.id.delete);

            updateLocalDatas();

            // Runs after songList and emptyView are found, so the logged-out path can draw the
            // empty state at once.
            reloadAccount();


            cachedView = v;
        }
        return v;
    }

    private View cachedView;
    public ViewGroup container;
    OnItemClickListener itemClickListener = new FavoriteItemClickListener(this);
    OnActionClickListener actionListener = new FavoriteActionListener(this);

    public Fragment findFragmentByPosition(int position) {
        return fragments.get(position);
    }

    public void setBoundFragment(KTVFragment f) {
        listBar = f;
    }

    public boolean reloadPending;

    public boolean paused;

    @Override
    public void onResume() {
        // Each return to the foreground clears needsRefresh and paused.
        super.onResume();
        needsRefresh = false;
        paused = false;
        // back from a preview: another one may be asked for
        previewRequesting = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void loginSuccess() {
        reloadAccount();
    }

    @Override
    public void registerSuccess() {

    }

    @Override
    public void loginOut() {
        reloadAccount();
    }

    /**
     * Reads the first stored auth row. With a token it fetches the favorites; without one it
     * clears the rows and ids and redraws, so a logout empties the screen without a request.
     */
    private void reloadAccount() {
        ArrayList<TbAccountAuth> authList = dradatoDb.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
        if (authList.size() > 0) {
            accessToken = authList.get(0).access_token;
            getFavoriteList();
        } else {
            accessToken = null;
            categoryContent.clear();
            idList.clear();
            updateDataFromService();
        }
    }

    /**
     * The delete request takes a list of ids; this wraps the one id in a one-element list and
     * sends it with the current token.
     */
    private void deleteFavorite(long favoriteId) {
        RequestKtvFavoriteDelete request = new RequestKtvFavoriteDelete();
        ArrayList<Long> favouriteIds = new ArrayList<Long>();
        favouriteIds.add(favoriteId);
        request.favouriteIds = favouriteIds;
        request.accessToken = accessToken;
        serviceConnection.sendActionWithResult(getActivity(), request, new DeleteFavoriteResultListener(this));
    }


    /**
     * Static entry point that forwards to the private deleteFavorite of the given instance.
     */
    public static void doDelete(FragmentKTVFavorite f, Long favoriteId) {
        f.deleteFavorite(favoriteId);
    }

    public static ActionSlideExpandableListView listViewOf(FragmentKTVFavorite f) {
        return f.songList;
    }

    /**
     * Sends whatever token is current at call time; the reply goes to GetFavoriteResultListener.
     */
    public void getFavoriteList() {
        RequestKtvFavoriteGet request = new RequestKtvFavoriteGet();
        request.accessToken = accessToken;
        serviceConnection.sendActionWithResult(getActivity(), request, new GetFavoriteResultListener(this));
    }

}
