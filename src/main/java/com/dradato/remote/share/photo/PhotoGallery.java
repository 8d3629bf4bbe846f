/*
 * Runs a full-screen photo viewer and keeps an optional external display and a remote device in
 * step with it. onCreate builds the image-file scanner, a worker HandlerThread, the GL view, the
 * button listeners, a ShareUtil, and the Engine with its PhotoPlugin. It then builds a MediaSet
 * for the folder of the photo it was launched with, and a NetManager with a media server. Sharing
 * runs through ShareUtil: updateAirPlay sends the shown item's screen buffer, or holds it until
 * onAirDeviceFound sends it. The slide-show timer is a runnable posted on the GL view. onResume
 * creates ShareUtil and the TextureLoader, onStop stops them, and onDestroy releases the remaining
 * resources.
 */
package com.dradato.remote.share.photo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.oosictech.library.mediaprovider.MediaProvider;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.AnimActivity;
import com.dradato.remote.connection.RatvConnection;
import com.umeng.analytics.MobclickAgent;

import java.util.UUID;

import net.DataPackage;
import net.DataPackageFactory;
import net.KeyEventPackage;
import net.NetManager;
import net.NetUser;

import unnamed.PhotoGalleryHandler;
import unnamed.SoundLoadListener;
import unnamed.CloseClickListener;
import unnamed.NoOpClickListener;
import unnamed.RotateClickListener;
import unnamed.SlideShowClickListener;
import unnamed.ShareClickListener;
import unnamed.ConnectListener;
import unnamed.PackageListener;
import unnamed.MediaScanThread;
import unnamed.MediaScanListener;
import unnamed.RefreshRunnable;
import unnamed.TextureLoader;

import midetia.library.zglEngine.Engine;

@SuppressLint("HandlerLeak")
public class PhotoGallery extends AnimActivity {

	public static final String TAG = PhotoGallery.class.getName();
	/**
	 * Built once from external storage when the class loads. onCreate and onDestroy both empty
	 * this folder.
	 */
	public static final String TEMP_FLODER = Environment.getExternalStorageDirectory().getPath() + "/Android/data/com.oozic.apps.dradato.ratv.center/";

	public RatvConnection ratvConnection;
	private String photoPath = null;
	private String clientName = null;
	private Engine engine = null;
	
	public PhotoPlugin m_plugin = null;
	private PhotoGLView glView = null;
	
	private FrameLayout container;
	private DisplayItemList displayItemList = null;
	private ShareUtil shareUtil = null;
	private boolean slideShowMode = false;
	boolean shareEnabled = false;
	public boolean airPlayEnabled = false;
	private MediaSet mediaSet = null;
	private MediaProvider mMediaProvider;
	/**
	 * Static, so every instance shares them. onCreate resets m_degree, and onResume resets both.
	 */
	public static int m_degree = 0;
	public static int m_direction = 0;
	private TextureLoader airPlayThread = null;
	/**
	 * Guards airPlayThread, which onStop, onResume, clearRequest and requestImage all read or
	 * replace.
	 */
	private Object  lock = new Object();
	
	private HandlerThread  workerThread;
	private Handler handler;
	private Handler photoIndexHandler = new PhotoGalleryHandler(this);
	public  NetManager mNetMgr;
	public NetUser mCurrentUser;
	public boolean shareBoxFlag = false;
	public ScaleGestureDetector mScaleGestureDetector;
	
	/**
	 * Reused by scanPhotoFiles. onCreate installs a separate listener instance of its own.
	 */
	private MediaScanListener mediaListener = new MediaScanListener(this, null);
	private RefreshRunnable   slideShowRunnable = new RefreshRunnable(this, null);
	
	private MediaItem airPlayItem = null;
	
	private MediaItem pendingAirPlayItem = null;
	
	SoundPool soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
	// soundPool 声音调用控制
	boolean soundEffectOn = true;
	// 远程控制是否打开
	boolean remoteControlOn = true;
	// 保存音量值
	public float volumeValue = 0f;
	public float maxVolumeValue = 0f;
	public float volumeMuteVaule = 1.0f;

