/*
 * Lazily created single helper whose database name and version come from the static config; it
 * registers the promotion and video detail tables.
 */
package com.dradato.remote.databases;

import android.content.Context;

import com.dradato.remote.icntv.VideoDetailTB;
import com.dradato.remote.promotion.PromotionTB;

import unnamed.DbConfig;

public class DataBaseManager extends BaseDatabaseHelper {

    private static DataBaseManager instance = null;
    public static DbConfig data = new DbConfig();

    private DataBaseManager(Context context) {
        super(context, data.dbName, null, data.dbVersion);
        tables.add(new PromotionTB(this));
        tables.add(new VideoDetailTB(this));
    }

    /**
     * Builds the instance on the first call only, and later calls return it and ignore their
     * context argument.
     */
    public static DataBaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DataBaseManager(context);
        }
        return instance;
    }

}
