package com.dradato.remote.share;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone's media store for tests: the "media" provider with rows the test puts in, per table
 * (content://media/external/images/media, .../audio/media, .../audio/albums, .../video/media,
 * .../video/thumbnails). Queries take the projection, a selection of "column=?" or "column=N"
 * and the first ORDER BY term.
 */
public class FakeMediaStore extends ContentProvider {

	private static final Map<String, List<Map<String, Object>>> tables = new HashMap<String, List<Map<String, Object>>>();

	/** Registers the provider and empties every table. */
	public static void install() {
		tables.clear();
		Robolectric.setupContentProvider(FakeMediaStore.class, "media");
	}

	/** Adds a row to the table of uri; keys and values alternate. */
	public static void add(Uri uri, Object... columnsAndValues) {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		for (int i = 0; i < columnsAndValues.length; i += 2) {
			row.put((String) columnsAndValues[i], columnsAndValues[i + 1]);
		}
		table(uri).add(row);
	}

	private static List<Map<String, Object>> table(Uri uri) {
		String key = uri.getPath();
		if (!tables.containsKey(key)) {
			tables.put(key, new ArrayList<Map<String, Object>>());
		}
		return tables.get(key);
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : table(uri)) {
			if (matches(row, selection, args)) {
				rows.add(row);
			}
		}
		if (sortOrder != null && sortOrder.trim().length() > 0) {
			String[] term = sortOrder.split(",")[0].trim().split("\\s+");
			final String column = term[0];
			final int sign = term.length > 1 && term[1].equalsIgnoreCase("DESC") ? -1 : 1;
			Collections.sort(rows, new Comparator<Map<String, Object>>() {
				@SuppressWarnings({ "unchecked", "rawtypes" })
				public int compare(Map<String, Object> a, Map<String, Object> b) {
					Comparable x = (Comparable) a.get(column), y = (Comparable) b.get(column);
					return x == null || y == null ? 0 : sign * x.compareTo(y);
				}
			});
		}
		MatrixCursor cursor = new MatrixCursor(projection);
		for (Map<String, Object> row : rows) {
			Object[] values = new Object[projection.length];
			for (int i = 0; i < projection.length; i++) {
				values[i] = row.get(projection[i]);
			}
			cursor.addRow(values);
		}
		return cursor;
	}

	private static boolean matches(Map<String, Object> row, String selection, String[] args) {
		if (selection == null) {
			return true;
		}
		String[] parts = selection.split("=", 2);
		String value = parts[1].trim().equals("?") ? args[0] : parts[1].trim();
		return value.equals(String.valueOf(row.get(parts[0].trim())));
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}
}
