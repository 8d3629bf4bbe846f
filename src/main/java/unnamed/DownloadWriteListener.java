/*
 * Implements WriteDataListener with empty callbacks, so writes started by DownloadEventProcess
 * report nothing back through it; it only holds the process that created it.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;

import oc.file.WriteDataListener;

/**
 * 下载事件的监听事件
 */
class DownloadWriteListener implements WriteDataListener{

	final DownloadEventProcess process;
	
	DownloadWriteListener(DownloadEventProcess p){
		process = p;
	}
	
	@Override
	public void onWriteStart(InputStream in,File f){
		
	}
	
	@Override
	public void onWrite(InputStream in,File f,int percent) {

	}
	
	@Override
	public void onWriteError(InputStream in,File f,Exception e){
		
	}
	
	@Override
	public void onWriteStop(InputStream in,File f){
		
	}
}
