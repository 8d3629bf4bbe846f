/*
 * Handles the startup reply for SplashActivity and decides whether a new splash image must be
 * fetched. It saves the reply's update time and derives splashMd5 from the converted URL of the
 * first image. A download starts only when that value differs from the stored splashFileName, and
 * the old file name is then marked for deletion.
 */
package unnamed;

import android.util.Log;

import com.calnolix.oopass.core.utilities.Utils;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.video.business.videostore.ResponseStartup;
import com.calnolix.rapoosdk.video.business.videostore.ResponseStartupImage;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.SplashActivity;
import com.dradato.remote.services.DradatoServiceResultListener;

import java.util.ArrayList;

public class SplashImageListener implements DradatoServiceResultListener {

    final SplashActivity activity;

    public SplashImageListener(
        SplashActivity activity
    ){
        this.activity = activity;
    }

    @Override
    public void OnReponse(ResponseBase responseBase) {
        if(DebugUtils.debug){
            Log.d(SplashActivity.TAG, " start up load image response " + responseBase);
        }
        if(responseBase instanceof ResponseStartup){
            ResponseStartup rs = (ResponseStartup) responseBase;
            activity.saveLastUpdateTime(rs.update_date);
            ArrayList<ResponseStartupImage> images = rs.images;
            String splashUrl = null;
            // With an empty list, splashUrl stays null and splashMd5 keeps whatever value the
            // activity already held.
            if(images.size() > 0){
                splashUrl = CommonUtils.convertToQiNiuUrl(images.get(0).image, 2, 720, 1280);
                activity.splashMd5 = Utils.getMD5(splashUrl);
            }
            // For example, a stored splashFileName equal to the new splashMd5 keeps the current
            // image, and nothing is downloaded.
            if(activity.splashMd5 != null && !activity.splashMd5.equals(activity.splashFileName)){
                SplashActivity.downloadSplashImageFor(activity, splashUrl);
                if(activity.splashFileName != null) {
                    SplashActivity.saveDeleteFileNameFor(activity, activity.splashFileName);
                }
            }
        }
    }

    @Override
    public void OnError(String s) {
        if(DebugUtils.debug){
            Log.d(SplashActivity.TAG, " start up load image error ! " + s);
        }
    }
}
