package unnamed;

/**
 * File name and schema version of the ratv database. It has the same version number as dradato.db
 * but is a separate file.
 */
public class RatvDatabaseConfig {
    public String databaseName = "ratv.db";
    public int databaseVersion = 6;
}
