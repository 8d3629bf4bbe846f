/*
 * A Plugin for the GL Engine that drives the photo viewer through a state machine, FSM. The
 * constructor builds the PhotoDisplay scene manager. enableViewMode builds the states and the FSM,
 * and onInit, onResize, onUpdate and every dispatch method depend on them, so it must be called
 * first. Calls from the gallery, the GL view and loader code become fsm.dispatch codes, usually
 * followed by requestRender. Static accessors expose private fields and methods to the helper
 * state and thread classes.
 */
package com.dradato.remote.share.photo;

import android.content.Context;
import android.net.Uri;

import midetia.library.zglEngine.Engine;
import midetia.library.zglEngine.Plugin;

import unnamed.PluginDispatchTask;
import unnamed.AirPlaySyncThread;
import unnamed.ResourceCopyThread;
import unnamed.AirPlayRefreshThread;
import unnamed.PendingTransitionState;
import unnamed.GestureState;
import unnamed.AlbumLoadState;
import unnamed.FlingState;
import unnamed.ReturnAnimState;
import unnamed.PhotoDisplay;
import unnamed.GalleryPager;

public class PhotoPlugin extends Plugin {


	private PhotoGallery gallery = null;
	private FSM fsm = null;
	private Engine engine = null;
	private PhotoDisplay sceneManager = null;;
    private MediaSet     viewMediaSet = null; 
	int previousIndex = -1;
	int nextIndex = -1;
	/**
	 * -1000 is the starting value. PhotoGallery.playPause sets it back to the same value.
	 */
	public int pendingAction =  - 1000;
	/**
	 * Starts at 1. enableViewMode sets it to 2, enableSlideMode to 3 and enablePickMode to 4.
	 */
	private int mode = 1;
    private String thumbPath = null;
	private PendingTransitionState viewState = null; 
	private GestureState layerItem = null;
	private FlingState sceneLayer = null;
	private ReturnAnimState overlayLayer = null;
	private GalleryPager gPhotoLayer = null;
	private ShareUtil shareUtil = null;
	private boolean ready = false;
	/**
	 * Stays -1 until setDisplayIndex stores an index.
	 */
	private int displayIndex = - 1;
	
	 Object waitLock = new  Object();
	
	public static int setDisplayIndex(PhotoPlugin pp, int index)
	{
		return pp.displayIndex = index;
	}
	
	public static GalleryPager setGPhotoLayer(PhotoPlugin pp, GalleryPager layer)
	{
		return pp.gPhotoLayer = layer;
	}
	
	public static FSM getFsm(PhotoPlugin pp)
	{
		return pp.fsm;
	}
	
	public static ShareUtil  setShareUtil(PhotoPlugin pp, ShareUtil shareUtil)
	{
		return pp.shareUtil = shareUtil;
	}
	
	public static boolean setReady(PhotoPlugin pp, boolean ready)
	{
		return pp.ready = ready;
	}
	
	public static int getMode(PhotoPlugin pp)
	{
		return pp.mode;
	}
	
	public static GestureState getLayerItemOf(PhotoPlugin pp)
	{
		return pp.layerItem;
	}
	
	public static GalleryPager getGPhotoLayerOf(PhotoPlugin pp)
	{
		return pp.gPhotoLayer;
	}
	
	public static int getDisplayIndexOf(PhotoPlugin pp)
	{
		return pp.displayIndex;
	}
	
	public static PhotoGallery getGalleryOf(PhotoPlugin pp)
	{
		return pp.gallery;
	}
	
	public static void  callLoadAndWait(PhotoPlugin pp)
	{
		pp.loadAndWait();
	}
	
	public static String getThumbPath(PhotoPlugin pp)
	{
		return pp.thumbPath;
	}
	
	
	public static boolean isReady(PhotoPlugin pp)
	{
		return pp.ready;
	}
	
	public static void callBackgroundTask(PhotoPlugin pp)
	{
		pp.startBackgroundTask();
	}
	
	public static ShareUtil getShareUtilOf(PhotoPlugin pp)
	{
		return pp.shareUtil;
	}
	
	public static Engine getEngineOf(PhotoPlugin pp)
	{
		return pp.engine;
	}
	
	public static void callShareCheck(PhotoPlugin pp)
	{
		pp.startShareCheck();
	}
	
	public static FlingState getSceneLayer(PhotoPlugin pp)
	{
		return pp.sceneLayer;
	}
	
	public static ReturnAnimState getOverlayLayer(PhotoPlugin pp)
	{
		return pp.overlayLayer;
	}
	
	
	public PhotoPlugin(Context context, Engine engine) {
		super(context);
		
		this.engine = engine;
		// The context must be a PhotoGallery, or this cast throws ClassCastException.
		gallery = (PhotoGallery) context;
		
		if(sceneManager == null) {
			sceneManager = new PhotoDisplay(gallery,engine,this);
		}
		
	}
	
		
	/*
	 * 通过sceneManager 初始化界面，
	 * 然后通过fsm初始化状态机
	 */
	@Override
	public void onInit() {
		
		// The views must exist before the state machine starts. fsm is null unless enableViewMode
		// ran first.
		sceneManager.initViews();
		// 依据触发序列初始启动
		fsm.init();
	
	}

