package unnamed;

/**
 * File name and schema version of the dradato database.
 */
public class DradatoDatabaseConfig {
    public String databaseName = "dradato.db";
    public int databaseVersion = 6;
}
