/*
 * Sends the bytes of a stream or file to a URL as an HTTP POST and can report progress to a
 * listener on a timer. When the length is unknown (-1), upload first reads the whole stream into
 * memory to measure it. It then swaps in an in-memory copy of the data. The data is copied to the
 * connection in 4096-byte reads, with each read added to sentBytes, which the timer task polls
 * through the static accessors. Upload returns true only on HTTP 200, rethrows any failure
 * unchanged, and closes the stream only when it opened the file itself.
 */
package com.calnolix.oopass.core.utilities;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;

import unnamed.UploadProgressTask;

public class FileUploader {
	public static final String TAG = "FileUploader";
	private InputStream inputStream;
	/**
	 * True only for the file-name constructor; upload then closes the stream in its finally block,
	 * while streams passed in by the caller are left open.
	 */
	private boolean ownsStream;
	private String url;
	private long contentLength;
	/**
	 * Running total of bytes read from the stream; it is never reset, so it grows across repeated
	 * upload calls on one instance.
	 */
	private int sentBytes;

	// accessors used by the progress timer task
	public static int getSentBytes(FileUploader uploader) {
		return uploader.sentBytes;
	}

	public static long getContentLength(FileUploader uploader) {
		return uploader.contentLength;
	}

	public FileUploader(InputStream inputStream, String url) {
		// A length of -1 tells upload to buffer the whole stream first to learn its size.
		this(inputStream, -1, url);
	}

	public FileUploader(InputStream inputStream, long contentLength,
			String url) {
		this.inputStream = inputStream;
		this.url = url;
		this.contentLength = contentLength;
	}
	
	public FileUploader(String fileName, String url) throws FileNotFoundException {
		File file = new File(fileName);
		inputStream = new java.io.FileInputStream(file);
		ownsStream = true;
		this.url = url;
		// The length is taken once, here; if the file grows or shrinks before upload, the header
		// still carries this value.
		this.contentLength = file.length();
	}
	
	public boolean upload(OnUploadProgressListener listener) {
		try {
			if (contentLength == -1) {
				// unknown length: buffer the stream to measure it, then upload from the buffer
				final int defaultBufferSize = 4096;
				byte[] iobuffer = new byte[defaultBufferSize];
				int bytesRequested;
				ByteArrayOutputStream buffered = new ByteArrayOutputStream();
				while ((bytesRequested = inputStream.read(iobuffer)) != -1) {
					buffered.write(iobuffer, 0, bytesRequested);
				}
				// For example, a 10000-byte stream is read as 4096 + 4096 + 1808 bytes, giving a
				// contentLength of 10000.
				contentLength = buffered.size();
				inputStream = new ByteArrayInputStream(buffered.toByteArray());
			}
			// send
			URL urlConnection = new URL(url);
			HttpURLConnection httpUrlConnection = (HttpURLConnection) urlConnection
					.openConnection();
			httpUrlConnection.setRequestMethod("POST");
			// Allow Outputs
			httpUrlConnection.setDoOutput(true);
			// Allow Inputs
			httpUrlConnection.setDoInput(true);
			// Don't use a cached copy.
			httpUrlConnection.setUseCaches(false);
			httpUrlConnection.setRequestProperty("Content-Length",
					String.valueOf(contentLength));
			// The connection streams the body in chunks of up to 1024 * 1024 bytes instead of
			// holding it all before sending.
			httpUrlConnection.setChunkedStreamingMode(1024 * 1024);

			httpUrlConnection.connect();
			OutputStream outputStream = httpUrlConnection.getOutputStream();

			Log.d(TAG, "Upload file length: " + contentLength);

			Timer timer = null;
			if (listener != null) {
				// A daemon timer does not keep the process alive; its first run comes after one
				// interval, then it repeats every interval.
				timer = new Timer(true);
				timer.schedule(new UploadProgressTask(this, listener),
						listener.getInterval(), listener.getInterval());
			}

			// write data
			final int defaultBufferSize = 4096;
			byte[] iobuffer = new byte[defaultBufferSize];
			int bytesRequested;

			try {
				while ((bytesRequested = inputStream.read(iobuffer)) != -1) {
					// The count is raised before the write, so a progress reading can include
					// bytes whose write has not finished.
					sentBytes += bytesRequested;
					outputStream.write(iobuffer, 0, bytesRequested);
					outputStream.flush();
				}
				outputStream.close();
			} catch (IOException e) {
				throw e;
			} finally {
				// Cancelling in finally stops progress callbacks whether the copy ended normally
				// or threw.
				if (timer != null) {
					timer.cancel();
				}
			}

			// Reading the response code waits for the server's reply after the body has been
			// closed.
			int responseCode = httpUrlConnection.getResponseCode();
			Log.d(TAG, "Upload response code: " + responseCode);
			if (responseCode == 200) {
				// The listener gets one last callback with the full length only on success, after
				// the timer is gone.
				if (listener != null)
					listener.call(contentLength, sentBytes, 0.0f);
				return true;
			} else {
				return false;
			}
		} catch (Throwable e) {
			// Checked exceptions such as IOException escape unwrapped even though upload declares
			// none; a non-200 reply is the only failure reported by returning false.
			throw sneakyThrow(e);
		} finally {
			if (ownsStream) {
				try {
					inputStream.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	public boolean upload() {
		return upload(null);
	}

	// rethrows the original exception unchanged, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so any throwable is thrown as is; returning
		// RuntimeException lets callers write "throw sneakyThrow(e)".
		throw (T) thrown;
	}
}
