/*
 * Moves each timer tick onto the main thread by posting a ScanRequestRunnable there, since
 * TimerTask.run runs on the Timer's own thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import net.zennora.WifiScanner;

public class WifiScanTask extends TimerTask {

    final WifiScanner scanner;

    public WifiScanTask(WifiScanner s) {
        scanner = s;
    }

    @Override
    public void run() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ScanRequestRunnable(this));
    }

}
