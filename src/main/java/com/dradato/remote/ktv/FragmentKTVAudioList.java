/*
 * Lets the user browse a KTV song catalog as a drill-down of categories, showing either a category
 * list or a paged song list on the same screen. categoryStack records the path from the root (id
 * -6), and its top entry names the current level. searchSongs loads a level as a forward step, and
 * onBackPressed pops the stack and reloads the new top. loadContent serves rows cached in KTVDb
 * when there are any; otherwise it asks the service connection for categories or for a first page
 * of songs, and a listener object holding this fragment receives the reply. addUpdateSonglist
 * fetches later song pages, and the stored access token decides whether adding a favorite sends a
 * request or shows a login prompt.
 */
package com.dradato.remote.ktv;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.TbAccountAuth;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvFavoritePost;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvTianlaiHdCategory;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvTianlaiSongByNumber;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategory;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.AccountListener;
import com.dradato.remote.account.AccountListenerManager;
import com.dradato.remote.fragment.BackPressFragment;
import com.dradato.remote.fragment.KTVFragment;
import com.dradato.remote.ktv.database.KTVDb;
import com.dradato.remote.ktv.database.KTVTableAudio;
import com.dradato.remote.services.DradatoServiceConnection;
import com.dradato.remote.view.ProgressFrame;
import com.dradato.remote.view.ReboundListView;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView.OnActionClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.KtvAudioListActionListener;
import unnamed.AudioListBarScrollListener;
import unnamed.AudioListLoadMoreScrollListener;
import unnamed.AudioListItemClickListener;
import unnamed.ItemClickProxyListener;
import unnamed.KtvAudioListNoOpDialogListener;
import unnamed.AccountCheckDialogListener;
import unnamed.AddFavoriteResultListener;
import unnamed.CategoryResponseListener;
import unnamed.SecondCategoryResponseListener;
import unnamed.SonglistUpdateResultListener;
import unnamed.ScrollSyncLayoutListener;
import unnamed.CategoryItem;
import unnamed.CategoryRequest;

/**
 * Implements AccountListener so that login and logout re-read the stored access token; it
 * registers in each onCreate and unregisters in onDestroy.
 */
public class FragmentKTVAudioList extends BackPressFragment implements AccountListener {
    public static final String TAG = FragmentKTVAudioList.class.getName();

    public FragmentKTVFavorite favoriteFragment;
    private ReboundListView categoryList;
    private ActionSlideExpandableListView songList;
    /**
     * Maps a position to a Fragment through addFragment, removeFragment and
     * findFragmentByPosition; putting a position again replaces the earlier entry, and an unknown
     * position yields null.
     */
    public HashMap<Integer, Fragment> fragments;

    private TextView titleText;
    public KTVFragment listBar;

    public void setFavoriteFragment(FragmentKTVFavorite f) {
        favoriteFragment = f;
    }

    public void setBoundFragment(KTVFragment m) {
        listBar = m;
    }

    DradatoDb dradatoDb;

    public KTVDb ktvDb;

    /**
     * Rows for the current parent; loadContent replaces this reference with the list KTVDb
     * returns, and each adapter keeps its own list until setData is called again.
     */
    public ArrayList<ResponseKtvTianlaiHdCategoryInfo> categoryContent;
    public ArrayList<ResponseKtvTianlaiHdCategoryInfo> songListContent;
    public ResponseKtvTianlaiHdCategory categoryResponse;

