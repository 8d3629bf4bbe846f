/*
 * Reports a fixed error code to the request's send listener once AckReceiveListener posts it to
 * the main looper after a parsable ack; request.listener is not checked here, as the poster checks
 * it.
 */
package unnamed;

class AckErrorNotifier implements Runnable {
    private final FileSendRequest request;

    final AckReceiveListener listener;

    AckErrorNotifier(AckReceiveListener l, FileSendRequest req) {
        listener = l;
        request = req;
    }

    @Override
    public void run() {
        request.listener.onError(5361345);
    }

}
