/*
 * Runnable that holds a Context and a d object and, when run, passes both to m.b.
 */
package unnamed;

import android.content.Context;

import cn.jpush.android.api.m;
import cn.jpush.android.data.d;

public final class NotificationRunnable implements Runnable {
   final Context context;
   final d notification;
   public NotificationRunnable(Context context, d notification) {
      this.context = context;
      this.notification = notification;
   }
   @Override
   public final void run() {
      m.b(this.context, this.notification);
   }
}
