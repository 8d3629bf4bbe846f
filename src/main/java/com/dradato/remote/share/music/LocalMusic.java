/*
 * Reads tracks, artists and albums from the device's external media store through the content
 * resolver and turns each row into an AudioItem, ArtistItem or AlbumItem. One shared instance is
 * reached through getInstance. The track loaders fill a caller's list or return a new one, and
 * keep only rows with a positive duration. The artist and album loaders run one extra count query
 * per row and drop entries whose count of such tracks is zero. getArtworkFromFile looks up the
 * album art file path for an album id.
 */
package com.dradato.remote.share.music;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio;
import android.provider.MediaStore.Audio.Media;

import java.util.ArrayList;

public class LocalMusic {

	private static final Uri ALBUM_ART_URI = Uri
			.parse("content://media/external/audio/albumart");

	// Lazily created singleton holder
	private static class LocalMusicHolder {

		/**
		 * The JVM runs this initialiser once, when getInstance first touches the holder, so no
		 * locking is needed.
		 */
		private static final LocalMusic LOCAL_MUSIC = new LocalMusic();
	}

	public static LocalMusic getInstance() {
		return LocalMusicHolder.LOCAL_MUSIC;
	}

	// Column indexes into songProjection
	final int idColumn = 0;
	final int titleColumn = 1;
	final int albumColumn = 2;
	final int artistColumn = 3;
	final int dataColumn = 4;
	final int durationColumn = 5;
	final int mimeTypeColumn = 6;
	final int albumIdColumn = 7;

	/**
	 * Order must match the column constants above: index 4 is DATA, the file path later used as
	 * the playback URI, and index 5 is DURATION.
	 */
	final String[] songProjection = new String[] {
			BaseColumns._ID,
			Audio.Media.TITLE,
			Audio.Media.ALBUM,
			Audio.Media.ARTIST,
			Audio.Media.DATA,
			Audio.Media.DURATION,
			Audio.Media.MIME_TYPE,
			Audio.Media.ALBUM_ID};
	final String[] genreProjection = new String[] {
			BaseColumns._ID,
			Audio.Genres.NAME
	};
	final String[] playlistProjection = new String[] {
			BaseColumns._ID,
			Audio.Playlists.NAME
	};
	/**
	 * Read by position in loadAlbumLists: index 1 is the album name and index 3 the artist. The
	 * count at index 2 is not read; it is recomputed instead.
	 */
	final String[] albumProjection = new String[] {
			BaseColumns._ID,
			Audio.Albums.ALBUM,
			Audio.Albums.NUMBER_OF_SONGS,
			Audio.Albums.ARTIST
	};
	/**
	 * Only index 1, the artist name, is read; the track count is recomputed per artist rather than
	 * taken from this projection.
	 */
	final String[] artistProjection = new String[] {
			BaseColumns._ID,
			Audio.Artists.ARTIST,
			Audio.Artists.NUMBER_OF_TRACKS
	};
	
	/**
	 * Private, so the holder's instance is the only one.
	 */
	private LocalMusic() {
	}
	
	/**
	 * Replaces the contents of audioItemList with the tracks of one artist; a null artist leaves
	 * the list empty. Unlike loadSongsList, this does not fill albumid, so it stays 0.
	 */
	public void loadArtistList(Context context,
			ArrayList<AudioItem> audioItemList, String sortOrder,
			String artist) {
		audioItemList.clear();

		if (null != artist) {

			// The artist is passed as a bound argument, so quotes in a name cannot break the
			// selection.
			String selection = Audio.Artists.ARTIST + "=?";
			Cursor cursor = context.getContentResolver().query(
					Audio.Media.EXTERNAL_CONTENT_URI, songProjection,
					selection, new String[] { artist }, sortOrder);
			// A null cursor leaves the list empty.
			if (null != cursor) {
				if (cursor.moveToFirst()) {
					do {
						AudioItem audioItem = new AudioItem();

						audioItem.title = cursor.getString(titleColumn);
						audioItem.album = cursor.getString(albumColumn);
						audioItem.artist = cursor.getString(artistColumn);
						audioItem.path = cursor.getString(dataColumn);
						audioItem.time = cursor.getLong(durationColumn);
						audioItem.type = cursor.getString(mimeTypeColumn);
						// Strips the audio/ prefix so only the subtype stays: audio/mpeg becomes
						// mpeg. Other MIME types are kept whole.
						if (audioItem.type != null && audioItem.type.startsWith("audio/")) {
							audioItem.type = audioItem.type.substring("audio/".length(), audioItem.type.length());
						}
						// Rows with zero or negative duration are dropped, matching the DURATION>0
						// filter that the count queries use.
						if (audioItem.time > 0) {
							audioItemList.add(audioItem);
						}
					} while (cursor.moveToNext());
				}
				cursor.close();
			}
		}
	}

