/*
 * Reports error code 5361344, the same code HeaderTimeoutNotifier sends, when AckReceiveListener
 * posts it after an ack timeout; request.listener must be non-null.
 */
package unnamed;

class AckTimeoutNotifier implements Runnable {
    private final FileSendRequest request;

    final AckReceiveListener listener;

    AckTimeoutNotifier(AckReceiveListener l, FileSendRequest req) {
        listener = l;
        request = req;
    }

    @Override
    public void run() {
        request.listener.onError(5361344);
    }

}
