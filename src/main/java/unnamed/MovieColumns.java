/*
 * Holds the column names of the movie table as private static strings, each read through a static
 * getter. The set is the same sixteen strings used by CartoonColumns, TvSeriesColumns and
 * VideoColumns, so code that builds a query for one of these tables builds valid column names for
 * the other three. Because the names are unqualified, any join between these tables needs table
 * prefixes on the shared names.
 */
package unnamed;

/**
 * 电影分类表
 */
public class MovieColumns {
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

    /**
     * The two date column names match those of every other table class in this package.
     */
    private static String createDateColumn = "create_date";
    private static String modifiedDateColumn = "modified_date";

    /**
     * The fields are private and no method here assigns them, so every getter result is fixed for
     * the life of the process.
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
