/*
 * Provides the columns every stored record starts with: an auto-incrementing row id plus create
 * and modified timestamps. They come both as column definitions for a CREATE TABLE statement and
 * as ContentValues for insert or update.
 */
package com.calnolix.rapoosdk.model.databases;

import android.content.ContentValues;

import java.util.ArrayList;

public class BaseDataModule {

	public static final String ROW_ID = "rowId";
	public static final String CREATE_DATE = "createDate";
	public static final String MODIFIED_DATE = "modifiedDate";
	public long rowId;
	public long createDate;
	public long modifiedDate;

	public ArrayList<String> getCreateTableValues() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(ROW_ID + DataBaseUtils.c_int_primary_key_auto);
		list.add(CREATE_DATE + DataBaseUtils.c_int);
		list.add(MODIFIED_DATE + DataBaseUtils.c_int);
		return list;
	}

	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
		values.put(ROW_ID, rowId);
		// Dates of zero or less are left out, so an insert leaves the column NULL and an update
		// leaves the stored value unchanged.
		if(createDate > 0){
			values.put(CREATE_DATE, createDate);
		}
		if(modifiedDate > 0){
			values.put(MODIFIED_DATE, modifiedDate);
		}
		return values;
	}
}
