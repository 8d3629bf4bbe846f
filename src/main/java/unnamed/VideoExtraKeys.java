/*
 * String keys for video fields: source and load type, id, name, director, main actors, category id
 * and name, types, release area and date, description, image and sample image, favourite and
 * history ids, and modified and create dates. Each key's text equals its field name, so code
 * storing and reading a value must use the same field.
 */
package unnamed;

public class VideoExtraKeys{
    public static String sourceType = "sourceType";
    public static String videoId = "videoId";
    public static String videoName = "videoName";
    public static String videoDirector = "videoDirector";
    public static String videoMainActors = "videoMainActors";
    public static String videoCategoryId = "videoCategoryId";
    public static String videoTypes = "videoTypes";
    public static String videoCategoryName = "videoCategoryName";
    public static String videoReleaseArea = "videoReleaseArea";
    public static String videoReleaseDate = "videoReleaseDate";
    public static String videoDescript = "videoDescript";
    public static String videoImage = "videoImage";
    public static String videoImageSample = "videoImageSample";
    public static String videoFavouriteId = "videoFavouriteId";
    public static String videoHistoryId = "videoHistoryId";
    public static String modifiedDate = "modifiedDate";
    public static String createDate = "createDate";
    public static String loadType = "loadType";
}
