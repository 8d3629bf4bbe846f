/*
 * Shows the details of one video and lets the user add it to or remove it from favourites.
 * onCreate wires the views and then picks one of two paths by the source-type extra. Type 1 builds
 * a VideoDetailItem from a JSON extra and fills the views at once; any other type asks the service
 * for the detail by id and hands the reply to PromotionDetailListener. Favourite lookups and
 * changes go through the shared DradatoServiceConnection with the token of the first stored
 * account row, kept in accountAuth, which loginSuccess reloads after a login. The account listener
 * registered in onCreate is removed again in onDestroy.
 */
package com.dradato.remote.icntv;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.TbAccountAuth;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoCntvMovieDetail;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoFavouriteDelete;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoFavouritePost;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoIdGet;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoItem;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.AccountListener;
import com.dradato.remote.account.AccountListenerManager;
import com.dradato.remote.activity.AnimActivity;
import com.dradato.remote.connection.RatvAirView;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.services.DradatoServiceConnection;
import com.dradato.remote.view.ProgressFrame;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import unnamed.AddFavoriteListener;
import unnamed.CastClickListener;
import unnamed.VideoDetailCloseClickListener;
import unnamed.DeleteFavoriteListener;
import unnamed.ExpandToggleListener;
import unnamed.FavoriteClickListener;
import unnamed.LoginDialogListener;
import unnamed.NoOpDialogListener;
import unnamed.PromotionDetailListener;
import unnamed.SeriesAdapter;
import unnamed.SeriesItemClickListener;
import unnamed.VideoStatusListener;

public class VideoDetailActivity extends AnimActivity implements AccountListener{

	public static final String TAG = VideoDetailActivity.class.getName();
	View headerView;
	
	/**
	 * Each shows one labelled detail field; loadVideoDetailInfo hides any whose field is blank.
	 */
	TextView nameView, directorView, actorsView,
	typesView, areaView, dateView;
	
	public TextView descriptView;
	

	public RatvConnection connection ;
	
	public DradatoServiceConnection serviceConnection;
	public boolean finished = false;
	
	public boolean initialized = false;
	
	public TbAccountAuth accountAuth;
	
	/**
	 * Left-hand drawables for the favourite label: collectDrawable for the not-collected look,
	 * collectedDrawable for the collected look. onCreate sizes both, because setCompoundDrawables
	 * draws a drawable with the bounds it already has.
	 */
	public Drawable collectDrawable, collectedDrawable;

	public RatvAirView airView;

	public SeriesAdapter listAdapter;
	
	public ImageView headerImageView;
	public ImageView favoriteButton;
	public TextView favoriteText;
	/**
	 * Server id of the favourite entry that deleteFavorite asks to remove; starts at -1.
	 */
	public long favoriteId = -1;
	public int currentIndex = 0;
	/** Taps on the description header: even shows it whole, odd collapses it. */
	public int loadMode;
	public boolean pending;
	public VideoDetailItem videoItem;
	public LinearLayout layoutInfo;
	public ProgressFrame progressFrame;
	
	public static final int RESULT_CODE = 10011;
	
	/**
	 * Intent extra keys: the JSON of a type-1 video, the id to fetch, and the source type that
	 * chooses between those two paths.
	 */
	public static final String VIDEO_MGTV_DETAIL_INFO = "video_mgtv_detail_info";
	public static final String VIDEO_ID = "video_id";
	public static final String VIDEO_SOURCE_TYPE = "video_source_type";
	int sourceType;
	ImageView posterView;
	
	
	/**
	 * Static entry point that lets other classes reach the private loadVideoById on a given
	 * activity.
	 */
	public static void loadVideoForActivity(VideoDetailActivity video,VideoDetailItem itemType,TextView collectText,ImageView collect,boolean needLoad){
		video.loadVideoById(itemType,collectText,collect,needLoad);
	}
	
