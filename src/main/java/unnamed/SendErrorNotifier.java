/*
 * Reports error code 5361346 on the main thread when the sender thread hits an IOException.
 */
package unnamed;

class SendErrorNotifier implements Runnable {
    final FileSenderThread sender;

    SendErrorNotifier(FileSenderThread p) {
        sender = p;
    }

    @Override
    public void run() {
        sender.listener.onError(5361346);
    }

}
