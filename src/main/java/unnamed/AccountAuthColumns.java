/*
 * Holds the column names of the account authorization table, each in a private static string
 * handed out by a static getter, so queries spell every name in one place. The rows pair an
 * account foreign key with access and refresh tokens, an expiry date, a source, device and push
 * identifiers, a package name, and create and modified dates. The fields are not final, but they
 * are private and no method here assigns them, so each getter returns the same string for the life
 * of the process.
 */
package unnamed;

/**
 * 账号表字段类
 */
public class AccountAuthColumns {
    private static String idColumn = "id";
    private static String accessTokenColumn = "access_token";
    private static String createDateColumn = "create_date";
    private static String modifiedDateColumn = "modified_date";
    private static String typeColumn = "type";
    private static String refreshTokenColumn = "refresh_token";
    private static String expireDateColumn = "expire_date";
    private static String sourceColumn = "source";
    private static String jPushIdColumn = "j_push_id";
    /**
     * The same string as DeviceBindingColumns.accountIdFkColumn.
     */
    private static String accountIdFkColumn = "account_id_fk";
    /**
     * Written in camel case, unlike the other names here and unlike device_id in
     * DeviceBindingColumns, so SQL built from this getter uses exactly this spelling.
     */
    private static String deviceIdColumn = "deviceId";
    private static String pushIdColumn = "push_id";
    private static String packageNameColumn = "package_name";
    private static String pushResourceColumn = "push_resource";

    public static String getIdColumn() {
        return idColumn;
    }

    public static String getAccountIdFkColumn() {
        return accountIdFkColumn;
    }
    
    public static String getTypeColumn() {
        return typeColumn;
    }
    
    public static String getAccessTokenColumn() {
        return accessTokenColumn;
    }
    
    public static String getRefreshTokenColumn() {
        return refreshTokenColumn;
    }
    
    public static String getDeviceIdColumn() {
        return deviceIdColumn;
    }
    
    public static String getExpireDateColumn() {
        return expireDateColumn;
    }
    
    public static String getSourceColumn(){
    	return sourceColumn;
    }
    
    public static String getJPushIdColumn(){
    	return jPushIdColumn;
    }
    
    public static String getPushIdColumn(){
    	return pushIdColumn;
    }
    
    public static String getPushResourceColumn(){
    	return pushResourceColumn;
    }
    
    public static String getPackageNameColumn(){
    	return packageNameColumn;
    }

    public static String getCreateDateColumn() {
        return createDateColumn;
    }

    public static String getModifiedDateColumn() {
        return modifiedDateColumn;
    }
}
