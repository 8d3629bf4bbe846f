/*
 * Holds the default database name and schema version as mutable instance fields.
 */
package unnamed;

public class DbConfig {
	/**数据库名称*/
	public String dbName = "manager.db";
	/**数据库版本*/
	public int dbVersion = 1;
}
