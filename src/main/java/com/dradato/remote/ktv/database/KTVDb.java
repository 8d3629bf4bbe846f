/*
 * Builds the KTV database helper, registering the audio, favorite and playlist tables in the
 * inherited tables list and passing the static dbDatas values to the base constructor.
 */
package com.dradato.remote.ktv.database;

import android.content.Context;

import com.dradato.remote.databases.BaseDatabaseHelper;

import unnamed.SettingsDefaults;

public class KTVDb extends BaseDatabaseHelper {

    public KTVDb(Context context) {
        super(context, dbDatas.defaultText, null, dbDatas.defaultCount);
        tables.add(new KTVTableAudio(this));
        tables.add(new KTVTableFavorite(this));
        tables.add(new KTVTablePlaylist(this));
    }

    public static SettingsDefaults dbDatas = new SettingsDefaults();
}
