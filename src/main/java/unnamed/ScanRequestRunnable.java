/*
 * Calls requestScan(false) on the task's scanner, on the main thread, where WifiScanTask posts it.
 */
package unnamed;

class ScanRequestRunnable implements Runnable{
    final WifiScanTask task;

    ScanRequestRunnable(WifiScanTask t){
        task = t;
    }

    @Override
    public void run(){
        task.scanner.requestScan(false);
    }
}
