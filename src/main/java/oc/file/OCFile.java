package oc.file;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

/**
 * File helpers: one-line update tags and writing a stream into a file.
 */
public class OCFile {
	public final static int WRITE_OK = 0;
	public final static int WRITE_ERROR_ARGUMENT = 1;
	public final static int WRITE_ERROR_IO = 2;

	/**
	 * Returns the first line of the tag file, or null when it is missing or unreadable.
	 */
	public static String loadUpdateTag(String path) {
		File file = new File(path);
		if (!file.isFile()) {
			return null;
		}
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			return reader.readLine();
		} catch (IOException e) {
			return null;
		} finally {
			closeQuietly(reader);
		}
	}

	/**
	 * Replaces the tag file with the tag, creating its folder. Returns false on failure.
	 */
	public static boolean saveUpdateTag(String path, String tag) {
		File file = new File(path);
		File parent = file.getParentFile();
		if (parent != null && !parent.exists()) {
			parent.mkdirs();
		}
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file, false);
			out.write((tag == null ? "" : tag).getBytes("UTF-8"));
			out.flush();
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			closeQuietly(out);
		}
	}

	/**
	 * Writes the rest of in into target starting at byte offset (so a partial file is continued),
	 * in chunks of bufferSize. length is the number of bytes the stream should give and only drives
	 * the percent (unknown if not positive). The stream is closed at the end. Returns WRITE_OK,
	 * WRITE_ERROR_ARGUMENT (null stream or target, bad offset or buffer size; nothing is called)
	 * or WRITE_ERROR_IO.
	 */
	public static int writeDataToFile(InputStream in, long length, File target, long offset, int bufferSize,
			WriteDataListener listener) {
		if (in == null || target == null || offset < 0 || bufferSize <= 0) {
			return WRITE_ERROR_ARGUMENT;
		}

		int result = WRITE_OK;
		RandomAccessFile out = null;
		if (listener != null) {
			listener.onWriteStart(in, target);
		}
		try {
			File parent = target.getParentFile();
			if (parent != null && !parent.exists()) {
				parent.mkdirs();
			}
			out = new RandomAccessFile(target, "rw");
			out.seek(offset);
			// Anything after the written data is left over from an older file.
			out.setLength(offset);

			byte[] buffer = new byte[bufferSize];
			long read = 0;
			int lastPercent = -1;
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
				read += count;
				if (listener != null && length > 0) {
					int percent = (int) Math.min(100, read * 100 / length);
					if (percent != lastPercent) {
						lastPercent = percent;
						listener.onWrite(in, target, percent);
					}
				}
			}
		} catch (IOException e) {
			result = WRITE_ERROR_IO;
			if (listener != null) {
				listener.onWriteError(in, target, e);
			}
		} finally {
			closeQuietly(out);
			closeQuietly(in);
		}
		if (listener != null) {
			listener.onWriteStop(in, target);
		}
		return result;
	}

	static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
			}
		}
	}
}
