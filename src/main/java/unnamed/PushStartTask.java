/*
 * Runnable holding a push service and a data object. When run, it passes the service's application
 * context and that data to the static ServiceInterface.a.
 */
package unnamed;

import cn.jpush.android.service.PushService;
import cn.jpush.android.service.ServiceInterface;

public final class PushStartTask
  implements Runnable
{
  final cn.jpush.android.data.d data;
  final PushService service;

  public PushStartTask(PushService p, cn.jpush.android.data.d o)
  {
    this.service = p;
    this.data = o;
  }

  public final void run()
  {
    ServiceInterface.a(this.service.getApplicationContext(), this.data);
  }
}
