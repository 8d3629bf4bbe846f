/*
 * Reports error code 5361347 on the main thread when HeaderReceiveListener gets a header whose
 * block size is below -1; request.listener must be non-null.
 */
package unnamed;

class HeaderErrorNotifier implements Runnable {
    private final FileSendRequest request;

    final HeaderReceiveListener listener;

    HeaderErrorNotifier(HeaderReceiveListener l, FileSendRequest req) {
        listener = l;
        request = req;
    }

    @Override
    public void run() {
        request.listener.onError(5361347);
    }

}
