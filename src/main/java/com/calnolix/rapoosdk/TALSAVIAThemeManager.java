/*
 * Writes background images from app resources as PNG files into a "theme" folder on external
 * storage, one per subject plus a default. A tag file records which device model the files were
 * made for. updateBackgrounds regenerates the files only when the stored tag differs from the
 * expected one. It clears the folder, writes each image, and saves the tag only if every write
 * succeeded, so any failure makes the next call try again.
 */
package com.calnolix.rapoosdk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import oc.apps.Util;
import oc.file.OCFile;

import unnamed.FileOnlyFilter;

public class TALSAVIAThemeManager {

	public static final String SUBJECT_VIDEO_NAME = "Video";
	public static final String SUBJECT_KTV_NAME = "KTV";
	public static final String SUBJECT_SPORTS_GAME_NAME = "Sports Game";
	public static final String SUBJECT_GAME_NAME = "Game";
	public static final String SUBJECT_APP_NAME = "App";
	public static final String SUBJECT_VIDEO_MANGO_NAME = "VideoMango";
	public static final String SUBJECT_DEFAULT = "Default";
	
	/**
	 * Computed once, when the class loads.
	 */
	public static final String THEME_FOLDER = Environment.getExternalStorageDirectory().getAbsolutePath()+"/theme";
	private static final String updateTagPath = THEME_FOLDER + "/update.t";
	/**
	 * The expected tag changes with the device model, so a different model regenerates the images.
	 */
	private static final String themeTag = Build.MODEL+"0001";
	
	/**
	 * Order matters: subjectBGResIds[i] is written to the file for subjectNames[i]. More than six
	 * ids throws ArrayIndexOutOfBoundsException, and fewer leave later subjects without a file.
	 */
	private static final String[] subjectNames = {SUBJECT_VIDEO_NAME, SUBJECT_KTV_NAME,SUBJECT_SPORTS_GAME_NAME,SUBJECT_GAME_NAME,SUBJECT_APP_NAME,SUBJECT_VIDEO_MANGO_NAME};
	
	public static String getBackgroundPath(String subjectName) {
		// For example, "KTV" maps to THEME_FOLDER + "/KTV.bg"; the content is PNG despite the
		// extension.
		return THEME_FOLDER+"/"+subjectName+".bg";
	}

	/**
	 * @param context
	 * @param subjectBGResIds 背景资源必须与subjectNames中标签的对应关系
	 * @param defaultBGResId
	 */
	public static void updateBackgrounds(Context context,int[] subjectBGResIds,int defaultBGResId){
		String expectTag = themeTag;
		// This local shadows the static field of the same name, which is why the expected value
		// was copied into expectTag first.
		String themeTag = OCFile.loadUpdateTag(updateTagPath);
		
		// equals returns false for a null stored tag, so a missing tag also triggers regeneration.
		if(!expectTag.equals(themeTag)){
			Util.cleanupFolder(THEME_FOLDER, new FileOnlyFilter());
			boolean hasError = false;
			int idx = 0;
			for(int bgResId:subjectBGResIds){
				// saveBackgroundImage returns true on failure, so OR-ing collects whether any
				// single write failed.
				hasError |= saveBackgroundImage(context,new File(getBackgroundPath(subjectNames[idx])),bgResId);
				idx++;
			}
			// The default image is written after the subject images and also counts toward
			// hasError.
			hasError  |= saveBackgroundImage(context,new File(getBackgroundPath(SUBJECT_DEFAULT)),defaultBGResId);
			if(!hasError){
				OCFile.saveUpdateTag(updateTagPath, expectTag);	
			}
		}
	}
	
	/**
	 * Returns true on failure. A file that cannot be created, a directory at the path, a bitmap
	 * that never decodes, or a failed compress all leave error true.
	 */
	private static boolean saveBackgroundImage(Context context,File destFile,int resId){
		Resources res = context.getResources();
		boolean error = true;
		Bitmap bmp;
		
		if(!destFile.exists()){
			boolean ok = false;;
			try {
				destFile.setReadable(true, false);
				ok = destFile.createNewFile();
			} catch (IOException e) {
			}
			// If the file cannot be created, it returns at once without trying to decode.
			if(!ok){
				return error;
			}
		}
		
		if(!destFile.isDirectory()){
			// retry is checked after it is decremented, so the decode runs up to four times (retry
			// 3, 2, 1, 0) while it keeps returning null or running out of memory.
			int retry = 3;

			do {
		    	bmp = null;
		    	try {
			    	bmp = BitmapFactory.decodeResource(res,resId);
		        } 
		    	catch ( OutOfMemoryError error_memory ) {
		        } 
	
		    	retry--;
		    } while ( retry >= 0 && bmp == null );

			if(bmp != null){
				FileOutputStream oriOut = null;
				try {
					oriOut = new FileOutputStream(destFile);
					// error becomes false only when compress reports success; PNG is lossless, so
					// the quality value 100 does not change the output.
					error = !bmp.compress(Bitmap.CompressFormat.PNG, 100, oriOut);
				} catch (FileNotFoundException e) {
				}finally{
					if (oriOut != null) {
						try {
							oriOut.flush();
						} catch (IOException e) {
						}
						try {
							oriOut.close();
						} catch (IOException e) {
						}
					}
				}
				// Frees the bitmap's pixel memory once it is written, before the next image is
				// decoded.
				bmp.recycle();
			}
			// Runs after each image, whether it was written or not.
			System.gc();
		}
		return error;
	}
}