	int index;
	boolean pendingFlag = false;
	/**
	 * Static accessors that let helper classes read or set this activity's private fields. Each
	 * setter returns the value it stored.
	 */
	public static String setClientName(PhotoGallery photoGallery, String name)
	{
		photoGallery.clientName = name;
		return name;
	}
	public static boolean isSlideShow(PhotoGallery pg)
	{
		return pg.slideShowMode;
	}
	
	public static boolean setSlideShowMode(PhotoGallery pg, boolean mode)
	{
		return pg.slideShowMode = mode;
	}
	
	public static FrameLayout getContainer(PhotoGallery pg)
	{
		return pg.container;
	}
	
	public static String getPhotoPath(PhotoGallery pg)
	{
		return pg.photoPath;
	}
	
	public static String getClientName(PhotoGallery pg)
	{
		return pg.clientName;
	}
	
	public static MediaSet getMediaSetOf(PhotoGallery pg)
	{
		return pg.mediaSet;
	}
	
	public static MediaProvider getMediaProviderOf(PhotoGallery pg)
	{
		return pg.mMediaProvider;
	}
	
	public static PhotoGLView getGLViewOf(PhotoGallery pg)
	{
		return pg.glView;
	}
	
	public static DisplayItemList getDisplayItemsOf(PhotoGallery pg)
	{
		return pg.displayItemList;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		m_degree = 0;
		super.onCreate(savedInstanceState);
		// Clears files left in the temp folder by an earlier run before anything new is written
		// there.
		FileManager.clearFolder(TEMP_FLODER);
		ratvConnection = RatvConnection.getInstance(this);
		String version = Build.VERSION.RELEASE;

		// 1. 媒体文件的查找器对象
		
		mMediaProvider = new MediaProvider();
		// Only these four extensions are picked up, and the search goes at most six directory
		// levels deep.
		mMediaProvider.addFileExtends(".png");
		mMediaProvider.addFileExtends(".jpg");
		mMediaProvider.addFileExtends(".jpeg");
		mMediaProvider.addFileExtends(".bmp");
		mMediaProvider.setMediaListener(new MediaScanListener(this, null));
		mMediaProvider.setSearchDepth(6);
		
		//生成一个HandlerThread 名字随便起
		if(workerThread == null)
		{
			workerThread = new HandlerThread("RunnableThread");
			/*启动线程*/
			workerThread.start();
			// Priority 10 is Thread.MAX_PRIORITY. It is set after start, on the running thread.
			workerThread.setPriority(10);
		}
		
		Intent intent = getIntent();
		photoPath = intent.getStringExtra("PhotoPath");
		if(DebugUtils.debug == true)
		Log.d(TAG, "photoGallery photo path : " + photoPath);
		
		clientName = intent.getStringExtra("client");
		
		// Needs the worker thread's looper, so it must come after start(). queueEvent posts to
		// this handler.
		handler = new Handler(workerThread.getLooper());
		glView = new PhotoGLView(this);

		setContentView(R.layout.activity_large_photo_main);
		
		container = (FrameLayout)findViewById(R.id.container);
		ImageView close = (ImageView)this.findViewById(R.id.imageview_close);
		close.setOnClickListener(new CloseClickListener(this));
		findViewById(R.id.layout_photo_name).setOnClickListener(new NoOpClickListener(this));
		findViewById(R.id.layout_photo_roate).setOnClickListener(new RotateClickListener(this));
		final View playpause = findViewById(R.id.layout_photo_playpause);
		playpause.setBackgroundResource(R.drawable.pause_01);
		findViewById(R.id.layout_photo_show).setOnClickListener(new SlideShowClickListener(this,playpause));
		findViewById(R.id.layout_photo_share).setOnClickListener(new ShareClickListener(this));
		
		FrameLayout layout = (FrameLayout)findViewById(R.id.contentView);
	    layout.addView(glView);

		if (shareUtil == null) {

			shareUtil = new ShareUtil(this);
			shareUtil.setTargetIp(clientName);
			shareUtil.start();
		}
		
        	// The engine and plugin are bound into glView before its surface exists.
        	// onSurfaceCreated therefore uses this engine and skips creating its own with focus
        	// and clip settings.
        	if (engine   == null) {
            		engine  = new Engine();
        	}
        	if(m_plugin == null){
              m_plugin = new PhotoPlugin(this, engine);
        	}
        	
        	glView.bindEngine(engine,m_plugin);
        	
		soundEffectOn = intent.getBooleanExtra("mSoundEffectIsOn", true);
		remoteControlOn = intent.getBooleanExtra("mRemoteControlIsOn", true);
	    
		//首先解析出 photoPath 所在文件夹的路径
		String photoFloder = photoPath.substring(0, photoPath.lastIndexOf('/'));
		//然后将文件所在文件夹路径 传递给MediaSet
		//再将需要优先播放的文件名将给mediaSet 
		mediaSet = new MediaSet(photoFloder);//传递文件寻找路径
		// Must run before the GL surface is created, because enableViewMode builds the state
		// machine that the plugin's onInit and onResize use.
		m_plugin.enableViewMode(mediaSet, photoPath);//根据photoPath设定优先播放
		displayItemList = m_plugin.getDisplayItemList();

		glView.setPlugin(m_plugin);

		// A random UUID with a fixed suffix gives each launch its own identity on the network.
		String uuid = UUID.randomUUID().toString();
		uuid = uuid + "_photo_gallery";
		/*
		 * 创建 mNetMgr
		 */
		mNetMgr = new NetManager(this, 1111, "224.0.1.111",
				0, "224.0.0.251", 5354, android.os.Build.MODEL,
				new ConnectListener(this), "ShareBox Station",
				new PackageListener(this), uuid, "sharebox");
		/*
		 * 创建 media server，指定端口号 9527
		 */
		mNetMgr.createMediaServer();
		// getMediaServer returns the server just made by createMediaServer, so the port can only
		// be set after that call.
		mNetMgr.getMediaServer().setPort(9527);
		
	    /*
	     * 刷新 MediaServer Connections
	     */
	    mNetMgr.refreshConnections();
		index = 0;
		// The viewer starts locked to portrait.
		setFullScreenMode(false);
	}
	
