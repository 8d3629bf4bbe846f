/*
 * Runs keyword searches for videos from one of two sources and shows the results in a grid. The
 * source comes from the intent's video_source_type extra, with 0 as the default. The CNTV path
 * uses searchVideo for a fresh search and addSearchVideo to fetch further batches by start offset,
 * while the MGTV path uses searchMGTV with page numbers. Each request goes through the shared
 * service connection with a response listener that is given this activity, so the listeners can
 * read and update the public counters and flags declared here.
 */
package com.dradato.remote.icntv;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.calnolix.rapoosdk.video.business.videostore.RequestMGTVSearch;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoCntvSearch;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.AnimActivity;
import com.dradato.remote.services.DradatoServiceConnection;
import com.dradato.remote.view.ProgressFrame;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import unnamed.VideoSearchCancelClickListener;
import unnamed.SearchItemClickListener;
import unnamed.SearchScrollListener;
import unnamed.SearchKeyListener;
import unnamed.VideoSearchTextWatcher;
import unnamed.MGTVSearchResponseListener;
import unnamed.CntvSearchResponseListener;
import unnamed.SearchResultListener;
import unnamed.VideoSearchAdapter;

public class ICNTVSearchActivity extends AnimActivity {

	public static final String TAG = ICNTVSearchActivity.class.getName();

	public static final String VIDEO_SOURCE_TYPE = "video_source_type";
	public int videoSourceType;

	DradatoServiceConnection serviceConnection;
	ProgressManager progressManager;

	public EditText keywordInput;
	TextView searchButton;

	GridView resultGrid;

	public VideoSearchAdapter searchAdapter;
	
	public ProgressFrame progressFrame;

	/**
	 * Number of CNTV results asked for so far. A fresh search resets it to 50 and each further
	 * batch raises it by 50.
	 */
	public int loadedCount;
	final int batchSize = 50;

	public boolean paused;

	final int limit = 50;
	/**
	 * Raised by one on each fresh CNTV search, and the value at send time goes with that request's
	 * listener.
	 */
	public int requestSequence;

	public String keyword;

	/**
	 * The value current when a request is sent travels with its listener. onDestroy sets it to -1,
	 * so any token captured earlier no longer equals it.
	 */
	public int searchToken = 1;

	/**
	 * Set while a further batch or page is being fetched. addSearchVideo, and searchMGTV with
	 * loadMore, return at once while it is set, so scrolling cannot stack requests.
	 */
	public boolean loading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dradato_icntv_search);

		videoSourceType = this.getIntent().getIntExtra(VIDEO_SOURCE_TYPE, 0);

		progressManager = ProgressManager.getInstance();
		this.serviceConnection = DradatoServiceConnection
				.getInstance(ICNTVSearchActivity.this);

		progressFrame = (ProgressFrame) findViewById(R.id.progressFrame);
		keywordInput = (EditText) findViewById(R.id.search_box);
		searchButton = (TextView) findViewById(R.id.search_button);
		// The progress frame sits at the top and stays hidden, with no animation, until a search
		// starts.
		progressFrame.gravityToTop();
		progressFrame.hiddenNoAnim();
		searchButton.setOnClickListener(new VideoSearchCancelClickListener(this));

		resultGrid = (GridView) findViewById(R.id.search_result_grid);
		// The adapter starts with no data.
		searchAdapter = new VideoSearchAdapter(ICNTVSearchActivity.this,this,null);
		resultGrid.setAdapter(searchAdapter);
		resultGrid.setOnItemClickListener(new SearchItemClickListener(this));
		resultGrid.setOnScrollListener(new SearchScrollListener(this));

		keywordInput.setOnKeyListener(new SearchKeyListener(this));
		keywordInput.addTextChangedListener(new VideoSearchTextWatcher(this));

	}

	/**
	 * Total hit count used by the MGTV paging check. A value of 0 blocks any further page.
	 */
	public int totalCount;
	int pageSize = 50;
	public int pageNo = 1;

	public String searchKey = "";

	/**
	 * A fresh search (loadMore false) shows progress, restarts at page 1 and remembers the key.
	 * Loading more needs loading to be clear, then sets it and stops when no page is left. With
	 * totalCount 120 and pageSize 50, pageNo 3 gives 100 < 120 and fetches, while pageNo 4 gives
	 * 150 >= 120 and returns. pageNo is not advanced here.
	 */
	public void searchMGTV(String key,boolean loadMore){
		if(!loadMore){
			if(progressFrame!=null)
				progressFrame.showProgress();
			pageNo = 1;
			searchKey = key;
		}else {
			if(loading)
				return;
			loading = true;
			if(totalCount==0||(pageNo-1)*pageSize>=totalCount)
				return;
		}

		RequestMGTVSearch requestMGTVSearch = new RequestMGTVSearch();
		requestMGTVSearch.setKey(key);
		requestMGTVSearch.PageSize = pageSize;
		requestMGTVSearch.PageNo = pageNo;
		this.serviceConnection.sendActionWithResult(ICNTVSearchActivity.this, requestMGTVSearch,new MGTVSearchResponseListener(ICNTVSearchActivity.this,loadMore));
	}

	/**
	 * A fresh CNTV search always asks for the first 50 results from offset 0. Its listener carries
	 * the current token and a new sequence number.
	 */
	public void searchVideo(String key_word) {
		
		final int curSearchToken = this.searchToken;
		
		RequestVideoCntvSearch requestVideoCntvSearch = new RequestVideoCntvSearch();
		requestVideoCntvSearch.keyword = key_word;
		requestVideoCntvSearch.limit = limit;
		requestVideoCntvSearch.start = 0;

		loadedCount = batchSize;

		if (DebugUtils.debug) {
			Log.d(TAG, "searchVideo key_word : " + key_word);
		}
		
		if(progressFrame!=null)
			progressFrame.showProgress();

		requestSequence++;
		int curRequestSequence = requestSequence;
		
		this.serviceConnection.sendActionWithResult(ICNTVSearchActivity.this,
				requestVideoCntvSearch, new CntvSearchResponseListener(ICNTVSearchActivity.this,curSearchToken,curRequestSequence));
	}
	
	
	/**
	 * Fetches the next batch of up to 50 CNTV results from offset start. Its listener gets the
	 * token only, not a sequence number.
	 */
	public void addSearchVideo(String key_word, int start) {
		
		final int curSearchToken = this.searchToken;
		
		if(loading)
			return;
		loading = true;

		if (DebugUtils.debug) {
			Log.d(TAG, "addSearchVideo key_word : " + key_word + " , start : "
					+ start);
		}

		RequestVideoCntvSearch requestVideoCntvSearch = new RequestVideoCntvSearch();
		requestVideoCntvSearch.keyword = key_word;
		requestVideoCntvSearch.limit = limit;
		requestVideoCntvSearch.start = start;
		

		loadedCount += batchSize;

		loading = true;
		this.serviceConnection.sendActionWithResult(ICNTVSearchActivity.this,
				requestVideoCntvSearch,new SearchResultListener(ICNTVSearchActivity.this,curSearchToken));
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		searchToken = -1;
		loading = false;
	}

	public ArrayList<VideoDetailItem> results = new ArrayList<>();

	@Override
	protected void onPause() {
		super.onPause();
		// Umeng analytics needs onPause and onResume called as a pair in each activity to time the
		// session.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		paused = false;
		MobclickAgent.onResume(this);
	}
	
}