	/*
	 * 目前是空的实现
	 */
	@Override
	public void onFini() {
		
		
	}
	
	/*
	 * 当surface变更时会触发 该方法
	 */
	@Override
	public void onResize(int width, int height) {

		//更新窗口的大小变化
		this.sceneManager.onSizeChanged(width,height);
		// The scene manager is resized first, so the state machine sees the new size.
		fsm.resize();
		
		
	}

	public void onClear() {
		
		
		sceneManager.release();
		
	}

	 public  boolean backable(){
		
		return fsm.backable();
		
	}

	 public  void onBack(){
		fsm.back();
	}
	/*
	 * 每次刷新时更新状态机
	 */
	@Override
	public boolean onUpdate(long currTime) {
		return fsm.update();
	}
	
	public PhotoDisplay getSceneManager(){

		return sceneManager;
	}
	
	public DisplayItemList getDisplayItemList(){
		return sceneManager.getDisplayItems();
	}
	
	public int getCurrentIndex(){
		// Returns 0 until a pager has been set through setGPhotoLayer.
		return gPhotoLayer == null ? 0 : gPhotoLayer.getCurrentIndex();
	}
	
	public void dispatchPrimary(){
		// Each dispatch runs synchronously on the caller's thread, and requestRender then asks for
		// a frame to show the result.
		fsm.dispatch(27, null);
		gallery.getGLView().requestRender();
	}
	
	public void dispatchSecondary(){
		fsm.dispatch(28, null);
		gallery.getGLView().requestRender();
	}
	
	public void refreshQueued(){
		// Unlike the direct dispatch methods, this defers the work to the GL view's event queue.
		gallery.getGLView().queueEvent(new PluginDispatchTask(this));
		gallery.getGLView().requestRender();
	}
	
	public void onMediaTexPrepared(MediaItem item){
		fsm.dispatch(14, item);
		gallery.getGLView().requestRender();
	}

	
	public void onImageBufferPrepared(MediaItem item){
		fsm.dispatch(15, item);
		gallery.getGLView().requestRender();
	}
	
	public void onImageRotatePrepared(){
		fsm.dispatch(29, null);
		gallery.getGLView().requestRender();
	}
	public String getMThumbPath() {
		return thumbPath;
	}
	public void enableViewMode(MediaSet mediaSet, String thumbPath) {
		mode = 2;
		viewMediaSet = mediaSet;
	    this.thumbPath = thumbPath;
		// Every call replaces all states and the FSM. The three child states share the album-load
		// state as their parent, and the machine starts in the pending-transition state.
		viewState = new PendingTransitionState(this, null);
	    baseLayer = new AlbumLoadState(this, null);
	    layerItem = new GestureState(this, null);
		sceneLayer = new FlingState(this, null);
		overlayLayer = new ReturnAnimState(this, null);
		layerItem.bindParent(baseLayer);
		sceneLayer.bindParent(baseLayer);
		overlayLayer.bindParent(baseLayer);
		fsm = new FSM(viewState);
	}
	
	/**
	 * Only the mode changes. No states or FSM are built here.
	 */
	public void enableSlideMode(Uri path) {
		mode = 3;
		
	}
	
	public void enablePickMode() {
		mode = 4;
	}
	
	public void handleGuesture(int gestureCode, Event evt) {
		
		fsm.dispatch(gestureCode, evt);
	}
	public GalleryPager getGPhotoLayer() {
		return gPhotoLayer;
	}
	
	public String getCurrentItemPath(){
		// gPhotoLayer must already be set. A null current item gives a null path.
		String currentItemPath = gPhotoLayer.getCurrentItem() == null ? null : gPhotoLayer.getCurrentItem().getPath();
		return currentItemPath;
	}
	
	private void startShareCheck() {
		// The sync thread starts only while the gallery has sharing enabled.
		if(gallery.isShareEnabled()) {
			new AirPlaySyncThread(this).start();
		}
	}
	private AlbumLoadState baseLayer;
	/**
	 * Volatile so that a write from another thread is seen by the wait loop below.
	 */
	public volatile boolean loaded = false;
	private void loadAndWait() {
		new ResourceCopyThread(this).start();
	       // The caller is held until other code sets loaded. Resetting it then makes the next
	       // call wait again, and a further 3000 ms pause follows.
	       while (!loaded) {
	       }
	       loaded = false;
	       	//等待 3 秒
	       try {
			Thread.sleep(3000);
	       } catch (Exception e) {
	       }
	       
	}
	private void startBackgroundTask() {
		new AirPlayRefreshThread(this).start();
	}
}
