package unnamed;

/**
 * 账号表字段类 (tb_account)
 */
public class AccountColumns {
    /**
     * Literal column names of the account table, reached only through the static methods.
     * This table says "modify_date" where AccountAuthColumns says "modified_date".
     */
    private static String idColumn = "id";
    private static String emailColumn = "email";
    private static String passwordColumn = "password";
    private static String avatarColumn = "avatar";
    private static String aliasColumn = "alias";
    private static String sourceColumn = "source";
    private static String createDateColumn = "create_date";
    private static String modifyDateColumn = "modify_date";

    public static String idColumn() {
        return idColumn;
    }

    public static String emailColumn() {
        return emailColumn;
    }

    public static String passwordColumn() {
        return passwordColumn;
    }

    public static String avatarColumn() {
        return avatarColumn;
    }

    public static String aliasColumn() {
        return aliasColumn;
    }

    public static String sourceColumn() {
        return sourceColumn;
    }

    public static String createDateColumn() {
        return createDateColumn;
    }

    public static String modifyDateColumn() {
        return modifyDateColumn;
    }
}