	/**
	 * 清除之前的扫描结果，并在新线程中扫描指定文件夹内的图片
	 */
	public void scanPhotoFiles(String folderPath){
		// Old results are cleared first so that a new scan does not mix with the previous folder's
		// items.
		mediaListener.clearItems();
		mMediaProvider.setMediaListener(mediaListener);
		new MediaScanThread(this, folderPath).start();
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Children still get the event, but the activity always reports it as consumed.
		super.dispatchTouchEvent(event);
		return true;
	}
	
	public PhotoGLView getGLView()
	{
		return glView ;
	}
	public final ShareUtil getShareUtil()
	{
		return shareUtil;
	}
	
	public final MediaSet getMediaSet()
	{
		return mediaSet;
	}
	
	public void setPhotoIndex(int index, String path){
		
		// Message what is 1, arg1 is the index and obj is the path. PhotoGalleryHandler receives
		// it.
		photoIndexHandler.sendMessage(photoIndexHandler.obtainMessage(1, index, 0, path));
	}
	
	public void requestSavePhotoToMini(int index){
		
	}
	
	public boolean isSlideShowMode() {
		return slideShowMode;
	}

	boolean isShareEnabled() {
		return shareEnabled;
	}
	
	//手动刷新 启动一个“计时器”
	 public void scheduleSlideShow(boolean schedule)
	    {
	    	// Removing first keeps at most one pending tick. With schedule false the timer is only
	    	// cancelled, and with true the next tick comes after 5000 ms.
	    	glView.removeCallbacks(slideShowRunnable);
	    	
	    	if(schedule)
	    	{
	    		glView.postDelayed(slideShowRunnable,5000);
	    	}
	    }

	 public void restartSlideshowTimer(boolean schedule) { scheduleSlideShow(schedule); }

	 //提供外部控制方法调用 接收参数 （是是否启动一个幻灯）
	    public void enableSlideshow(boolean flag)
	    {
	    	// Acts only on a change, so two calls with true do not restart a timer that is already
	    	// counting.
	    	if(slideShowMode != flag)
	    	{
	    		scheduleSlideShow(flag);
	    		slideShowMode = flag;
	    	}
	    }

