/*
 * Delivers the progress fraction for a skipped block to the sender's listener on the main thread.
 */
package unnamed;

class ProgressNotifier implements Runnable {

    final FileSenderThread sender;
    private final float progress;

    ProgressNotifier(FileSenderThread p, float prog) {
        sender = p;
        progress = prog;
    }

    @Override
    public void run() {
        sender.listener.onDataSended(progress);
    }

}
