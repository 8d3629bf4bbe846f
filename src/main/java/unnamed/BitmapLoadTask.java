/*
 * AsyncTask that takes PhotoLoadParams, reports no progress and yields an InputStream.
 */
package unnamed;

import android.os.AsyncTask;

import com.dradato.remote.Utils.BitmapUtil;

import java.io.InputStream;

public class BitmapLoadTask extends AsyncTask<PhotoLoadParams, Void, InputStream> {
   final BitmapUtil util;
   public BitmapLoadTask(BitmapUtil util) {
      super();
      this.util = util;
   }
   /**
    * doInBackground runs on the worker thread and hands the whole params array to loadStream,
    * whose result becomes the task result.
    */
   @Override
   protected InputStream doInBackground(PhotoLoadParams... params) {
      return loadStream(params);
   }
   protected InputStream loadStream(PhotoLoadParams[] paramsList) {
      return null;
   }
}
