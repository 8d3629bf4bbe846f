/*
 * SQLite helper whose database name and two SQL statements come from three strings decoded in the
 * static block. onCreate runs one statement, and onUpgrade runs another before calling onCreate
 * again. The schema version passed to the superclass is fixed at 1.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Holds three decoded strings. Slot 1 is passed as the database name, slot 2 is executed on
     * create, and slot 0 is executed on upgrade.
     */
    private static final String[] sqlStrings;

    static {
        String[] strings = new String[3];
        String s = "";
        int v = -1;
        String[] strings1 = strings;
        int v1 = 0;
        // The loop acts as a small state machine on v. Starting at -1, the default branch fills
        // slot 0, case 0 then fills slot 1, and case 1 fills slot 2 and leaves the loop.
        decode:
        while(true) {
            char[] charArray = s.toCharArray();
            int length = charArray.length;
            int v3 = 0;
            // the first char is always XORed, the rest while within the length
            do {
                char c = charArray[v3];
                // Each character is XORed with one of five keys chosen by its index modulo 5, so
                // the key sequence repeats every five characters.
                switch(v3 % 5) {
                    case 0: {
                        c = (char)(c ^ 124);
                        break;
                    }
                    case 1: {
                        c = (char)(c ^ 126);
                        break;
                    }
                    case 2: {
                        c = (char)(c ^ 25);
                        break;
                    }
                    case 3: {
                        c = (char)(c ^ 98);
                        break;
                    }
                    default: {
                        c = (char)(c ^ 103);
                        break;
                    }
                }
                charArray[v3] = c;
                v3 = v3 + 1;
            } while(v3 < length);
            switch(v) {
                case 0: {
                    // intern() returns the pooled canonical instance of each decoded string.
                    strings[v1] = new String(charArray).intern();
                    s = "";
                    v1 = 2;
                    strings = strings1;
                    v = 1;
                    continue decode;
                }
                case 1: {
                    strings[v1] = new String(charArray).intern();
                    break decode;
                }
                default: {
                    strings[v1] = new String(charArray).intern();
                    s = "";
                    v1 = 1;
                    strings = strings1;
                    v = 0;
                    continue decode;
                }
            }
        }
        sqlStrings = strings1;
    }

    public DatabaseHelper(Context context) {
        // Delegates with the decoded name from slot 1, no cursor factory and version 1.
        this(context, DatabaseHelper.sqlStrings[1], null, 1);
    }

    private DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The superclass always receives a null factory and version 1, whatever is passed in the
        // factory and version parameters.
        super(context, name, null, 1);
    }

    @Override  // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase database) {
        // Any exception from the create statement is caught and not rethrown, so opening the
        // database carries on without it.
        try {
            database.execSQL(DatabaseHelper.sqlStrings[2]);
        }
        catch(Exception unused) {
            cn.jpush.android.util.x.a();
        }
    }

    @Override  // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Runs the slot 0 statement first and then reuses onCreate. Unlike onCreate, this path
        // catches no exception.
        database.execSQL(DatabaseHelper.sqlStrings[0]);
        this.onCreate(database);
    }
}