	     /* Send the item's screen buffer to the air device, or keep it pending
	      * until a device is available.
	      */
	     public boolean updateAirPlay(MediaItem item)
	    {
	    		boolean posted = false;
	    		if(DebugUtils.debug == true)
	    			Log.d(TAG, " photoGallery mAirSharedItem : " + airPlayItem + " , item : " + item);
	    		// With sharing off, the sent and pending items are both forgotten. The result is
	    		// then false.
	    		if(!shareEnabled) 
	    		{
	    			airPlayItem = null;
	    			pendingAirPlayItem = null;
	    		} 
	    		else if(shareUtil != null) 
	    		{
	    			if(!shareUtil.hasAirDevice()) 
	    			{
	    				// With no device yet, the newest item replaces any earlier pending one.
	    				// onAirDeviceFound later sends whichever item is pending.
	    				pendingAirPlayItem = item;
	    			} 
	    			else 
	    			{
	    				// The item is sent only once its display item exists and has a screen
	    				// buffer. If not, the item is neither sent nor kept as pending.
	    				DisplayItem curr = displayItemList.get(item);
	    				if(curr != null && curr.getScreenBuffer() != null) 
	    				{
	    					// This is an identity comparison, so the same MediaItem object is not
	    					// resent. resetAirPlay clears airPlayItem so the next call sends
	    					// again.
	    					if(airPlayItem != item) 
	    					{
	    						airPlayItem = item;
	    						shareUtil.sendPhoto(this, curr.getScreenBuffer(),airPlayItem.id);
	    						posted = true;
	    					}
	    				}
	    			}
	    		}
	    		
	    		return posted;
	    }
	    
	     boolean onAirDeviceFound() 
	     {
	    		boolean posted = false;
	    		if(!shareEnabled) 
	    		{
	    			airPlayItem = null;
	    			pendingAirPlayItem = null;
	    		} 
	    		else {
	    			// Tells the plugin's state machine that sharing is active, even when nothing
	    			// is pending.
	    			if(shareEnabled) {
	    				m_plugin.dispatchSecondary();
	    			}
	    			if(pendingAirPlayItem == null) 
	    			{
	    				// With nothing pending there is nothing to send, and the call still
	    				// reports true.
	    				posted = true;
	    			} 
	    			else 
	    			{
	    				DisplayItem curr = displayItemList.get(pendingAirPlayItem);
	    				// The pending item stays pending if its buffer is not ready yet, so a
	    				// later call can still send it.
	    				if(curr != null && curr.getScreenBuffer() != null) 
	    				{
	    					MediaItem item = pendingAirPlayItem;
	    					pendingAirPlayItem = null;
	    					if(airPlayItem != item) {
	    						airPlayItem = item;
	    						shareUtil.sendPhoto(this, curr.getScreenBuffer(),airPlayItem.id);
	    						posted = true;
	    					}
	    				}
	    			}
	    		}
	    		
	    		return posted;
	    }
	    
	     public void resetAirPlay() {
	    		airPlayItem = null;
	    }

	     /**
	      * Animation updates reach the external display only while sharing is enabled.
	      */
	     public void updateAirPlayAnim(int type, int key, float value) {
	    		if(shareEnabled) {
	    			shareUtil.sendControl(type, key, value);
	    		}
	    }
	    
	 	@Override
		public void onStop()
		{
	 	 // ShareUtil and the loader thread are stopped here, and onResume creates them again.
	 	 // Between the two, clearRequest and requestImage do nothing.
	 	 if(shareUtil != null){
	 	  shareUtil.stop();
	 	  shareUtil = null;
	 	 }
	 	 
	 	 synchronized(lock)
	 	 {
	 	    if(airPlayThread != null)
	 	    {
	 	         airPlayThread.quit();
	 	         airPlayThread = null;
	 	    }
	 	 }
	 	 
		 super.onStop();
		}
		
