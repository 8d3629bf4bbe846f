/*
 * A ViewPager for header pages that treats a short tap as a request to open what the current page
 * shows: a video detail screen, a game screen, or an app category or app detail screen.
 * onTouchEvent tracks each gesture from its down point. A move past interruptValue on either axis
 * cancels the tap, and a vertical one also hands the gesture back to the parent. The launching
 * flag, cleared by reflushMode(), lets only one screen start, and video launches also go through
 * the shared Loadingmanger.
 */
package com.dradato.remote.icntv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.calnolix.rapoosdk.launcher.business.launcher.ResponseAppStoreInfo;
import com.calnolix.rapoosdk.launcher.business.launcher.ResponseAppStoreUrlInfo;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.app.CategoryListActivity;
import com.dradato.remote.app.NetAppDetailActivity;
import com.dradato.remote.game.GameDetailActivity;

public class IndicatePagerView extends ViewPager {

    VideoDetailItem currentVideo;

    ResponseAppStoreInfo currentGame;

    /**
     * True from a down event until a move cancels it. An up event while it is still true counts as
     * a tap.
     */
    boolean tapPending;
    float downX;
    float downY;

    boolean moved;

    /**
     * Touches that start left of leftEdge or right of rightEdge leave the parent free to
     * intercept. rightEdge is stored as a screen x coordinate, not as a margin.
     */
    int leftEdge;
    int rightEdge;
    /**
     * Move distance in pixels, on either axis, past which a gesture is no longer a tap.
     */
    int interruptValue;
    boolean launching;

    HeadPagerView headPager;

    public static final String TAG = IndicatePagerView.class.getName();

    /**
     * A tap on a video page needs this to be non-null, because loadVideo uses it without a check.
     */
    Loadingmanger loadingManager;

    public static final int DEFAULT_LEFT = 30;
    public static final int DEFAULT_RIGHT = 30;
    public static final int DEFAULT_INTERRUPT_VALUE = 10;

    public IndicatePagerView(Context context){
        super(context);
        tapPending = true;
        moved = false;
        setEdge(DEFAULT_LEFT,DEFAULT_RIGHT,DEFAULT_INTERRUPT_VALUE);
    }

