/*
 * Runs MainActivity's version check on whatever thread executes this runnable, giving that thread
 * a Looper first.
 */
package unnamed;

import android.os.Looper;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.update.ApkUpgrade;

public class CheckVersionRunnable implements Runnable {

    final MainActivity activity;

    public CheckVersionRunnable(
        MainActivity activity
    ){
        this.activity = activity;
    }

    @Override
    public void run() {
        // Looper.prepare gives this thread a message queue before checkVesion runs; loop() then
        // blocks here until that looper quits.
        Looper.prepare();
        boolean bLaunch = ApkUpgrade.checkVesion(activity, false);
        Looper.loop();
        if(!bLaunch){
            Looper myLoop = Looper.myLooper();
            if(myLoop != null){
                myLoop.quit();
            }
        }
    }

}
