package unnamed;

/**
 * 观看历史字段 (tb_video_history)
 */
public class HistoryColumns {
    /**
     * Named after the fields of RatvTableVideoHistory.VideoHistory; "historytype" and
     * "historytitle" have no underscore, like "liveorder" in LiveColumns.
     */
    private static String idColumn = "id";
    private static String historyTypeColumn = "historytype";
    private static String historyTitleColumn = "historytitle";
    private static String videoIdColumn = "video_id";
    private static String videoPlayedLengthColumn = "video_played_length";
    private static String createDateColumn = "create_date";
    private static String modifiedDateColumn = "modified_date";

    public static String getIdColumn() {
        return idColumn;
    }

    public static String getHistoryTypeColumn() {
        return historyTypeColumn;
    }

    public static String getHistoryTitleColumn() {
        return historyTitleColumn;
    }

    public static String getVideoIdColumn() {
        return videoIdColumn;
    }

    public static String getVideoPlayedLengthColumn() {
        return videoPlayedLengthColumn;
    }

    public static String getCreateDateColumn() {
        return createDateColumn;
    }

    public static String getModifiedDateColumn() {
        return modifiedDateColumn;
    }
}