	@Override  
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dradato_video_detail_content); 
		
		connection = RatvConnection.getInstance(this);

		serviceConnection = DradatoServiceConnection.getInstance(this);

		finished = false;
		
		airView = new RatvAirView(RatvConnection.getInstance(this));
		
		AccountListenerManager.getAccountListenerMangerInstance().registerAccountListener(this);
		
		// Opened before the auth lookup below; loginSuccess reuses it to re-read the account
		// table.
		database = new DradatoDb(this);
		
		// Only the first stored auth row is used. With an empty table accountAuth stays null, and
		// loadVideoById then sends nothing.
		ArrayList<TbAccountAuth> list = database.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
		if(list.size()>0){
			accountAuth = list.get(0);
		}
		
		collectDrawable = this.getResources().getDrawable(R.drawable.dradato_collect);
		collectedDrawable = this.getResources().getDrawable(R.drawable.dradato_collect_blue);
		Drawable airDrawable = this.getResources().getDrawable(R.drawable.dradato_tv_blue);
		
		progressFrame = (ProgressFrame) this.findViewById(R.id.frame_progress);
		
		
		// All three drawables get the same bounds here; without setBounds, setCompoundDrawables
		// would draw them with empty bounds.
		int w = (int) getResources().getDimension(R.dimen.dradato_drawable_w);
		int h = (int) getResources().getDimension(R.dimen.dradato_drawable_h);
		
		collectedDrawable.setBounds(0, 0, w, h);
		collectDrawable.setBounds(0, 0, w, h);
		airDrawable.setBounds(0, 0, w, h);
		
		String videoId = this.getIntent().getStringExtra(VIDEO_ID);
		// Defaults to 0 when the extra is absent, which takes the default branch below and fetches
		// by id.
		sourceType = this.getIntent().getIntExtra(VIDEO_SOURCE_TYPE, 0);
		
		
		if(DebugUtils.debug){
			Log.d(TAG, "videoId:"+videoId);
		}
		
		TextView airText = (TextView) findViewById(R.id.tv_air);
		airText.setCompoundDrawables(airDrawable, null, null, null);
		
		layoutInfo = (LinearLayout) findViewById(R.id.layout_info);
		
		nameView = (TextView) findViewById(R.id.tv_name);
		directorView = (TextView) findViewById(R.id.tv_director);
		
		actorsView = (TextView) findViewById(R.id.tv_actors);
		typesView = (TextView) findViewById(R.id.tv_types);
		areaView = (TextView) findViewById(R.id.tv_area);
		dateView = (TextView) findViewById(R.id.tv_date);

		

		ListView listView = (ListView) this.findViewById(R.id.list_view);
		// Inflated against the list so it gets the list's layout params, but not attached;
		// addHeaderView then puts it above the adapter rows so the description scrolls with them.
		headerView = LayoutInflater.from(this).inflate(R.layout.dradato_video_detail_header, listView, false);
		listView.addHeaderView(headerView);
		
		descriptView = (TextView) headerView.findViewById(R.id.tv_description);
		headerImageView = (ImageView) headerView.findViewById(R.id.image_down);
		headerImageView.setBackgroundResource(R.drawable.dradato_arrow_down);
		
		favoriteButton = (ImageView) this.findViewById(R.id.image_favorite);
		favoriteText = (TextView) findViewById(R.id.tv_favorite);
		favoriteText.setCompoundDrawables(collectDrawable, null, null, null);
		favoriteButton.setBackgroundResource(R.drawable.dradato_selector_collect);
		
		ImageView zoomButton = (ImageView) this.findViewById(R.id.image_zoom);
		
		// The description starts collapsed to three lines, ending in an ellipsis.
		descriptView.setEllipsize(TextUtils.TruncateAt.END);
		descriptView.setMaxLines(3);

		headerView.setOnClickListener(new ExpandToggleListener(this));
		
		
		listAdapter = new SeriesAdapter(this);
		
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new SeriesItemClickListener(this));
		favoriteButton.setOnClickListener(new FavoriteClickListener(this));
		
		zoomButton.setOnClickListener(new CastClickListener(this));
		
		posterView = (ImageView) this.findViewById(R.id.image_video);
		
		ImageView closeButton = (ImageView)this.findViewById(R.id.iv_navigation_back_button);
		closeButton.setOnClickListener(new VideoDetailCloseClickListener(this));
		// A type-1 video already carries its detail in the intent, so no detail request is made
		// and the progress frame is hidden at once. Other types leave the progress frame showing
		// while the detail is requested by id.
		switch (sourceType) {
		case 1:
			loadMGTVDetailVideo();
			if(progressFrame!=null){
				progressFrame.hidden();
			}
			break;
		default:
			loadDetailVideo(videoId);
			break;
		}
		
		
	}
	
	
	
	
	/**
	 * Switches the label, its drawable, its colour and the button to the not-collected look before
	 * sending the delete request, so the UI changes without waiting for the reply, which goes to
	 * DeleteFavoriteListener. Requires accountAuth to be non-null.
	 */
	public void deleteFavorite(){
		if(DebugUtils.debug){
			Log.d(TAG, "to delete favorite video ");
		}
		favoriteText.setText(getString(R.string.dradato_video_cntv_original_detail_collect));
		favoriteText.setCompoundDrawables(collectDrawable, null, null, null);
		favoriteText.setTextColor(getResources().getColor(R.color.dradato_black));			
		favoriteButton.setBackgroundResource(R.drawable.dradato_selector_collect);
		
		
		// The entry is removed by favoriteId, not by video id.
		RequestVideoFavouriteDelete delete = new RequestVideoFavouriteDelete();
		delete.accessToken = accountAuth.access_token;
		delete.videoFavouriteIds.add(favoriteId);

		serviceConnection.sendActionWithResult(this, delete, new DeleteFavoriteListener(this));
		
	}

	/**
	 * Mirror of deleteFavorite: switches the views to the collected look first, then posts the
	 * video's id, name and image with the stored token; the reply goes to AddFavoriteListener.
	 * Requires videoItem and accountAuth to be non-null.
	 */
	public void addToFavorite(){
		if(DebugUtils.debug){
			Log.d(TAG, "to add favorite video ");
		}
		favoriteText.setText(getString(R.string.dradato_video_cntv_original_detail_collected));
		favoriteText.setCompoundDrawables(collectedDrawable, null, null, null);
		favoriteText.setTextColor(getResources().getColor(R.color.dradato_primary_blue));
		favoriteButton.setBackgroundResource(R.drawable.dradato_selector_collected);
		

		RequestVideoFavouritePost post = new RequestVideoFavouritePost();
		// Concatenating with an empty string passes the id on as a String; a null id becomes the
		// text "null".
		post.videoId = "" + videoItem.videoId;
		post.videoName = videoItem.videoName;
		post.videoPic = videoItem.videoImage;
		// Always posted as the movie type. The source field is set to 1 only for type-1 items and
		// otherwise keeps the request's default.
		post.videoType = ResponseVideoItem.TYPE_movie;
		post.accessToken = accountAuth.access_token;
		if (videoItem.sourceType == 1) {
			post.source = 1L;
		}
		serviceConnection.sendActionWithResult(this, post, new AddFavoriteListener(this));
		
	}
	
	/**
	 * Fills the labelled views from the item; a null item returns without changing anything. Each
	 * missing or blank field is overwritten in the item itself with "--" and its view is set to
	 * GONE, so this call changes the item. This method never makes a view visible again.
	 */
	public void loadVideoDetailInfo(VideoDetailItem videoItem) {
		if(videoItem == null) return;

		nameView.setText(videoItem.videoName);
		
		if (videoItem.videoDirector==null||videoItem.videoDirector.trim().equals("")) {
			videoItem.videoDirector="--";
			directorView.setVisibility(View.GONE);
		}
		directorView.setText(getResources().getString(R.string.dradato_actor_titel)+": " + videoItem.videoDirector);

		
		if (videoItem.videoMainActors==null||videoItem.videoMainActors.trim().equals("")) {
			videoItem.videoMainActors="--";
			actorsView.setVisibility(View.GONE);
		}
		
		actorsView.setText(getResources().getString(R.string.dradato_mainactors_titel)+": " + videoItem.videoMainActors);

 
		
		
		if (videoItem.videoTypes==null||videoItem.videoTypes.trim().equals("")) {
			videoItem.videoTypes="--";
			typesView.setVisibility(View.GONE);
		}
		
		typesView.setText(getResources().getString(R.string.dradato_types_titel)+": " + videoItem.videoTypes);

		
		
		if (videoItem.videoReleaseArea==null||videoItem.videoReleaseArea.trim().equals("")) {
			videoItem.videoReleaseArea="--";
			areaView.setVisibility(View.GONE);
		}
		areaView.setText(getResources().getString(R.string.dradato_area_titel)+": " + videoItem.videoReleaseArea);

		
		
		if (videoItem.videoReleaseDate==null||videoItem.videoReleaseDate.trim().equals("")) {
			videoItem.videoReleaseDate="--";
			dateView.setVisibility(View.GONE);
		}
		dateView.setText(getResources().getString(R.string.dradato_date_titel)+": " + videoItem.videoReleaseDate);

	
		if (videoItem.videoDescript==null||videoItem.videoDescript.trim().equals("")) {
			videoItem.videoDescript="--";
			// A blank description hides the whole list header, including the expand arrow.
			headerView.setVisibility(View.GONE);
		}
		// The "\r\n" puts the description on the line below its heading.
		descriptView.setText(getResources().getString(R.string.dradato_description_titel)+"\r\n" + videoItem.videoDescript);

		//图像展示
		if(posterView!=null){
			// The image URL is converted for a 180 by 255 size, the same size the transform uses,
			// and Picasso loads it into posterView asynchronously.
			Picasso.with(this).
				load(CommonUtils.convertToQiNiuUrl(videoItem.videoImage, 2, 180, 255)).
				transform(new ImageTransform(180, 255)).
				into(posterView);
		}
		
	}
	
	/**
	 * Asks for this user's status on the video only when signed in. Without accountAuth nothing is
	 * sent and the favourite views keep their current look. The two views and needLoad are passed
	 * on to VideoStatusListener.
	 */
	private void loadVideoById(VideoDetailItem itemType,TextView favoriteText,ImageView favoriteButtom,boolean needLoad){
		
		if(this.accountAuth!=null){
			RequestVideoIdGet get = new RequestVideoIdGet();
			get.accessToken = this.accountAuth.access_token;
			get.id = itemType.videoId;
			
		
			
			serviceConnection.sendActionWithResult(this, get, new VideoStatusListener(this,needLoad,favoriteText,favoriteButtom));
		}
		
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the listener added in onCreate, so the manager stops calling loginSuccess on
		// a destroyed activity.
		AccountListenerManager.getAccountListenerMangerInstance().unregisterAccountListener(this);
	}

	DradatoDb database;

	@Override
	public void loginSuccess() {
		// Re-reads the first auth row so the token from the new login is used.
		ArrayList<TbAccountAuth> list = database.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
		if(list.size()>0){
			accountAuth = list.get(0);
		}
		
		// Queries the favourite status again with needLoad set, now that a token may exist.
		loadVideoById(this.videoItem,favoriteText,favoriteButton,true);
	}

	@Override
	public void loginOut() {
		
	}

	@Override
	public void registerSuccess() {
	}
	
	/**
	 * fromJson swallows parse errors, so a missing or bad extra yields an item with null fields.
	 * loadVideoDetailInfo then turns those into hidden "--" views. The status lookup runs right
	 * after display and is skipped when not signed in.
	 */
	public void loadMGTVDetailVideo() {
		String videoDetail = this.getIntent().getStringExtra(VideoDetailActivity.VIDEO_MGTV_DETAIL_INFO);
		videoItem = new VideoDetailItem();
		videoItem.fromJson(videoDetail);
		loadVideoDetailInfo(this.videoItem);
		loadVideoById(this.videoItem,favoriteText,favoriteButton,true);
	}
	public void loadDetailVideo(String videoId) {
		
		if(DebugUtils.debug){
			Log.d(TAG, "loadVideo video id: " + videoId);
		}
		
		RequestVideoCntvMovieDetail getDetail = new RequestVideoCntvMovieDetail();
		// The id is appended directly to the base URL; a missing extra makes it the text "null".
		getDetail.actionUrl = ConstantResources.CNTV_GET_DETAIL_ORIGINAL+videoId;
		DradatoServiceConnection.getInstance(this).sendActionWithResult(this, getDetail, new PromotionDetailListener(this));

	}




	@Override
	protected void onPause() {
		super.onPause();   
		
		// Paired with the MobclickAgent.onResume call in onResume, so the analytics session spans
		// only the time this activity is in front.
		MobclickAgent.onPause(this);
	}




	@Override
	protected void onResume() {
		super.onResume();
		
		MobclickAgent.onResume(this);   

	}  
	
	/**
	 * Prompts for login in a dialog. The neutral button is handled by LoginDialogListener and the
	 * negative button by NoOpDialogListener.
	 */
	public void goToLogin(){
		
		new AlertDialog.Builder(this).
			setMessage(getString(R.string.dradato_general_cloud_collector_log_in_warning)).
			setNeutralButton(getString(R.string.dradato_general_user_log_in),new LoginDialogListener(this)).
			setNegativeButton(getString(R.string.dradato_phone_cancel),new NoOpDialogListener(this)).
			show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result is only logged; no state changes here.
		super.onActivityResult(requestCode, resultCode, data);
		
		
		if(DebugUtils.debug){
			Log.d(TAG, " resultCode -> "+resultCode);
		}
	}

}
