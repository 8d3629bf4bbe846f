/*
 * Reports error code 5361346, the same code SendErrorNotifier uses, when FileSendSession.send
 * finds the file missing; request.listener must be non-null.
 */
package unnamed;

class SendFailNotifier implements Runnable {
    private final FileSendRequest request;

    final FileSendSession session;

    SendFailNotifier(FileSendSession p, FileSendRequest req) {
        session = p;
        request = req;
    }

    @Override
    public void run() {
        request.listener.onError(5361346);
    }

}
