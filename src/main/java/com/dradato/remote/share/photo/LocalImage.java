package com.dradato.remote.share.photo;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore.Images;

import com.dradato.remote.Utils.LocalMedia;

import java.util.ArrayList;

/**
 * Reads the external photos of the media store, newest first. The list given to the photo tab and
 * the one the viewer pages through come in the same order, so a tab position is a viewer index.
 */
public class LocalImage {

	static final String SORT_ORDER = Images.Media.DATE_MODIFIED + " DESC, " + Images.Media._ID + " DESC";

	/**
	 * Posts the photos to the handler as message what=1 with an ArrayList of LocalFile, 50 at a
	 * time, and always a last (possibly empty) list.
	 */
	public static void getAllPhotoList(Handler handler, ContentResolver contentResolver) {
		Cursor cursor = contentResolver.query(Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { Images.Media._ID, Images.Media.DATA }, null, null, SORT_ORDER);
		if (cursor == null)
			return;
		ArrayList<LocalMedia.LocalFile> list = new ArrayList<LocalMedia.LocalFile>();
		if (cursor.moveToFirst()) {
			do {
				String path = cursor.getString(1);
				list.add(new LocalMedia.LocalFile(path, path));
				if (list.size() % 50 == 0) {
					handler.sendMessage(handler.obtainMessage(1, list));
					list = new ArrayList<LocalMedia.LocalFile>();
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
		handler.sendMessage(handler.obtainMessage(1, list));
	}

	/**
	 * The paths of all photos, or null when the media store can't be read.
	 */
	public static ArrayList<String> getAllPhotoList(ContentResolver contentResolver) {
		return queryPaths(contentResolver, null, null);
	}

	/**
	 * The paths of the photos of one folder (media store bucket).
	 */
	public static ArrayList<String> getPhotoList(ContentResolver contentResolver, long bucketId) {
		return queryPaths(contentResolver, Images.Media.BUCKET_ID + "=?", new String[] { String.valueOf(bucketId) });
	}

	private static ArrayList<String> queryPaths(ContentResolver contentResolver, String selection, String[] args) {
		Cursor cursor = contentResolver.query(Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { Images.Media.DATA }, selection, args, SORT_ORDER);
		if (cursor == null)
			return null;
		ArrayList<String> paths = new ArrayList<String>();
		while (cursor.moveToNext()) {
			paths.add(cursor.getString(0));
		}
		cursor.close();
		return paths;
	}
}
