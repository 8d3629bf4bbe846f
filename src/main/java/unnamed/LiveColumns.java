/*
 * Holds the column names of the live table, each returned by a static getter. Besides id, title,
 * url, description and the two date columns that it shares with the media tables, it has
 * liveorder, livetitle and channel.
 */
package unnamed;

/**
 * 直播字段
 */
public class LiveColumns {
    private static String idColumn = "id";
    private static String titleColumn = "title";
    private static String urlColumn = "url";
    private static String descriptionColumn = "description";
    private static String createDateColumn = "create_date";
    private static String modifiedDateColumn = "modified_date";
    /**
     * liveorder and livetitle are single words without underscores, so their spelling cannot be
     * derived from the getter names.
     */
    private static String liveOrderColumn = "liveorder";
    private static String liveTitleColumn = "livetitle";
    private static String channelColumn = "channel";

    public static String getIdColumn() {
        return idColumn;
    }

    public static String getLiveOrderColumn() {
        return liveOrderColumn;
    }

    public static String getLiveTitleColumn() {
        return liveTitleColumn;
    }

    public static String getTitleColumn() {
        return titleColumn;
    }

    public static String getChannelColumn() {
        return channelColumn;
    }

    public static String getUrlColumn() {
        return urlColumn;
    }

    public static String getDescriptionColumn() {
        return descriptionColumn;
    }

    public static String getCreateDateColumn() {
        return createDateColumn;
    }

    public static String getModifiedDateColumn() {
        return modifiedDateColumn;
    }
}