    /**
     * Reads the left edge, right margin and move threshold from the icntvpage styleable at indexes
     * 0, 1 and 2, as dimensions cut to whole pixels. Left or right values of zero or less fall
     * back to 30. The threshold is kept as read, so a failed read leaves it at 0.
     */
    public IndicatePagerView(Context context,AttributeSet attributeSet){
        super(context,attributeSet);
        tapPending = true;
        moved = false;
        int left = 0;
        int right = 0;
        int interruptValue = 0;
        try{
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.icntvpage);
            left = (int)typedArray.getDimension(0,DEFAULT_LEFT);
            right = (int)typedArray.getDimension(1,DEFAULT_RIGHT);
            interruptValue = (int)typedArray.getDimension(2, DEFAULT_INTERRUPT_VALUE);
            typedArray.recycle();
            if(DebugUtils.debug){
                Log.d(TAG,"head page edge left : "+left+" , right : "+right+" , interruptValue : "+interruptValue);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        if(left<=0){
            left = DEFAULT_LEFT;
        }
        if(right<=0){
            right = DEFAULT_RIGHT;
        }
        setEdge(left,right,interruptValue);
    }

    /**
     * notVideo sends loadVideo down the app or game path, and netApp then picks app over game.
     */
    boolean notVideo;
    boolean netApp;

    public void setNotVideo(boolean notVideo){
        this.notVideo = notVideo;
    }

    public void setIsNetApp(boolean netApp){
        this.netApp = netApp;
    }

    public void reflushMode(){
        launching = false;
    }

    /**
     * right is a margin from the screen's right side, so on a 1080-pixel-wide screen a right of 30
     * gives a rightEdge of 1050.
     */
    public void setEdge(int left,int right,int interrupt){
        this.leftEdge = left;
        this.rightEdge = getResources().getDisplayMetrics().widthPixels-right;
        if(DebugUtils.debug){
            Log.d("Tag","head page right : "+this.rightEdge);
        }
        this.interruptValue = interrupt;
    }

    public void setCurrentVideoInfo(VideoDetailItem currentVideoInfo){
        this.currentVideo = currentVideoInfo;
    }

    public void setCurrentGameItem(ResponseAppStoreInfo gameInfo) {
        this.currentGame = gameInfo;
    }

    public void setPager(HeadPagerView headPager){
        this.headPager = headPager;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                tapPending = true;
                moved = false;
                if(downX<leftEdge||downX>rightEdge)
                    break;
                // Only a touch that starts inside the edges claims the gesture from the parent, so
                // page swipes win over the parent's scrolling.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Once either threshold is crossed, later moves are ignored until the next down
                // event.
                if(moved)
                    break;
                float cx = ev.getRawX();
                float cy = ev.getRawY();
                double deltaDX = Math.abs(cx - downX);
                double deltaDY = Math.abs(cy - downY);
                // Vertical movement is checked first: past the threshold it ends the tap and
                // returns the gesture to the parent so the parent can scroll. Horizontal movement
                // past the threshold only ends the tap and leaves the pager in charge.
                if(deltaDY>interruptValue){
                    tapPending = false;
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                    moved = true;
                    break;
                }
                if(deltaDX > interruptValue) {
                    moved = true;
                    tapPending = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if(tapPending){
                    loadVideo();
                }
                break;
        }
        // The event always reaches ViewPager too, so a tap both launches and is handled by the
        // pager.
        return super.onTouchEvent(ev);
    }

    public void loadVideo(){

        if(notVideo) {
            if(netApp){
                loadAppInfo();
            }else {
                loadGameInfo();
            }
            return;
        }
        if(this.currentVideo ==null){
            if(DebugUtils.debug){
                Log.d(TAG,"loadVideo mVideo==null ");
            }
            return;
        }
        // Video launches are also held off while the shared loading manager reports busy. This
        // method sets it busy and never clears it.
        if(loadingManager.isOnLoading()){
            return;
        }
        loadingManager.setOnLoading(true);
        // Source type 1 sends the whole item as JSON. Any other type sends only the id, with
        // source type 0.
        switch (this.currentVideo.sourceType){
            case 1:
                loadMGTVDetailVideo(this.currentVideo);
                break;
            default:
                loadDetailVideo("" + currentVideo.videoId,0);
                break;
        }
    }

    public void loadDetailVideo(String id,int videSourceType){
        if(launching)
            return;
        launching = true;
        Intent intent = new Intent(this.getContext(), VideoDetailActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.putExtra("video_id", "" + id);
        intent.putExtra("video_source_type", videSourceType);
        this.getContext().startActivity(intent);
    }

    public void loadMGTVDetailVideo(VideoDetailItem videoDetailItem){
        if(launching)
            return;
        launching = true;
        Intent intent = new Intent(this.getContext(), VideoDetailActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        // The item's own id and source type are passed as they are, without string joining.
        intent.putExtra("video_id", videoDetailItem.videoId);
        intent.putExtra("video_source_type", videoDetailItem.sourceType);
        intent.putExtra("video_mgtv_detail_info", videoDetailItem.toJson().toString());
        this.getContext().startActivity(intent);
    }

    public void loadGameInfo(){
        if(launching)
            return;
        if(currentGame==null)
            return;
        launching = true;
        Intent intent = new Intent(this.getContext(), GameDetailActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        // The game screen gets the first URL, so urls must hold at least one entry.
        intent.putExtra("game_url", currentGame.urls.get(0).url);
        this.getContext().startActivity(intent);
    }

    public void loadAppInfo(){
        if(launching)
            return;
        if(currentGame==null)
            return;
        launching = true;
        // Entries that are not ads open a category list using the first URL of type "list". Ad
        // entries open an app detail screen with the first URL. When no usable URL is found,
        // launching is cleared again so a later tap can retry.
        if(!currentGame.type.equals("ad")) {
            String listUrl = null;
            for(ResponseAppStoreUrlInfo urlInfo:currentGame.urls){
                if("list".equals(urlInfo.type)){
                    listUrl = urlInfo.url;
                    break;
                }
            }
            if(listUrl==null){
                launching = false;
                return;
            }
            Intent intent = new Intent(this.getContext(), CategoryListActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.putExtra("LIST_URL", listUrl);
            intent.putExtra("category_title", currentGame.name);
            intent.putExtra("category_cover", currentGame.image);
            ((Activity) this.getContext()).startActivity(intent);
        }else {
            String url = currentGame.urls.get(0).url;
            if(url!=null){
                Intent intent = new Intent(this.getContext(), NetAppDetailActivity.class);
                intent.setAction(Intent.ACTION_MAIN);
                intent.putExtra("game_url", url);
                this.getContext().startActivity(intent);
            }else {
                launching = false;
            }
        }
    }
}
