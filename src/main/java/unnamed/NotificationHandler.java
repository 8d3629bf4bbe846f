/*
 * Handler that finishes showing a notification on its looper. Each message's data bundle carries a
 * large-icon flag and an image file path. When both are set, the handler puts the decoded bitmap
 * into the notification's content view. It then passes the message id, with 1018 and a_2.d, to
 * ServiceInterface.a, and posts the notification using message.what as its id. The notification
 * and manager are fixed at construction and reused for every message. The bundle key names come
 * from a static string table built when the class loads.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.a_2;
import cn.jpush.android.service.ServiceInterface;

public final class NotificationHandler extends Handler
{
    /**
     * Three bundle key names, filled by the static initializer. handleMessage reads index 0 as the
     * message id, 1 as the icon path and 2 as the large-icon flag.
     */
    private static final String[] bundleKeys;

    private Notification notification;
    private NotificationManager notificationManager;

    public NotificationHandler(Looper looper, Notification notification, NotificationManager notificationManager)
    {
        super(looper);
        this.notification = notification;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        Bundle bundle = message.getData();
        boolean isLargeIconStyle = bundle.getBoolean(bundleKeys[2]);
        String iconPath = bundle.getString(bundleKeys[1]);
        // The bitmap branch runs only when the flag is true and the path is non-empty; otherwise
        // x.a is called and no image is loaded.
        if (!isLargeIconStyle || TextUtils.isEmpty(iconPath)) {
            cn.jpush.android.util.x.a();
        } else {
            try {
                // decodeFile returns null for a file it cannot read as an image, which leaves the
                // icon unchanged. Any exception is caught, so the notification is still posted.
                Bitmap bitmap = BitmapFactory.decodeFile(iconPath);
                if (bitmap != null)
                {
                    notification.contentView.setImageViewBitmap(android.R.id.icon, bitmap);
                }
            } catch (Exception e) {
                cn.jpush.android.util.x.i();
            }
        }
        String messageId = bundle.getString(bundleKeys[0]);
        // The id goes to ServiceInterface.a only when ah.a returns false for it; the notification
        // is posted in either case.
        if(!cn.jpush.android.util.ah.a(messageId))
            ServiceInterface.a(messageId, 1018, a_2.d);
        // message.what is the notification id, so a later message with the same what replaces this
        // notification.
        notificationManager.notify(message.what, notification);
    }

    // Decodes the bundle key strings.
    static
    {
        // Builds each key by XORing the characters of an encoded string with a repeating
        // five-value key chosen by position mod 5, then interning the result.
        String[] keys = new String[3];
        String encoded = "";
        // stage moves from -1 to 0 to 1 to fill keys[0], keys[1] and keys[2] in that order. After
        // the third, the array is published to bundleKeys and the loop exits.
        int stage = -1;
        String[] result = keys;
        int index = 0;
        decode: while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos;
            int skip;
            if (length <= 1) {
                pos = 0;
                skip = 0;
            } else {
                pos = 0;
                skip = 1;
            }
            while (true) {
                if (skip == 0) {
                    int keyPos = pos;
                    char[] buffer = chars;
                    while (true) {
                        char ch = buffer[pos];
                        int key;
                        // For example, the character at position 7 uses 7 mod 5 = 2, so it is
                        // XORed with 53.
                        switch (keyPos % 5) {
                            case 0:
                                key = 127;
                                break;
                            case 1:
                                key = 101;
                                break;
                            case 2:
                                key = 53;
                                break;
                            case 3:
                                key = 52;
                                break;
                            default:
                                key = 87;
                                break;
                        }
                        // Each pass XORs one character, advances pos, and goes back to the length
                        // check, so the string changes one character per round until pos reaches
                        // length.
                        buffer[pos] = (char) (key ^ ch);
                        pos = keyPos + 1;
                        if (length != 0) {
                            break;
                        }
                        buffer = chars;
                        keyPos = pos;
                        pos = length;
                    }
                    skip = 1;
                    continue;
                }
                if (length <= pos) {
                    String decoded = new String(chars).intern();
                    switch (stage) {
                        case 0:
                            keys[index] = decoded;
                            index = 2;
                            keys = result;
                            encoded = "";
                            stage = 1;
                            continue decode;
                        case 1:
                            keys[index] = decoded;
                            bundleKeys = result;
                            break decode;
                        default:
                            keys[index] = decoded;
                            encoded = "";
                            index = 1;
                            keys = result;
                            stage = 0;
                            continue decode;
                    }
                }
                skip = 0;
            }
        }
    }
}
