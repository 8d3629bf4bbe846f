/*
 * Runnable that moves SplashActivity on to its next screen through SplashActivity.navigateNext
 * when it is run.
 */
package unnamed;

import com.dradato.remote.activity.SplashActivity;

public class SplashStartRunnable implements Runnable {

    final SplashActivity activity;

    public SplashStartRunnable(
        SplashActivity activity
    ){
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.navigateNext(activity);
    }

}