		@Override
		protected void onPause()
		{
			MobclickAgent.onPause(this);
			// Display data is cleared before the GL view pauses, to free memory while the activity
			// is in the background.
			if(displayItemList != null)
			{
				 //清空显示数据、释放内存
			       displayItemList.clearAll();
			       System.gc();
			}
		       glView.onPause();
	        super.onPause();
		}
		
		@Override 
		public void onResume()
		{
			  // Rotation state is reset, so no rotation carries over across a pause.
			  m_degree = 0;
			  m_direction = 0;
		 	 // A ShareUtil recreated here gets the same target IP as the one created in
		 	 // onCreate.
		 	 if(shareUtil == null)
		 	 {
		 		 shareUtil = new ShareUtil(this);
		 		 shareUtil.setTargetIp(clientName);
		 		 shareUtil.start();
		 	 }
		 	 
		 	 synchronized(lock)
		 	 {
		 			 
		 	 if(airPlayThread == null)
		 	 {
		 		 airPlayThread = new TextureLoader(this);
		 		 try
		 		 {
		 		    airPlayThread.start();
		 		 }
		 		 catch(Exception e)
		 		 {
		 			 
		 		 }
		 	 }
		 	 }
		 	 // ShareUtil is refreshed every time the activity resumes, whether or not it was just
		 	 // created.
		 	 if(shareUtil != null)
		 	 {
		        shareUtil.refresh();
		 	 }
			glView.onResume();
		        super.onResume();
		        MobclickAgent.onResume(this);
		}
		
		@Override
	    @SuppressLint("Wakelock")
	    protected void onDestroy()
	    {
			if(mNetMgr != null)
			{
				 // The media server is stopped before the manager that owns it is destroyed.
				 mNetMgr.getMediaServer().stop();
				 mNetMgr.destroy();
			}
			// The temp folder is cleared again so nothing from this session remains.
			FileManager.clearFolder(TEMP_FLODER);
	        super.onDestroy();
	        
	         if(mediaSet != null)
	         {
	        	 mediaSet.removeAllItems();
	        	 mediaSet = null;
	         }
	         
			 if(shareUtil != null)
			 {
				 shareUtil.stop();
				 shareUtil = null;
			 }
			 
			 if(displayItemList != null)
			 {
				 //清空显示数据、释放内存
				       displayItemList.clearAll();
				       System.gc();
				       displayItemList = null;
			 }
			 
			 if(soundPool != null)
			 {
				 soundPool.release();
				 soundPool = null;
			 }
			 
			 if(workerThread != null)
			 {
				 workerThread.quit();
				 workerThread = null;
			 }
	    }
	    
