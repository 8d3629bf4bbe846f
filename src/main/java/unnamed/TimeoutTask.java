/*
 * Fires when a NetActionFilter's wait expires: notifies its listener if still set, then removes
 * the filter from its manager.
 */
package unnamed;

class TimeoutTask implements Runnable {
  final NetActionFilter owner;

  TimeoutTask(NetActionFilter netactionfilter) {
    owner = netactionfilter;
  }

  @Override
  public void run() {
    if (owner.listener != null) {
      owner.listener.onTimeOut(owner.action, owner.group, owner.code);
    }
    owner.manager.removeReceiver(owner);
  }
}
