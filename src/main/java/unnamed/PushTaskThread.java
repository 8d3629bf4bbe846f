/*
 * Processes one push message on a background thread through a chain of SDK calls chosen by
 * notification.W and notification.X. Depending on W it first makes different SDK calls or stops
 * early; when X is false the message is reported with code 995 and handed on directly. Otherwise
 * the content at message.a is fetched with up to four attempts and written to a file path built
 * from message.c. The outcome is reported through ServiceInterface.a: 995 on success, 1014 or 1021
 * on failure, 996 when p.a rejects the URL.
 */
package unnamed;

import android.content.Context;

import cn.jpush.android.service.ServiceInterface;

public final class PushTaskThread extends Thread {
    final cn.jpush.android.data.s notification;
    final Context context;
    final cn.jpush.android.data.s message;

    public PushTaskThread(cn.jpush.android.data.s notification, Context context, cn.jpush.android.data.s message)
    {
        this.notification = notification;
        this.context = context;
        this.message = message;
    }

    @Override
    public final void run()
    {
        int connect;
        String msg_rid;
        String downloadUrl;
        // The W 1 and W 2 branches make their calls and then fall through to the shared path from
        // msg_rid onward; they do not return.
        if(notification.W == 1)
        {
            ServiceInterface.a(notification.c, 995, context);
            cn.jpush.android.api.m.a(context, notification);
        }
        else if(notification.W == 2)
        {
            cn.jpush.android.util.x.b();
            cn.jpush.android.api.q.a(context, message);
        }
        else
        {
            // For any other W this returns unless S is exactly one character long, and the next
            // check returns for any W other than 0, so only W 0 with a one-character S continues.
            if(notification.S.equals("") || notification.S.length() > 1)
                return;
            if(notification.W != 0)
            {
                (new StringBuilder(strings[1])).append(notification.W).toString();
                cn.jpush.android.util.x.b();
                return;
            }
        }
        // These values come from message, while W, X and q are read from notification, even though
        // both have the same type.
        msg_rid = message.c;
        downloadUrl = message.a;
        // With X false nothing is fetched: 995 is reported and message goes straight to m.a.
        if(!notification.X)
        {
        	ServiceInterface.a(msg_rid, 995, context);
        	cn.jpush.android.api.m.a(context, message);
            return;
        }
        if(cn.jpush.android.data.p.a(downloadUrl))
        {
            String content = null;
            connect = 0;
            // Each attempt where n.a(content) is true increments connect; if attempts 1 to 4 all
            // do so, connect reaches 4 and is reset to 0, so 0 means all failed and 1 means an
            // attempt succeeded. content keeps the last fetched value.
            do
            {
                if(connect >= 4)
                {
                    connect = 0;
                    break;
                }
                content = cn.jpush.android.util.n.a(downloadUrl, 5, 5000L);
                if(!cn.jpush.android.util.n.a(content))
                {
                    connect = 1;
                    break;
                }
                connect++;
            } while(true);
            if(connect == 0)
            {
                // After four failed attempts, 1014 is reported, then 1021 together with the result
                // of a.b(context, downloadUrl), and the task ends.
                cn.jpush.android.util.x.b();
                ServiceInterface.a(msg_rid, 1014, context);
                ServiceInterface.a(msg_rid, 1021, cn.jpush.android.util.a.b(context, downloadUrl), context);
                return;
            }
            String baseUrl = downloadUrl.substring(0, 1 + downloadUrl.lastIndexOf(""));
            boolean db = cn.jpush.android.data.d.a(message.Y, context, baseUrl, msg_rid, message.f());
            // When q is set, a false result from d.a aborts with 1014; when q is clear the file is
            // written whatever d.a returned.
            if(notification.q && !db)
            {
                cn.jpush.android.util.x.b();
                ServiceInterface.a(msg_rid, 1014, context);
                return;
            }
            String filePath;
            // message.f() selects the directory helper, k.b or k.a, and whether strings[2] is
            // appended after the id; the same flag is passed to d.a above.
            if(message.f())
                filePath = (new StringBuilder()).append(cn.jpush.android.util.k.b(context, msg_rid)).append(msg_rid).append(PushTaskThread.strings[2]).toString();
            else
                filePath = (new StringBuilder()).append(cn.jpush.android.util.k.a(context, msg_rid)).append(msg_rid).toString();
            // Only a successful write stores the path in message.ab and reports 995; the final m.a
            // call runs only for W 0, because the W 1 and W 2 branches already called m.a or q.a.
            if(cn.jpush.android.util.m.a(filePath, content, context))
            {
                message.ab = (new StringBuilder(strings[0])).append(filePath).toString();
                ServiceInterface.a(msg_rid, 995, context);
                if(notification.W == 0)
                    cn.jpush.android.api.m.a(context, message);
                return;
            } else
            {
                ServiceInterface.a(msg_rid, 1014, context);
                return;
            }
        } else
        {
            // When p.a rejects the URL, nothing is fetched and 996 is reported.
            ServiceInterface.a(msg_rid, 996, context);
            return;
        }
    }

    /**
     * Filled once by the static initializer; strings[0] prefixes message.ab and strings[2] is the
     * file path suffix used when message.f() is true.
     */
    private static final String[/* 3 */] strings;

    static
    {
        strings = new String[] {
            decode(""),
            decode(""),
            decode("")
        };
    }

    // XOR-decodes an obfuscated string with a repeating five-value key
    private static String decode(String encoded)
    {
        // XOR with the same key twice restores a char, so this transform is its own inverse; the
        // result is interned, so equal outputs share one instance.
        char[] chars = encoded.toCharArray();
        for(int index = 0; index < chars.length; index++)
        {
            int key;
            switch(index % 5)
            {
            case 0:
                key = 33;
                break;
            case 1:
                key = 85;
                break;
            case 2:
                key = 7;
                break;
            case 3:
                key = 75;
                break;
            default:
                key = 54;
                break;
            }
            chars[index] = (char) (key ^ chars[index]);
        }
        return new String(chars).intern();
    }
}
