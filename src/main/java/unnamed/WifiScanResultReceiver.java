/*
 * Stores finished Wi-Fi scan results and configured networks on the scanner, then hands them to
 * each of the scanner's listeners.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import net.zennora.WifiScanCompleteListener;
import net.zennora.WifiScanner;

public class WifiScanResultReceiver extends BroadcastReceiver {

    WifiScanner scanner;

    public WifiScanResultReceiver(WifiScanner s) {
        scanner = s;
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        // While the scanner is paused, broadcasts are dropped without using up a pending scan.
        if (scanner.paused) {
            return;
        }
        // Each handled broadcast uses one pending scan; with scanCount 2, two broadcasts are
        // handled and a third is ignored.
        if (scanner.scanCount > 0) {
            scanner.scanCount--;
        } else {
            return;
        }
        WifiManager wifis = (WifiManager) scanner.context.
                getSystemService(Context.WIFI_SERVICE);
        // lock is taken before listeners, so the listeners run with both locks held and see the
        // values just stored.
        synchronized (scanner.lock) {
            scanner.scanResults = wifis.getScanResults();
            scanner.wifiConfigurations = wifis.getConfiguredNetworks();
            synchronized (scanner.listeners) {
                for (WifiScanCompleteListener l : scanner.listeners) {
                    l.onComplete(scanner.scanResults, scanner.wifiConfigurations);
                }
            }
        }
    }

}
