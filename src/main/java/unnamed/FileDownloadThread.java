/*
 * Handles a push message entity on its own thread before passing it on. If p.a rejects the url
 * taken from otherEntity.ad.j, it reports code 996 and stops. When ad.i is set it makes up to four
 * calls to n.a, then a call to d.a, then builds a local path and passes it to m.a. Each failure
 * reports code 1014 with the message id and ends the thread. On success, or when ad.i is clear, it
 * reports resultCode and passes both entities to l.a. Two strings used for the path and for ad.n
 * come from the static decodedStrings table.
 */
package unnamed;

import android.content.Context;

import cn.jpush.android.service.ServiceInterface;

/**
 * This task should be run in another thread
 */
public final class FileDownloadThread extends Thread {
    final Context context;
    final cn.jpush.android.data.l pushEntity;
    final cn.jpush.android.data.l otherEntity;
    /**
     * Code reported through ServiceInterface.a on each success path, just before both entities go
     * to l.a.
     */
    final int resultCode;

    public FileDownloadThread(cn.jpush.android.data.l pushEntity, cn.jpush.android.data.l otherEntity, Context context, int resultCode) {
        this.pushEntity = pushEntity;
        this.otherEntity = otherEntity;
        this.context = context;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        // Both values come from otherEntity; pushEntity is only handed on in the final l.a calls.
        String url = otherEntity.ad.j;
        String pushMsgId = otherEntity.c;
        // This early exit reports 996 and never reaches l.a.
        if (!cn.jpush.android.data.p.a(url)) {
            ServiceInterface.a(otherEntity.c, 996, context);
            return;
        } else {
            boolean isSuccess = false;
            if (otherEntity.ad.i) {
                String targetPlace;
                String md5 = null;
                int t = 0;
                // t counts attempts from 0 to 3; the loop stops at the first call whose result
                // n.a(md5) rejects. For example, if the third call succeeds (t is 2), isSuccess is
                // true after three calls. If all four results are accepted by n.a, isSuccess stays
                // false.
                while (true) {
                    if (t >= 4) {
                        break;
                    }
                    md5 = cn.jpush.android.util.n.a(url, 5, 5000L);
                    if (!cn.jpush.android.util.n.a(md5)) {
                        isSuccess = true;
                        break;
                    }

                    t++;
                }
                // After four failed attempts it reports 1014, then 1021 together with a value
                // derived from the context and url, calls x.b and ends.
                if (!isSuccess) {
                    ServiceInterface.a(pushMsgId, 1014, context);
                    ServiceInterface.a(pushMsgId, 1021, cn.jpush.android.util.a.b(context, url), context);
                    cn.jpush.android.util.x.b();
                    return;
                }
                String fileUrl = url.substring(0, url.lastIndexOf("") + 1);
                // When d.a returns false the thread calls x.b, reports 1014 and stops without
                // reaching the path step.
                if (!cn.jpush.android.data.d.a(
                        otherEntity.ad.k, context, fileUrl, pushMsgId, otherEntity.f())) {
                    cn.jpush.android.util.x.b();
                    ServiceInterface.a(pushMsgId, 1014, context);
                    return;
                }
                // The path shape depends on otherEntity.f(): when true it is k.b's result plus the
                // message id plus decodedStrings[0]; otherwise it is k.a's result plus the message
                // id.
                targetPlace = otherEntity.f() ? cn.jpush.android.util.k.b(context, pushMsgId) + pushMsgId + decodedStrings[0] : cn.jpush.android.util.k.a(context, pushMsgId) + pushMsgId;
                // md5 is the value from the successful attempt above. Every branch of this block
                // returns, so the trailing report and l.a call below run only when ad.i is false.
                if (cn.jpush.android.util.m.a(targetPlace, md5, context)) {
                    // ad.n is set to decodedStrings[1] followed by the path before the entities
                    // are handed on.
                    otherEntity.ad.n = new StringBuilder(decodedStrings[1]).append(targetPlace).toString();
                    ServiceInterface.a(pushMsgId, resultCode, context);
                    cn.jpush.android.data.l.a(pushEntity, otherEntity, context);
                    return;
                } else {
                    ServiceInterface.a(pushMsgId, 1014, context);
                    return;
                }
            }
            // Reached only when ad.i is false, so no attempts or path step are made.
            ServiceInterface.a(pushMsgId, resultCode, context);
            cn.jpush.android.data.l.a(pushEntity, otherEntity, context);
        }
    }

    /**
     * Holds two entries filled by the static initializer: index 0 is appended to the path when f()
     * is true, and index 1 prefixes ad.n.
     */
    private static final String[] decodedStrings;

    // XOR-decodes the class's string table
    static {
        String[] strings = new String[2];
        String encoded = "";
        int stage = -1;
        String[] result = strings;
        int index = 0;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int position;
            int checkLength;
            if (length <= 1) {
                position = 0;
                checkLength = 0;
            } else {
                position = 0;
                checkLength = 1;
            }
            // Each pass either tests whether every character has been processed or transforms the
            // character at position, and then switches to the other step.
            while (true) {
                if (checkLength == 0) {
                    int keyIndex = position;
                    char[] buffer = chars;
                    while (true) {
                        char c = buffer[position];
                        int specialChar;
                        // The key for each character is picked by its position mod 5 from five
                        // constants, so the key sequence repeats every five characters.
                        switch (keyIndex % 5) {
                            case 0:
                                specialChar = 17;
                                break;
                            case 1:
                                specialChar = 25;
                                break;
                            case 2:
                                specialChar = 100;
                                break;
                            case 3:
                                specialChar = 104;
                                break;
                            default:
                                specialChar = 102;
                                break;
                        }
                        buffer[position] = (char) (specialChar ^ c);
                        position = keyIndex + 1;
                        if (length != 0) {
                            break;
                        }
                        buffer = chars;
                        keyIndex = position;
                        position = length;
                    }
                    checkLength = 1;
                    continue;
                }
                if (length <= position) {
                    // The first string (stage -1) is stored at index 0, and the loop then restarts
                    // for the second. The second (stage 0) is stored at index 1, and only then is
                    // the array published to decodedStrings.
                    String decoded = new String(chars).intern();
                    switch (stage) {
                        case 0:
                            strings[index] = decoded;
                            decodedStrings = result;
                            break outer;
                        default:
                            strings[index] = decoded;
                            encoded = "";
                            index = 1;
                            strings = result;
                            stage = 0;
                            continue outer;
                    }
                }
                checkLength = 0;
            }
        }
    }
}
