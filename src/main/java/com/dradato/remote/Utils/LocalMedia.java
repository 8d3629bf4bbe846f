package com.dradato.remote.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Local media files as the share lists show them.
 */
public class LocalMedia {

	/**
	 * One photo or video file: its path, name, thumbnail, modification time and the date and size
	 * texts of its row.
	 */
	public static class LocalFile {
		public String m_path;
		public String m_short_name;
		public String m_thumbnail;
		public long modifyDate;
		public String mDate;
		public String mStrSize;

		public LocalFile() {
		}

		/**
		 * Reads name, time and size from the file itself.
		 */
		public LocalFile(String path, String thumbnail) {
			File f = new File(path);
			m_path = path;
			m_thumbnail = thumbnail;
			m_short_name = f.getName();
			modifyDate = f.lastModified();
			mDate = new SimpleDateFormat("yyyy.MM.dd HH.mm.ss").format(new Date(modifyDate));
			// whole kilobytes, rounded down: 150000 bytes give "146 KB"
			mStrSize = (f.length() / 1024) + " KB";
		}
	}
}