	/**
	 * Counts this artist's tracks with a positive duration, the same rows loadArtistList would
	 * keep; sortOrder does not change a count. Returns 0 for a null artist or a null cursor.
	 */
	private int countSongsByArtist(Context context, String sortOrder, String artist) {
		int count = 0;
		if (null != artist) {
			String selection = Media.ARTIST + "=? AND " + Media.DURATION + ">0";
			Cursor cursor = context.getContentResolver().query(
					Audio.Media.EXTERNAL_CONTENT_URI, songProjection, selection,
					new String[] {artist}, sortOrder);
			if (null != cursor) {
				// Only the row count is needed; none of the projection's columns are read.
				count = cursor.getCount();
				cursor.close();
			}
		}
		return count;
	}
	
	/**
	 * Runs one count query per artist row, so the cost grows with the number of artists.
	 */
	public void loadArtistLists(Context context,
			ArrayList<ArtistItem> artistItemList, String sortOrder) {
		artistItemList.clear();
		Cursor cursor = context.getContentResolver().query(
				Audio.Artists.EXTERNAL_CONTENT_URI, artistProjection,
				null,
				null,
				sortOrder);
		if (null != cursor) {
			if (cursor.moveToFirst()) {
				do {
					ArtistItem audioItem = new ArtistItem();

					audioItem.artist = cursor.getString(1);
					// Recomputed here so that artists whose tracks all lack a positive duration
					// are left out.
					audioItem.songNumber = countSongsByArtist(context, sortOrder, audioItem.artist);
					if (audioItem.songNumber > 0) {
						artistItemList.add(audioItem);
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
	}
	
	/**
	 * Like loadArtistList, but matches album and artist together, so albums with the same name by
	 * different artists stay apart. Both must be non-null, or the list stays empty.
	 */
	public void loadAlbumList (Context context,
			ArrayList<AudioItem> audioItemList, String sortOrder,
			String album, String artist) {
		audioItemList.clear();

		if (null != album && null != artist) {

			String selection = Audio.Albums.ALBUM + "=? AND " + Audio.Albums.ARTIST + "=?";
			Cursor cursor = context.getContentResolver().query(
					Audio.Media.EXTERNAL_CONTENT_URI, songProjection,
					selection, new String[] { album, artist }, sortOrder);
			if (null != cursor) {
				if (cursor.moveToFirst()) {
					do {
						AudioItem audioItem = new AudioItem();

						audioItem.title = cursor.getString(titleColumn);
						audioItem.album = cursor.getString(albumColumn);
						audioItem.artist = cursor.getString(artistColumn);
						audioItem.path = cursor.getString(dataColumn);
						audioItem.time = cursor.getLong(durationColumn);
						audioItem.type = cursor.getString(mimeTypeColumn);
						if (audioItem.type != null && audioItem.type.startsWith("audio/")) {
							audioItem.type = audioItem.type.substring("audio/".length(), audioItem.type.length());
						}
						if (audioItem.time > 0) {
							audioItemList.add(audioItem);
						}
					} while (cursor.moveToNext());
				}
				cursor.close();
			}
		}
	}

	/**
	 * Counts positive-duration tracks for one album and artist pair, the same rows loadAlbumList
	 * keeps. Returns 0 on null input or a null cursor.
	 */
	private int countSongsByAlbum(Context context, String sortOrder, String album, String artist) {
		int count = 0;
		if (null != album && null != artist) {
			String selection = Media.ALBUM + "=? AND " + Media.ARTIST + "=? AND " + Media.DURATION + ">0";
			Cursor cursor = context.getContentResolver().query(
					Audio.Media.EXTERNAL_CONTENT_URI, songProjection, selection,
					new String[] {album, artist}, sortOrder);
			if (null != cursor) {
				count = cursor.getCount();
				cursor.close();
			}
		}
		return count;
	}

	/**
	 * albumIcon is not set here, so each AlbumItem added keeps a null icon.
	 */
	public void loadAlbumLists(Context context,
			ArrayList<AlbumItem> albumItemList, String sortOrder) {
		albumItemList.clear();
		Cursor cursor = context.getContentResolver().query(
				Audio.Albums.EXTERNAL_CONTENT_URI, albumProjection,
				null,
				null,
				sortOrder);
		if (null != cursor) {
			if (cursor.moveToFirst()) {
				do {
					AlbumItem audioItem = new AlbumItem();

					audioItem.album = cursor.getString(1);
					audioItem.artist = cursor.getString(3);
					// An album row whose artist is null gets a count of 0 and is therefore
					// dropped.
					audioItem.songNumber = countSongsByAlbum(context, sortOrder, audioItem.album, audioItem.artist);
					if (audioItem.songNumber > 0) {
						albumItemList.add(audioItem);
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
	}

	/**
	 * Returns a new list of every track with a positive duration. This is the only loader that
	 * fills albumid, which MusicPlayerActivity uses to find cover art. Elements are typed Object,
	 * matching MediaMusicFragment.items.
	 */
	public ArrayList<Object> loadSongsList(Context context, String sortOrder) {

		ArrayList<Object> audioItemList = new ArrayList<Object>();

		Cursor cursor = context.getContentResolver().query(
				Audio.Media.EXTERNAL_CONTENT_URI, songProjection, null,
				null, sortOrder);
		if (null != cursor) {
			if (cursor.moveToFirst()) {
				do {
					AudioItem audioItem = new AudioItem();

					audioItem.title = cursor.getString(titleColumn);
					audioItem.album = cursor.getString(albumColumn);
					audioItem.artist = cursor.getString(artistColumn);
					audioItem.path = cursor.getString(dataColumn);
					audioItem.time = cursor.getLong(durationColumn);
					audioItem.type = cursor.getString(mimeTypeColumn);
					audioItem.albumid = cursor.getLong(albumIdColumn);
					
					if (audioItem.type != null && audioItem.type.startsWith("audio/")) {
						audioItem.type = audioItem.type.substring("audio/".length(), audioItem.type.length());
					}
					if (audioItem.time > 0) {
						audioItemList.add(audioItem);
					}
				} while (cursor.moveToNext());
			}
			
			cursor.close();
		}
		return audioItemList;
	}
	
	/**
	 * Returns the ALBUM_ART path of the album whose _ID equals albumid, or null when no row
	 * matches or that column is null.
	 */
	public static String getArtworkFromFile(Context context, long songid, long albumid)
    {
        String albumArt = null;
        Cursor cur = context.getContentResolver().query(
        		MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                    new String[] {
                    	MediaStore.Audio.Albums._ID,
                    	MediaStore.Audio.Albums.ALBUM_ART },
                    	MediaStore.Audio.Albums._ID+ "=?",
                    new String[] {
                    	String.valueOf(albumid)
                    	},
                    	null
           );
        // Only the first row is read; _ID is the table's key, so at most one row can match.
        if (cur.moveToFirst()) {
        	albumArt = cur.getString(cur.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART));
        	cur.close();
        	return albumArt;
        }
        if (cur != null) {
            cur.close();
            return albumArt;
        }
		return albumArt;
	}
}
