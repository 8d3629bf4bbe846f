/*
 * Opens the account database under the name and version held in the shared DradatoDatabaseConfig,
 * then adds the account and account-auth tables to the helper's tables list.
 */
package com.calnolix.rapoosdk.account.databases;

import android.content.Context;

import com.calnolix.rapoosdk.model.databases.BaseDatabaseHelper;

import unnamed.DradatoDatabaseConfig;

public class DradatoDb extends BaseDatabaseHelper {

    public static DradatoDatabaseConfig dbDatas = new DradatoDatabaseConfig();

    public DradatoDb(Context context) {
        super(context, dbDatas.databaseName, null, dbDatas.databaseVersion);
        tables.add(new DradatoTableAccount(this));
        tables.add(new DradatoTableAccountAuth(this));
    }
}
