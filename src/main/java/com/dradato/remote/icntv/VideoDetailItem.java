/*
 * Holds the details of one video as plain public fields and converts them to and from JSON.
 * Although it extends JSONObject, none of its code puts values into the inherited map, so fromJson
 * and toJson work only through the fields. Both methods use the same fourteen keys named by the J_
 * constants. loadType, the two category fields, videoImageSample and seriesInfos are set only by
 * the full constructor, so they do not survive a round trip through JSON.
 */
package com.dradato.remote.icntv;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoDetailItem extends JSONObject {

	
	
	/**
	 * Key names shared by fromJson and toJson, so the read and write sides always match.
	 */
	public static final String J_videoHistoryId = "videoHistoryId";
	public static final String J_videoFavouriteId = "videoFavouriteId";
	public static final String J_modifiedDate = "modifiedDate";
	public static final String J_createDate = "createDate";
	
	public static final String J_sourceType = "sourceType";
	public static final String J_videoId = "videoId";
	public static final String J_videoName = "videoName";
	public static final String J_videoDirector = "videoDirector";
	public static final String J_videoMainActors = "videoMainActors";
	public static final String J_videoTypes = "videoTypes";
	public static final String J_videoReleaseArea = "videoReleaseArea";
	public static final String J_videoReleaseDate = "videoReleaseDate";
	public static final String J_videoDescript = "videoDescript";
	public static final String J_videoImage = "videoImage";
	
	
	//the load 1 pro 2 list 3 favorite 4 history 5 other
	public static final  int LOAD_PROMOTION = 1;
	public static final  int LOAD_LIST = 2;
	public static final  int LOAD_FAVORITE = 3;
	public static final  int LOAD_HISTORY = 4;
	public static final  int LOAD_OTHER = 5;
	
	
	/**
	 * Numeric fields stay 0 when their key is absent from the parsed JSON.
	 */
	public long videoHistoryId;
	public long videoFavouriteId;
	/**
	 * One of the LOAD_ values. It is set only by the full constructor and is not part of the JSON
	 * form.
	 */
	public int loadType;

	public long modifiedDate;
	public long createDate;
	
	public int sourceType;
	public String videoId;
	public String videoName;
	public String videoDirector;
	public String videoMainActors;
	public String videoCategoryId;
	public String videoTypes;
	public String videoCategoryName;
	public String videoReleaseArea;
	public String videoReleaseDate;
	public String videoDescript;
	public String videoImage;
	public String videoImageSample;
	public ArrayList<VideoSeriesItem> seriesInfos;
	
	
	
	/**
	 * Leaves every field at its default, ready to be filled by fromJson.
	 */
	public VideoDetailItem() {
		
	}
	
	/**
	 * Each key is copied only when present and not JSON null, so an absent key leaves the field's
	 * current value. Any exception is swallowed, including one from a null or malformed string or
	 * from a value of the wrong type. Fields read before the failure keep their new values and the
	 * rest are left unchanged. For example,
	 * {"sourceType":1,"videoName":"A","videoFavouriteId":"x"} sets sourceType and videoName, then
	 * getLong fails on "x", so the history id and both dates stay unset.
	 */
	public void fromJson(String jsonObejct){
		
		JSONObject json;
		try {
			json = new JSONObject(jsonObejct);
			if(!json.isNull(J_sourceType)){
				this.sourceType = json.getInt(J_sourceType);
			}
			if(!json.isNull(J_videoId)){
				this.videoId = json.getString(J_videoId);
			}
			if(!json.isNull(J_videoName)){
				this.videoName = json.getString(J_videoName);
			}
			if(!json.isNull(J_videoDirector)){
				this.videoDirector = json.getString(J_videoDirector);
			}
			if(!json.isNull(J_videoMainActors)){
				this.videoMainActors = json.getString(J_videoMainActors);
			}
			if(!json.isNull(J_videoTypes)){
				this.videoTypes = json.getString(J_videoTypes);
			}
			if(!json.isNull(J_videoReleaseArea)){
				this.videoReleaseArea = json.getString(J_videoReleaseArea);
			}
			if(!json.isNull(J_videoReleaseDate)){
				this.videoReleaseDate = json.getString(J_videoReleaseDate);
			}
			if(!json.isNull(J_videoDescript)){
				this.videoDescript = json.getString(J_videoDescript);
			}
			if(!json.isNull(J_videoImage)){
				this.videoImage = json.getString(J_videoImage);
			}
			if(!json.isNull(J_videoFavouriteId)){
				this.videoFavouriteId = json.getLong(J_videoFavouriteId);
			}
			if(!json.isNull(J_videoHistoryId)){
				this.videoHistoryId = json.getLong(J_videoHistoryId);
			}
			if(!json.isNull(J_modifiedDate)){
				this.modifiedDate = json.getLong(J_modifiedDate);
			}
			if(!json.isNull(J_createDate)){
				this.createDate = json.getLong(J_createDate);
			}
			
		} catch (Exception e) {
			
		}
		

	}
	
	/**
	 * JSONObject.put with a null value removes the key, so null string fields are left out, and
	 * fromJson later leaves them null. Numeric fields are always written, as 0 when unset.
	 */
	public JSONObject toJson(){
		JSONObject json = new JSONObject();
		
		try {
			json.put(J_sourceType,sourceType);
			json.put(J_videoId,videoId);
			json.put(J_videoName, videoName);
			json.put(J_videoDirector, videoDirector);
			json.put(J_videoMainActors, videoMainActors);
			json.put(J_videoTypes, videoTypes);
			json.put(J_videoReleaseArea, videoReleaseArea);
			json.put(J_videoReleaseDate, videoReleaseDate);
			json.put(J_videoDescript, videoDescript);
			json.put(J_videoImage, videoImage);
			json.put(J_videoFavouriteId, videoFavouriteId);
			json.put(J_videoHistoryId, videoHistoryId);
			json.put(J_modifiedDate, modifiedDate);
			json.put(J_createDate, createDate);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return json;
	}
	
	
	/**
	 * The only place that sets the category fields, the sample image, the series list and
	 * loadType. The list is stored as the given reference, not copied.
	 */
	public VideoDetailItem(int sourceType,String videoId, String videoName, String videoDirector,
			String videoMainActors, String videoCategoryId, String videoTypes,
			String videoCategoryName, String videoReleaseArea,
			String videoReleaseDate, String videoDescript, String videoImage,
			String videoImageSample, ArrayList<VideoSeriesItem> seriesInfos,int type) {
		super();
		this.sourceType = sourceType;
		this.videoId = videoId;
		this.videoName = videoName;
		this.videoDirector = videoDirector;
		this.videoMainActors = videoMainActors;
		this.videoCategoryId = videoCategoryId;
		this.videoTypes = videoTypes;
		this.videoCategoryName = videoCategoryName;
		this.videoReleaseArea = videoReleaseArea;
		this.videoReleaseDate = videoReleaseDate;
		this.videoDescript = videoDescript;
		this.videoImage = videoImage;
		this.videoImageSample = videoImageSample;
		this.seriesInfos = seriesInfos;
		this.loadType = type;
		
	}
	
	
	
	

}
