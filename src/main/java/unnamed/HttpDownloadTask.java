/*
 * Opens an HTTP download stream for an OCHttpDownloadProcess and resumes from the bytes already in
 * the local file. A first plain GET reads the content length; when the file is shorter, that body
 * is discarded and a second GET asks for the rest. On success the stream, entity and start offset
 * go into the process and it moves to state 3; on failure both clients are shut down, the process
 * goes to state 0 and error code 4 is reported to its listener.
 */
package unnamed;

import android.os.Message;

import java.io.File;
import java.io.IOException;

import oc.http.OCHttpDownloadProcess;
import oc.module.EventProcess;
import oc.module.ResultReporter;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;

public class HttpDownloadTask extends EventProcess {

	private OCHttpDownloadProcess process;
	public HttpDownloadTask(OCHttpDownloadProcess process) {
		// Event id 1 and expected state 2, in the argument order the other EventProcess subclasses
		// use.
		super(1, 2);
		this.process = process;
	}

	/**
	 * The Range header is added only when 0 < start < end, e.g. 4096 and 10000 give
	 * "bytes=4096-10000". A URL with no host yields null, which run turns into a
	 * ClientProtocolException.
	 */
	private HttpGet createRangeGet(long start, long end) {
		HttpGet ret = new HttpGet(process.task.getName());
		if (start > 0 && start < end) {
			ret.addHeader("Range", "bytes=" + start + "-" + end);
		}

		if(ret.getURI().getHost() == null){
			ret = null;
		}else{
			HttpParams hp = ret.getParams();
			hp.setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
	        hp.setParameter("http.socket.timeout", 15000);
	        hp.setParameter("http.connection.timeout", 15000);
		}
		
		return ret;
	}
	
	public static boolean isSuccessCode(int code) {
		if (code < HttpStatus.SC_OK || code >= HttpStatus.SC_MULTIPLE_CHOICES) {
			return false;
		}
		return true;
	}

	@Override
	public void run(Message triger) {
		String report = new String();
		String localPath = process.task.buildKey();

		File f = new File(localPath);
		HttpGet request = createRangeGet(0, 0);

		DefaultHttpClient httpClient = null;
		DefaultHttpClient httpClient2 = null;
		boolean ready = false;

		try {
			if (request == null) {
				throw new ClientProtocolException("URL Error");
			}
			httpClient = new DefaultHttpClient();
			HttpResponse response = httpClient.execute(request);
			if (response.getStatusLine() != null) {
				if (!isSuccessCode(response.getStatusLine().getStatusCode())) {
					response.getEntity().consumeContent();
					report = response.getStatusLine().toString();
					ready = false;
				} else {
					HttpEntity entity = response.getEntity();
					if (entity != null) {
						long fTotalLen = entity.getContentLength();
						// With no bytes on disk f.length() is 0, so the second GET carries no
						// Range header and starts from the beginning. A content length of -1, or a
						// file at least as long, takes the else branch, which deletes the file and
						// streams from offset 0.
						if (f.length() < fTotalLen) {
							entity.consumeContent();

							// resume the download from the bytes already on disk
							request = createRangeGet(f.length(), fTotalLen);
							httpClient2 = new DefaultHttpClient();
							HttpResponse response2 = httpClient2.execute(request);
							if (!isSuccessCode(response2.getStatusLine().getStatusCode())) {
								ready = false;
								response2.getEntity().consumeContent();
								report = response2.getStatusLine().toString();
							} else {
								entity = response2.getEntity();
								if (entity != null) {
									ready = true;

									process.inputStream = entity.getContent();
									process.offset = f.length();
									process.entity = entity;
								}else{
									report = "Entity Error";
								}
							}
						} else {
							if(f.exists()){
								f.delete();
							}
							
							ready = true;

							process.inputStream = entity.getContent();
							process.offset = 0;
							process.entity = entity;
						}
					}else{
						report = "Entity Error";
					}
				}
			}
		} catch (ClientProtocolException e) {
			report = e.toString();
			ready = false;
		} catch (IOException e) {
			report = e.toString();
			ready = false;
		}

		// On success the clients stay open because the stored stream still reads from their
		// connections.
		if (ready) {			
			process.setState(3);			
		}else{
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
			if (httpClient2 != null) {
				httpClient2.getConnectionManager().shutdown();
			}
			process.setState(0);
			
			ResultReporter.reportError(
					4,
					report, 
					process.listener, 
					getEventId());
		}
	}
}
