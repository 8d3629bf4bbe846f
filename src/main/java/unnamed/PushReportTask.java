/*
 * Processes one message id with the given g instance. It makes sure g.a() holds an i built from
 * g.a(pushService), reads a cursor for msgId and fills g.b() from it through i.a. It then calls
 * g.a().b with values chosen by the branch that g.b() selects. The work is bracketed by g.a().a()
 * before and g.a().b() after.
 */
package unnamed;

import android.database.Cursor;

import cn.jpush.android.data.i;
import cn.jpush.android.service.g;
import cn.jpush.android.util.x;

public final class PushReportTask implements Runnable {

    final g pushService;

    final long msgId;

    public PushReportTask(g pushService, long msgId) {
        this.pushService = pushService;
        this.msgId = msgId;
    }

    @Override
    public final void run() {
        // The i instance is created only when none is held yet and g.a(pushService) is not null.
        if (null == g.a() && null != g.a(this.pushService)) {
            g.a(new i(g.a(this.pushService)));
        }
        g.a().a();
        Cursor cursor = g.a().a(this.msgId, 0);
        g.a();
        i.a(cursor, g.b());
        // The branches are tried in this order: g.b().c() equal to 1; g.b().b() above 1, passed on
        // reduced by one (so 3 becomes 2); g.b().b() equal to 1; any other case only calls x.b().
        if (1 == g.b().c()) {
            x.b();
            g.a().b(g.b().a(), 0, 1, 0, g.b().d(), g.b().f(),
                    g.b().e());
        } else if (g.b().b() > 1) {
            x.b();
            g.a().b(g.b().a(),
                    g.b().b() - 1, 0, 0, g.b().d(), g.b().f(),
                    g.b().e());
        } else if (1 == g.b().b()) {
            x.b();
            long time = System.currentTimeMillis();
            // When g.b().f() is later than the current time in milliseconds, only x.b() runs;
            // otherwise g.a is called with an empty string, and 0 is passed as the second value.
            if (g.b().f() > time) {
                x.b();
            } else {
                g.a(this.pushService,
                        g.a(this.pushService),
                        g.b().d(), g.b(this.pushService),
                        "");
                g.a().b(g.b().a(), 0,
                        0, 0, g.b().d(),
                        g.b().f(), g.b().e());
            }
        } else {
            x.b();
        }
        g.a().b();
    }
}
