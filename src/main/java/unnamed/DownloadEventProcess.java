/*
 * Finishes a download in one of two ways. A temp file that already holds the full content length
 * is renamed into place; otherwise the HTTP stream is written through OCFile.writeDataToFile. The
 * result then either sets the process state or stops the download.
 */
package unnamed;

import android.os.Message;

import java.io.File;
import java.io.IOException;

import oc.file.OCFile;
import oc.http.OCHttpDownloadProcess;
import oc.module.EventProcess;

import org.apache.http.HttpEntity;

public class DownloadEventProcess extends EventProcess{
	
	private OCHttpDownloadProcess downloadProcess;
	
	public DownloadEventProcess(OCHttpDownloadProcess p){
		super(2, 3);
		downloadProcess = p;
	}
	
    @Override
    public void run(Message m){
		// 临时文件已完整时直接改名，否则从网络写入
    	File file = new File(downloadProcess.task.getTempPath());
		HttpEntity entity = downloadProcess.entity;
    	// getContentLength returns a negative value when the length is unknown, so the rename
    	// shortcut can only match a known length.
    	long fileLength = entity.getContentLength();
		if (file.exists() && file.length() == fileLength) {
			try {
				// The stream and entity are released before renaming because no data will be read
				// from them.
				downloadProcess.inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				entity.consumeContent();
			} catch (IOException e) {
				e.printStackTrace();
			}
			file.renameTo(new File(downloadProcess.task.getPath()));
        }else{
			int state = OCFile.writeDataToFile(downloadProcess.inputStream,
					fileLength,
					null, downloadProcess.offset, 51200, 
					new DownloadWriteListener(this));
			// A write result of 0 sets state 0; any other result stops the download.
			if (state == 0) {
				downloadProcess.setState(0);
				return;
			} else {
				downloadProcess.stopDownload();
			}
        }
    }
}
