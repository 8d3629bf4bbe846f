/*
 * Describes one awaited network reply, matched by action, group and code, with an optional
 * timeout. dispatch() runs the listener for a matching packet and restarts the timeout. If no
 * match arrives in time, a TimeoutTask reports onTimeOut and removes the filter from its manager.
 * For action 2004287493 the code is not compared.
 */
package unnamed;

import android.util.Log;

import net.ByteBufferPackage;
import net.NetDataReceiverListener;
import net.NetDataReceiverManager;
import net.NetManager;
import net.NetUser;

import oc.time.TimeTrigger;

public class NetActionFilter {
  public int action;
  public int group;
  public int code;

  protected NetDataReceiverListener listener;
  protected NetDataReceiverManager manager;

  protected TimeTrigger timer;

  public NetActionFilter(int action, int group, int code, NetDataReceiverListener listener, NetDataReceiverManager manager, boolean bNoTimeout) {
    this.action = action;
    this.group = group;
    this.code = code;
    this.listener = listener;
    this.manager = manager;

    // With bNoTimeout set there is no trigger at all, so armTimeout and reset skip timer work.
    if (!bNoTimeout) {
      timer = new TimeTrigger();
      armTimeout();
    }
  }

  public boolean dispatch(int action, int group, int code, ByteBufferPackage body, NetUser fromUser) {
    if (action == this.action &&
        group == this.group &&
        (action == 2004287493 || code == this.code)) {
      if (NetManager.debugEnabled)
        Log.i("NetDataReceiver", new StringBuilder().
            append("Match Action:").
            append(this.action).append(" [").
            append(String.format("0x%08x", this.group)).
            append(":").append(this.code).append("]").toString());

      // A match still returns true with no listener, but then the timeout is not restarted.
      if (this.listener != null) {
        armTimeout();
        this.listener.run(code, body, fromUser);
      }

      return true;
    }

    return false;
  }

  public boolean matches(int action, int group, int code) {
    if (action == this.action &&
        group == this.group &&
        (action == 2004287493 || code == this.code))
      return true;

    return false;
  }

  public void armTimeout() {
    if (this.timer != null) {
      this.timer.clear();
      // The trigger is cleared first, so each call replaces the pending TimeoutTask and each match
      // pushes the 10000 wait back.
      this.timer.start(10000, new TimeoutTask(this));
    }
  }

  public void reset() {
    if (this.timer != null) {
      this.timer.clear();
      this.timer = null;
    }

    this.action = 0;
    this.group = 0;
    this.code = 0;

    this.listener = null;
    this.manager = null;
  }
}
