/*
 * Reports full progress and then completion on the main thread when the peer wants no blocks;
 * onDataSended(1.0) always comes before onComplete.
 */
package unnamed;

class SendCompleteNotifier implements Runnable {
    private final FileSendRequest request;

    final HeaderReceiveListener listener;

    SendCompleteNotifier(HeaderReceiveListener l, FileSendRequest req) {
        listener = l;
        request = req;
    }

    @Override
    public void run() {
        request.listener.onDataSended(1.0F);
        request.listener.onComplete();
    }

}
