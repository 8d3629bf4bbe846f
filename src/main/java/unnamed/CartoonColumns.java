/*
 * Holds the column names of the cartoon table, each in a private static string returned by a
 * static getter. The sixteen names are the same strings as in MovieColumns, TvSeriesColumns and
 * VideoColumns: id, title, url and image_url, then descriptive columns such as product_area,
 * main_actors, scenarist, director, language, length and category, and finally create_date and
 * modified_date.
 */
package unnamed;

/**
 * 视频分类表
 */
public class CartoonColumns {
    /**
     * The names are not qualified with a table, so a query that joins this table with another from
     * these classes must prefix shared names such as id, title and url.
     */
    private static String idColumn = "id";
    private static String titleColumn = "title";
    private static String urlColumn = "url";
    private static String imageUrlColumn = "image_url";
    private static String productAreaColumn = "product_area";
    private static String typeColumn = "type";
    private static String mainActorsColumn = "main_actors";
    private static String scenaristColumn = "scenarist";
    private static String directorColumn = "director";
    private static String productTimeColumn = "product_time";
    private static String languageColumn = "language";
    private static String lengthColumn = "length";
    private static String categoryColumn = "category";
    private static String descriptionColumn = "description";
    private static String createDateColumn = "create_date";
    private static String modifiedDateColumn = "modified_date";

    /**
     * No method here assigns the fields, so each getter returns the same string on every call.
     */
    public static String getIdColumn() {
        return idColumn;
    }

    public static String getTitleColumn() {
        return titleColumn;
    }

    public static String getUrlColumn() {
        return urlColumn;
    }

    public static String getImageUrlColumn() {
        return imageUrlColumn;
    }

    public static String getProductAreaColumn() {
        return productAreaColumn;
    }

    public static String getTypeColumn() {
        return typeColumn;
    }

    public static String getMainActorsColumn() {
        return mainActorsColumn;
    }

    public static String getScenaristColumn() {
        return scenaristColumn;
    }

    public static String getDirectorColumn() {
        return directorColumn;
    }

    public static String getProductTimeColumn() {
        return productTimeColumn;
    }

    public static String getLanguageColumn() {
        return languageColumn;
    }

    public static String getLengthColumn() {
        return lengthColumn;
    }

    public static String getCategoryColumn() {
        return categoryColumn;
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