    /**
     * -6 is the root id, also used by pushRoot and never shown in song mode by loadContent.
     */
    public long currentCategoryId;
    /**
     * Songs asked for per page; the constructor sets it to 20.
     */
    long pageLength ;
    /**
     * Paging cursor: -1 before a first song page from the service, otherwise the indexNum of the
     * last song loaded, sent as both indexNum and lastNum by addUpdateSonglist.
     */
    public long indexNum;
    public long vflag;
    /**
     * Navigation path with the root first; onBackPressed pops from the end, and more than two
     * entries puts loadContent in song mode.
     */
    public ArrayList<CategoryItem> categoryStack;
    long songCount;
    long lastIndex;
    /**
     * Raised by each forward load and lowered by each backward one; onCreate and pushRoot reset it
     * to 0.
     */
    public int depth;
    public int pageIndex;
    /**
     * Bumped by every loadContent and addUpdateSonglist call and copied into the CategoryRequest
     * given to the listener, so each request carries the value current when it was sent.
     */
    public int currentRequestId;

    public KTVAdapter.CategoryListAdapter categoryAdapter;
    public KTVAdapter.SongListAdapter songAdapter;

    public ViewGroup container;

    boolean created;
    boolean loading;
    /**
     * True while a next-page request is out; addUpdateSonglist does nothing while it is set, and
     * loadContent clears it.
     */
    public boolean addingSonglist;
    public boolean refreshPending;

    /**
     * access_token of the first stored account, or null when no account row exists; null makes
     * addFavorite show the login dialog.
     */
    String accessToken;

    /**
     * Only sets defaults; adapters, databases and views need the Activity and are built in
     * onCreate and onCreateView.
     */
    public FragmentKTVAudioList() {
        categoryContent = new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
        songListContent = new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
        categoryResponse = new ResponseKtvTianlaiHdCategory();
        fragments = new HashMap<Integer, Fragment>();
        currentCategoryId = -6;
        pageLength = 20;
        indexNum = -1;
        vflag = 0;
        categoryStack = new ArrayList<CategoryItem>();
        songCount = 0;
        lastIndex = -1;
        depth = 0;
        loading = false;
        refreshPending = false;
        paused = false;
    }

    public DradatoServiceConnection serviceConnection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // created stays true across later onCreate calls on the same instance, so the adapters,
        // the database and the root stack entry are built once and the stack is not seeded twice.
        if (!created) {
            serviceConnection = DradatoServiceConnection.getInstance(getActivity());
            songAdapter = new KTVAdapter.SongListAdapter(getActivity());
            categoryAdapter = new KTVAdapter.CategoryListAdapter(getActivity());
            categoryAdapter.setData(categoryContent);
            dradatoDb = new DradatoDb(getActivity());
            // The root entry seeded here is what onCreateView reads to load the first screen.
            CategoryItem item = new CategoryItem(this);
            item.categoryId = currentCategoryId;
            item.categoryName = getString(R.string.tag_all);
            item.vflag = vflag;
            depth = 0;
            categoryStack.add(categoryStack.size(), item);
            reloadAccount();
        }

        // Runs on every onCreate, outside the created guard, matching the unregister in every
        // onDestroy.
        AccountListenerManager.getAccountListenerMangerInstance()
                .registerAccountListener(this);

