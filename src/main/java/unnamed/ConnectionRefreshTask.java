/*
 * Refreshes the receiver's connections and re-arms its timer with the next RETRY_DELAYS entry,
 * stepping retryCount until the delays run out.
 */
package unnamed;

class ConnectionRefreshTask implements Runnable {
  final NetworkStateReceiver receiver;

  ConnectionRefreshTask(NetworkStateReceiver netinterface)
  {
    receiver = netinterface;
  }

  @Override
  public void run() {
    receiver.netManager.refreshConnections();
    if(receiver.retryCount>=0) {
      if(receiver.retryCount<NetworkStateReceiver.RETRY_DELAYS.length) {
        receiver.timer.start(NetworkStateReceiver.RETRY_DELAYS[receiver.retryCount], this);
        ++receiver.retryCount;
      } else {
        // After the last delay the chain ends and the receiver goes idle.
        receiver.retryCount = -1;
      }
    }
  }
}
