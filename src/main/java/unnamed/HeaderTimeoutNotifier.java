/*
 * Reports error code 5361344 on the main thread after a header timeout, the same code used for ack
 * timeouts; request.listener must be non-null.
 */
package unnamed;

class HeaderTimeoutNotifier implements Runnable {
    private final FileSendRequest request;

    final HeaderReceiveListener listener;

    HeaderTimeoutNotifier(HeaderReceiveListener l, FileSendRequest req) {
        listener = l;
        request = req;
    }

    @Override
    public void run() {
        request.listener.onError(5361344);
    }

}