		@Override
		public void onCreateContextMenu (ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
		{
			
		}
		
		/**
		 * Posts to the worker thread's handler, not to the GL view's own queueEvent.
		 */
		public void queueEvent(Runnable r)
		{
			handler.post(r);
		}
		
		public void clearRequest()
		{
			synchronized(lock)
			{
				if(airPlayThread != null)
				{
				    airPlayThread.clearQueue();
				}
			}
		}
		public void requestImage(MediaItem item)
		{
			synchronized(lock)
			{
				if(airPlayThread != null)
				{
				    airPlayThread.queueItem(item);
				}
			}
		}


		
		/*
		 * 切换幻灯片播放/暂停状态
		 */  
		public void playPause() {
			slideShowMode = !slideShowMode;
			// -1000 is the same value PhotoPlugin gives pendingAction at the start.
			m_plugin.pendingAction = - 1000;
			scheduleSlideShow(slideShowMode);
		}

		public void saveAirPlayBuffer() {
			if(null!= shareUtil)
			shareUtil.sendReset();
		}
		
		/*
		 * 播放操作按钮的声音效果 
		 */  
		public void PlaySound(Context context, int sound_id) {
			// Each call loads the sample again and replaces the pool's single load listener with
			// one that holds the new sample id.
			if (null != soundPool && soundEffectOn) {
				int id = soundPool.load(context, sound_id, 1);
				soundPool.setOnLoadCompleteListener(new SoundLoadListener(this, id));
			}
		}

		public void sendKeyEvent(int keyCode,int action)
		{
			if(remoteControlOn){
				sendKeyEventPacket(keyCode, action, (short)0,(short)0);
			}
		}
		
		private void sendKeyEventPacket(int keyCode,int action,short repeatCount,short metaState){
			if (mCurrentUser != null) {
				// Package type 3 is cast to KeyEventPackage. Nothing is sent until mCurrentUser
				// has been set.
				KeyEventPackage kep = (KeyEventPackage) DataPackageFactory.peekDataPackage(3);
				kep.setKeyEvent(keyCode, action, repeatCount, metaState);
				mNetMgr.sendPackage(kep,mCurrentUser);
			}
		}
		boolean fullScreenMode = false;
		/* (non-Java)
		 * Fullscreen follows the sensor orientation, otherwise portrait.
		 */
		public void setFullScreenMode(boolean fullscreen) {
			fullScreenMode = fullscreen;
			if(fullScreenMode){
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			}else{
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
		
		/**
		 * 向左旋转图片
		 */
		public void rotateLeft() {

			
			// Each left turn adds 90 and steps the direction 0→1→2→3→0. For example, from
			// direction 3 with m_degree 270 it goes to direction 0 with m_degree 360, so m_degree
			// is not wrapped. A direction outside 0–3 is left unchanged.
			m_degree += 90;
			switch(m_direction)
			{
			case 0:
				m_direction = 1;
				break;
			case 1:
				m_direction = 2;
				break;
			case 2:
				m_direction = 3;
				break;
			case 3:
				m_direction = 0;
				break;
			default:
				
				break;
				
			}
			m_plugin.onImageRotatePrepared();
			
			if(shareUtil != null)
			{
				// Only the 0–3 direction goes to the external display, not the degree count.
				shareUtil.sendValue(m_direction);
			}
		}

		/**
		 * 向右旋转图片
		 */
		public void rotateRight() {
			// The mirror of rotateLeft: it subtracts 90 and steps the direction 0→3→2→1→0.
			m_degree -= 90;
			switch(m_direction)
			{
			case 0:
				m_direction = 3;
				break;
			case 1:
				m_direction = 0;
				break;
			case 2:
				m_direction = 1;
				break;
			case 3:
				m_direction = 2;
				break;
			default:
				
				break;
				
			}
			m_plugin.onImageRotatePrepared();
			if(shareUtil != null)
			{
				shareUtil.sendValue(m_direction);
			}
		}

		public boolean isFullScreenMode() {
			return fullScreenMode;
		}
	
		public void setShareEnable(boolean enable){
			shareEnabled = enable;
		}
		

		public void callActivity(String packageName){
				// Sends only when remote control is on, a peer user is known and a package name is
				// given.
				if (remoteControlOn && mCurrentUser != null && packageName != null) {
					DataPackage dp = DataPackageFactory.peekDataPackage(2);
					dp.setString(packageName);
					dp.setAction(2004287503);
					mNetMgr.sendPackage(dp,mCurrentUser);
				}
		}

		/**
		 * Sharing first switches to sensor orientation, asks the remote side to open the viewer,
		 * turns sharing on, and then signals the state machine.
		 */
		public void share() {
			if(!isFullScreenMode()){
				setFullScreenMode(true);
			}
			callActivity("com.dradato.apps.imageview/.ZiiPhotoProActivity");
			setShareEnable(true);
			m_plugin.dispatchSecondary();
		}

		//屏幕方向 横屏竖屏切换
		public void lockUnlockScreen() {
			// In sensor mode, the orientation is locked to whichever of landscape or portrait is
			// current, so a landscape screen stays landscape. In any other mode, it is handed back
			// to the sensor.
			if(this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR){
				if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
					this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}else{
					this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				}
			}else{
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			}
		}

    // Load the JNI library
    static {
        try
        {
            // Runs once when the class loads. A missing library only prints a warning, so the
            // class still loads.
            System.loadLibrary("photoapp_jni");
        }
        catch (UnsatisfiedLinkError e)
        {
            System.err.println("WARNING: zglEngine: Could not load libphotoapp_jni.so");
        }
    }
}
