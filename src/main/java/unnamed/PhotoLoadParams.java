/*
 * Parameter holder for BitmapLoadTask that bundles the BitmapUtil, the image URL and the
 * PhotoFrameView; util is final, while url and frame can be reassigned.
 */
package unnamed;

import com.dradato.remote.Utils.BitmapUtil;
import com.dradato.remote.view.PhotoFrameView;

public class PhotoLoadParams {
   final BitmapUtil util;
   PhotoFrameView frame;
   String url;
   public PhotoLoadParams(BitmapUtil pUtil, String url, PhotoFrameView frame) {
      this.util = pUtil;
      this.url = url;
      this.frame = frame;
   }
}
