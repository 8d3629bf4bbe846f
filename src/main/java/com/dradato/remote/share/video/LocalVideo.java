/*
 * Reads videos from the external MediaStore, finds a thumbnail path for each and hands the results
 * to a Handler in batches. getAllVideoList walks the video table, calls getThumbnailPath for each
 * row and wraps path and thumbnail in LocalMedia.LocalFile objects. getThumbnailPath asks the
 * MediaStore thumbnail table first; if that gives nothing, it uses or creates a JPEG under
 * SplashActivity.CACHE_FOLDER/video_thumb. Both methods are static and keep no state between
 * calls.
 */
package com.dradato.remote.share.video;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.MediaStore.Video;

import com.dradato.remote.Utils.LocalMedia;
import com.dradato.remote.Utils.UtilsFile;
import com.dradato.remote.activity.SplashActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalVideo {

	/**
	 * Sorting by ascending bucket_id groups the rows by folder, so videos from one directory
	 * arrive together in the batches.
	 */
	public static final String DEFAULT_IMAGE_SORT_ORDER = "bucket_id ASC";

	static final String[] BUCKET_PROJECTION = new String[] {
		Video.Media.BUCKET_ID, // 0
		Video.Media.BUCKET_DISPLAY_NAME, // 1
        Video.Media.DATA,    //2
        Video.Media._ID      //3
	};

	static final String[] BUCKET_PROJECTION_ALT = new String[] {
		Video.Media.BUCKET_ID, // 0
		Video.Media.BUCKET_DISPLAY_NAME, // 1
        Video.Media.DATA,
        Video.Media._ID
	};

	public static String getThumbnailPath(ContentResolver mContentResolver,
			long id, String videoPath) {
		String[] projection = { MediaStore.Video.Thumbnails._ID,
				MediaStore.Video.Thumbnails.VIDEO_ID,
				MediaStore.Video.Thumbnails.DATA, };
		String thumbnailPath = null;
		Cursor thumbnails = mContentResolver.query(
				MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection,
				MediaStore.Video.Thumbnails.VIDEO_ID + "=" + id, null, null);
		// When a video has several thumbnail rows, the loop leaves the DATA value of the last row
		// in thumbnailPath.
		if (thumbnails.moveToFirst()) {
			int thumnailColumn = thumbnails
					.getColumnIndex(MediaStore.Video.Thumbnails.DATA);
			do {				
				thumbnailPath = thumbnails.getString(thumnailColumn);
			} while (thumbnails.moveToNext());
		}
		thumbnails.close();
		
		/**
		 * fall back to a cached thumbnail: CACHE_FOLDER/video_thumb/videoid.jpg
		 */
		if (thumbnailPath == null || thumbnailPath.length() == 0){
			// Reached when the table had no row or an empty DATA value. mkdir creates only the
			// last folder level, so CACHE_FOLDER itself must already exist.
			String thumbFolder = SplashActivity.CACHE_FOLDER + "/video_thumb/";
			File thumbfolderFile = new File(thumbFolder);
			if (!thumbfolderFile.exists()){
				thumbfolderFile.mkdir();
			}
			// For id 42 the cache file is CACHE_FOLDER/video_thumb/42.jpg, so a frame extracted
			// once is reused on later scans.
			String cachedThumbPath = thumbFolder + id + ".jpg";
			File thumbnailpath = new File(cachedThumbPath);
			if (thumbnailpath.exists()){
				thumbnailPath = cachedThumbPath;
			} else {
				Bitmap videoThumb = ThumbnailUtils.createVideoThumbnail(videoPath, Video.Thumbnails.MINI_KIND);
				// If no frame can be extracted, thumbnailPath stays null and the list entry
				// carries a null thumbnail.
				if (videoThumb != null){
					UtilsFile.saveBitmapToJpeg(videoThumb, cachedThumbPath, 80);
					thumbnailPath = cachedThumbPath;
				}
			}
		}
		
		return thumbnailPath;
	}
	
	public static void getAllVideoList(Handler messageHandler, ContentResolver contentResolver){
		String [] videoColumns = new String[]{Video.Media._ID, Video.Media.DATA, 
	    		Video.Media.BUCKET_ID};
	    Cursor videoCursor = contentResolver.query(
	            Video.Media.EXTERNAL_CONTENT_URI,
	            videoColumns,
	            null, null,
	            DEFAULT_IMAGE_SORT_ORDER);
	    if (videoCursor != null) {
	        List<LocalMedia.LocalFile> videoList = new ArrayList<LocalMedia.LocalFile>();
	        if (videoCursor.moveToFirst()) {
	            do {
	                // Index 1 is DATA and index 0 is _ID, following the order of videoColumns.
	                String videoPath = videoCursor.getString(1);
	                long image_id = videoCursor.getLong(0);
	                String thumbPath = getThumbnailPath(contentResolver, image_id, videoPath);
	                LocalMedia.LocalFile localFile = new LocalMedia.LocalFile(videoPath, thumbPath);
	                videoList.add(localFile);
	                
	                int perDeal = 50;
	                // Every 50th entry sends the batch as message what=1 and starts a new list, so
	                // the receiver keeps each list it gets; 120 videos arrive as 50, 50, then 20
	                // in the final send.
	                if (videoList.size() % perDeal == 0){
	                	messageHandler.sendMessage(messageHandler.obtainMessage(1, videoList));
	                	videoList = new ArrayList<LocalMedia.LocalFile>();
	                }
	            } while (videoCursor.moveToNext());
	        }
	
	        videoCursor.close();
	        // This final send happens whenever the cursor opened, even with an empty list, for
	        // example with no videos or exactly 100.
	        messageHandler.sendMessage(messageHandler.obtainMessage(1, videoList));
	    }
	}
	

	public static class VideoInfo {
		final LocalVideo video;
		public VideoInfo(LocalVideo video) {
			this.video = video;
		}
	}
}
