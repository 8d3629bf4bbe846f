/*
 * Delivers the progress fraction after each sent block to the sender's listener on the main
 * thread.
 */
package unnamed;

class SendProgressNotifier implements Runnable {
    final FileSenderThread sender;
    private final float progress;

    SendProgressNotifier(FileSenderThread p, float prog) {
        sender = p;
        progress = prog;
    }

    @Override
    public void run() {
        sender.listener.onDataSended(progress);
    }

}
