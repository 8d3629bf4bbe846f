/*
 * Column names of the device table, exposed as public static fields read directly rather than
 * through getters.
 */
package unnamed;

/**
 * 设备表
 */
public class DeviceBindingColumns {
    public static String idColumn = "id";
    public static String accountIdFkColumn = "account_id_fk";
    public static String typeColumn = "type";
    public static String deviceIdColumn = "device_id";
    public static String createDateColumn = "create_date";
    public static String modifiedDateColumn = "modified_date";
}