        created = true;
    }

    private void reloadAccount() {
        // Only the first auth row is used; an empty table means logged out.
        ArrayList<TbAccountAuth> authList = dradatoDb.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
        if (authList.size() > 0) {
            accessToken = authList.get(0).access_token;
        } else {
            accessToken = null;
        }
    }

    public void goToLogin() {
        // Offers a login and a cancel button; the listeners for both are given this fragment.
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.account_login_info))
                .setNeutralButton(getString(R.string.common_login), new AccountCheckDialogListener(this))
                .setNegativeButton(getString(R.string.common_cancel), new KtvAudioListNoOpDialogListener(this)).show();
    }

    /**
     * With a token, sends the song id as a decimal string plus artist, name and picture URL; the
     * reply goes to AddFavoriteResultListener.
     */
    private void addFavorite(ResponseKtvTianlaiHdCategoryInfo info) {
        if (accessToken == null) {
            goToLogin();
        } else {
            RequestKtvFavoritePost request = new RequestKtvFavoritePost();
            request.accessToken = accessToken;
            request.songId = info.id + "";
            request.artist = info.artist;
            request.name = info.name;
            request.pic = info.picurl;
            serviceConnection.sendActionWithResult(getActivity(), request, new AddFavoriteResultListener(this));
        }
    }

    public void setTitleText(TextView tv) {
        this.titleText = tv;
    }

    public void setDB(KTVDb d) {
        ktvDb = d;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AccountListenerManager.getAccountListenerMangerInstance().unregisterAccountListener(this);
    }

    public ProgressFrame progressFrame;

    public void addFragment(int pos, Fragment f) {
        fragments.put(pos, f);
    }

    public void removeFragment(int pos) {
        fragments.remove(pos);
    }

    @Override
    public boolean onBackPressed() {
        if (DebugUtils.debug)
            Log.d(TAG, "ktv audio list back pressed .");

        if (categoryStack.size() > 0) {
            categoryStack.remove(categoryStack.size() - 1);
            if (categoryStack.size() > 0) {
                CategoryItem lastitem = categoryStack.get(categoryStack.size() - 1);
                currentCategoryId = lastitem.categoryId;
                vflag = lastitem.vflag;

                // Clears the old category rows at once so they are not shown while the new level
                // loads.
                categoryAdapter.setData(null);
                categoryAdapter.notifyDataSetChanged();

                titleText.setText(lastitem.categoryName);

                loadContent(currentCategoryId, indexNum, pageLength, false);
                return true;
            }
        }
        return super.onBackPressed();
    }

    private void loadContent(long parentId, long indexNum,
                             long pageLength, boolean pushChildId) {
        categoryContent = ktvDb.getTable(KTVTableAudio.class).getResponseKtvTianlaiHdCategoryInfos(parentId);

        // A new load releases the next-page guard and takes a fresh request id.
        addingSonglist = false;
        currentRequestId++;
        if (DebugUtils.debug)
            Log.d(TAG, " vflag : " + vflag
                    + " , parentAy.size() : " + categoryStack.size()
                    + " , parentId : " + parentId
                    + " , contentlist size : " + categoryContent.size());
        // Kept so addUpdateSonglist asks for later pages of the same parent.
        this.parentId = parentId;
        // 2 while songs are listed (paging on scroll), 1 while categories are
        listMode = ((1 == vflag || categoryStack.size() > 2) && parentId != -6) ? 2 : 1;

        // true for forward loads from searchSongs, false for onBackPressed.
        if (pushChildId) {
            depth++;
        } else {
            depth--;
        }
        if (DebugUtils.debug)
            Log.d(TAG, "updateLocalDatas currentRequestId : " + currentRequestId);

        // Cached rows are shown at once and no request is sent.
        if (categoryContent.size() > 0) {
            if (null != progressFrame) {
                progressFrame.hiddenNoAnim();
            }

            if ((1 == vflag || categoryStack.size() > 2) && parentId != -6)
            {
                songList.setVisibility(View.VISIBLE);
                categoryList.setVisibility(View.GONE);

                songAdapter.setData(categoryContent);
                songAdapter.notifyDataSetChanged();
                // songCount and the cursor follow the cached rows; e.g. if the last cached song
                // has indexNum 40, the next page request sends 40.
                songCount = categoryContent.size();
                if (categoryContent != null && categoryContent.size() > 0) {
                    this.indexNum = categoryContent.get(categoryContent.size() - 1).indexNum;
                }
                if (DebugUtils.debug)
                    Log.d(TAG, "addUpdateSonglist before indexNum : " + this.indexNum);
            } else {
                songList.setVisibility(View.GONE);
                categoryList.setVisibility(View.VISIBLE);
                categoryAdapter.setData(categoryContent);
                categoryAdapter.notifyDataSetChanged();


            }
        } else {
            // Nothing cached: the progress frame stays up until a reply is handled or the send
            // fails.
            if (null != progressFrame) {
                progressFrame.showProgress();
            }

            // Tagged with this load's request id; the listener receives it together with parentId.
            CategoryRequest cr = new CategoryRequest(this);
            cr.requestId = currentRequestId;
            try {
                if ((1 == vflag || categoryStack.size() > 2) && parentId != -6)
                //歌手类型 或者 二级目录后，进行request content 处理
                {
                    // A first page from the service starts at cursor -1.
                    lastIndex = -1;
                    this.indexNum = -1;
                    RequestKtvTianlaiSongByNumber request = new RequestKtvTianlaiSongByNumber();
                    request.parentId = parentId;
                    request.length = pageLength;
                    request.indexNum = this.indexNum;
                    request.lastNum = this.indexNum;
                    if (DebugUtils.debug)
                        Log.d(TAG, " parentId : " + parentId + " , length : " + pageLength);

                    // A null return from sendActionWithResult is taken as nothing sent, so the
                    // progress frame is hidden instead of waiting for a reply.
                    if (null == serviceConnection.sendActionWithResult(getActivity(), request, new CategoryResponseListener(this, cr, parentId))
                            && null != progressFrame) {
                        progressFrame.hidden();
                    }
                } else {
                    // Category mode asks only for the children of parentId; no paging fields are
                    // set.
                    RequestKtvTianlaiHdCategory request = new RequestKtvTianlaiHdCategory();
                    request.parentId = parentId;

                    if (null == serviceConnection.sendActionWithResult(getActivity(), request, new SecondCategoryResponseListener(this, cr, parentId))
                            && null != progressFrame) {
                        progressFrame.hidden();
                    }
                }
            } catch (Exception e) {
                // A failure while building or sending is only printed; the progress frame stays
                // shown.
                e.printStackTrace();
            }
        }
    }

    public long parentId;

    /**
     * Requests the next pageLength songs of parentId after indexNum, sending the cursor as both
     * indexNum and lastNum. Only one such request is out at a time: this sets addingSonglist and
     * loadContent clears it. The reply goes to SonglistUpdateResultListener with a CategoryRequest
     * carrying the new request id.
     */
    public void addUpdateSonglist() {
        if (!addingSonglist) {
            currentRequestId++;
            if (DebugUtils.debug)
                Log.d(TAG, "addUpdateSonglist currentRequestId : " + currentRequestId);
            CategoryRequest cr = new CategoryRequest(this);
            cr.requestId = currentRequestId;

            addingSonglist = true;
            RequestKtvTianlaiSongByNumber request = new RequestKtvTianlaiSongByNumber();
            request.parentId = parentId;
            request.length = pageLength;
            request.indexNum = indexNum;
            request.lastNum = indexNum;
            if (DebugUtils.debug)
                Log.d(TAG, " addUpdateSonglist parentId : " + parentId + " , indexNum : " + indexNum);

            serviceConnection.sendActionWithResult(getActivity(), request, new SonglistUpdateResultListener(this, cr));
        }
    }

    public int visibleCount;
    public int listMode;
    /** First visible row and top of the first row at the last scroll, for the bar's direction. */
    public int lastFirstVisibleItem;
    public int lastItemTop;
    /** A preview request is on its way. */
    public boolean isPreviewing;
    /**
     * The inflated tree, kept for reuse on later onCreateView calls.
     */
    View cachedView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.container = container;
        View v;
        // A View can have only one parent, so the cached tree is detached from its old container
        // before it is returned again.
        if (cachedView != null) {
            ViewGroup vgroup = (ViewGroup) cachedView.getParent();
            if (vgroup != null) {
                vgroup.removeView(cachedView);
            }
            v = cachedView;
        } else {
            // First creation only: both lists are wired and the level at the top of the stack is
            // loaded.
            v = LayoutInflater.from(getActivity()).inflate(R.layout.ktv_tianlai, container, false);

            progressFrame = (ProgressFrame) v.findViewById(R.id.progress_frame);

            categoryList = (ReboundListView) v.findViewById(R.id.song_category_list);
            View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_ktv_foot, categoryList, false);
            categoryList.addFooterView(footerView);
            categoryList.setAdapter(categoryAdapter);
            categoryList.setFastScrollEnabled(false);
            categoryList.setHeaderDividersEnabled(false);
            categoryList.setOnItemClickListener(categoryClickListener);
            categoryList.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollSyncLayoutListener(this));
            categoryList.setOnScrollListener(new AudioListBarScrollListener(this));

            songList = (ActionSlideExpandableListView) v.findViewById(R.id.song_list);
            songList.setAdapter(songAdapter);
            songList.setFastScrollEnabled(true);
            // Starts hidden; loadContent switches between the two lists.
            songList.setVisibility(View.GONE);
            songList.setOnItemClickListener(itemClickListener);


            songList.setOnScrollListener(new AudioListLoadMoreScrollListener(this));
            // The addplaylist, review and mycollection buttons of an expanded row are routed to
            // actionListener.
            songList.setItemActionListener(actionListener, R.id.addplaylist, R.id.review, R.id.mycollection);

            // After onCreate the top of the stack is the root entry.
            CategoryItem lastitem = categoryStack.get(categoryStack.size() - 1);
            searchSongs(lastitem.categoryId, lastitem.categoryName, lastitem.vflag);

            cachedView = v;
        }
        return v;
    }

    /**
     * Field initializers run during construction, so these listeners exist before onCreateView
     * attaches them.
     */
    OnActionClickListener actionListener = new KtvAudioListActionListener(this);

    OnItemClickListener itemClickListener = new ItemClickProxyListener(this);
    OnItemClickListener categoryClickListener = new AudioListItemClickListener(this);

    /**
     * Appends a root entry (id -6, vflag 0, the tag_all title) and resets depth; nothing is
     * loaded.
     */
    private void pushRoot() {
        CategoryItem item = new CategoryItem(this);
        item.categoryName = getString(R.string.tag_all);
        item.categoryId = -6;
        item.vflag = 0;
        depth = 0;
        categoryStack.add(categoryStack.size(), item);
    }

    /**
     * These static accessors let the helper listener classes reach private members; each forwards
     * to the instance it is given.
     */
    public static ActionSlideExpandableListView getSongListView(FragmentKTVAudioList list) {
        return list.songList;
    }

    public static ReboundListView getCategoryListView(FragmentKTVAudioList list) {
        return list.categoryList;
    }

    public static void addRootCategory(FragmentKTVAudioList list) {
        list.pushRoot();
    }

    public static void loadCategory(FragmentKTVAudioList list, long categoryId, String categoryName, long vflag) {
        list.searchSongs(categoryId, categoryName, vflag);
    }

    public static void addFavorite(FragmentKTVAudioList list, ResponseKtvTianlaiHdCategoryInfo info) {
        list.addFavorite(info);
    }

    public Fragment findFragmentByPosition(int position) {
        return fragments.get(position);
    }

    /**
     * Makes categoryId current, clears the category rows, shows the name if a title view is set,
     * and loads as a forward step. categoryStack is left unchanged, and loadContent reads the
     * field vflag rather than this vflag parameter.
     */
    private void searchSongs(long categoryId, String categoryName, long vflag) {
        currentCategoryId = categoryId;
        categoryAdapter.setData(null);
        categoryAdapter.notifyDataSetChanged();

        if (null != titleText)
            titleText.setText(categoryName);

        if (DebugUtils.debug)
            Log.d(TAG, "search ktv indexNum : " + indexNum + " , length : " + pageLength);
        loadContent(categoryId, indexNum, pageLength, true);
    }

    public boolean paused;

    @Override
    public void onResume() {
        // Each return to the foreground clears refreshPending and paused.
        super.onResume();
        refreshPending = false;
        paused = false;
        // back from a preview: another one may be asked for
        isPreviewing = false;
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

}
