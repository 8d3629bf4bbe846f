/*
 * Receives each path the media provider reports during a scan. For files over 100 KB it builds a
 * LocalMedia.LocalFile and sends it to the photo fragment's handler as message code 2. The stopped
 * flag lets a running scan be ignored: MediaScanTask clears it before each scan, and
 * setStopped(true) makes later paths be dropped.
 */
package unnamed;

import android.os.Message;

import com.oosictech.library.mediaprovider.MediaListener;
import com.dradato.remote.Utils.LocalMedia;
import com.dradato.remote.share.photo.MediaPhotoFragment;

import java.io.File;
import java.util.Date;

/**
 * 文件搜索完毕结果回调
 */
public class FileFoundListener extends MediaListener {
	
	final MediaPhotoFragment fragment;

	private boolean stopped = false;

	/**
	 * 构造函数。
	 * @param mPhotoFragment MediaPhotoFragment对象。
	 */
	public FileFoundListener(MediaPhotoFragment mPhotoFragment) {
		super();
		fragment = mPhotoFragment;
		stopped = false;
	}

	/**
	 * 设置停止标志
	 * @param stt 是否停止
	 */
	public void setStopped(boolean stt) {
		stopped = stt;
	}

	/* (non-Javadoc)
	 * @see com.oosictech.library.mediaprovider.MediaListener#onFileFound(java.lang.String)
	 */
	@Override
	public void onFileFound(String path) {
		if (!stopped) {
			if (path != null) {
				File f = new File(path);
				// 100 * 1024 = 102400 bytes, and File.length() returns 0 for a missing path, so
				// missing paths are skipped as well; a file of 204800 bytes passes and gets the
				// size text "200 KB".
				if (f.length() > 100 * 1024) {
					if (fragment.adapter != null) {
						LocalMedia.LocalFile lf = new LocalMedia.LocalFile();
						lf.m_path = f.getAbsolutePath();
						lf.m_short_name = f.getName();
						lf.modifyDate = f.lastModified();
						// Uses the fragment's dateFormat, which MediaScanTask sets up before it
						// starts the scan.
						lf.mDate = fragment.dateFormat.format(new Date(f.lastModified()));
						lf.mStrSize = (f.length() / 1024) + " KB";
						lf.m_thumbnail = f.getAbsolutePath();

						// Code 2 carries one file in obj, which matches PhotoHandler's case 2:
						// that case adds the file to the list and hides the empty layout.
						Message m = fragment.handler.obtainMessage(2);
						m.obj = lf;
						fragment.handler.sendMessage(m);
					}
				}
			}
		}
	}
}
