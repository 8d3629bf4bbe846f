/*
 * Turns a result callback into a Handler message. When a is called, it packs the flag, the string
 * and a value from pushData into a Bundle and sends it to the NotificationHandler under the
 * message code given to the constructor. The three Bundle keys are built once in the static
 * initializer, so every instance uses the same keys and the receiver must read them by the same
 * indices.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

public final class PushResultHandler implements cn.jpush.android.util.p {

    /**
     * Filled once by the static block at class load; each index is the key for one Bundle value in
     * a.
     */
    private static final String[] keys;

    final NotificationHandler manager;

    /**
     * Used as Message.what, so the receiving handler can tell these results apart from its other
     * messages.
     */
    final int what;

    final cn.jpush.android.data.d pushData;

    // decodes the obfuscated bundle keys
    static {
        // Three keys are built in turn. Each round turns the current input into chars, XORs them
        // one by one, interns the result and stores it in the current slot. stage starts at -1 and
        // fills slot 0, then stage 0 fills slot 1, then stage 1 fills slot 2, assigns the array to
        // keys and leaves the loop.
        String[] result = new String[3];
        String encoded = "";
        int stage = -1;
        String[] target = result;
        int slot = 0;
        decode: while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos;
            int check;
            if (length <= 1) {
                pos = 0;
                check = 0;
            } else {
                pos = 0;
                check = 1;
            }
            while (true) {
                if (check == 0) {
                    int keyIndex = pos;
                    char[] buffer = chars;
                    while (true) {
                        char ch = buffer[pos];
                        int m;
                        // The mask cycles through five values by character index: index 7 gives 7
                        // % 5 = 2, so that char is XORed with 56.
                        switch (keyIndex % 5) {
                        case 0:
                        	m = 24;
                            break;
                        case 1:
                        	m = 16;
                            break;
                        case 2:
                        	m = 56;
                            break;
                        case 3:
                        	m = 63;
                            break;
                        default:
                        	m = 28;
                            break;
                        }
                        buffer[pos] = (char) (m ^ ch);
                        // Moves to the next character; each pass of the outer loop handles one
                        // char until pos reaches length.
                        pos = keyIndex + 1;
                        if (length != 0) {
                            break;
                        }
                        buffer = chars;
                        keyIndex = pos;
                        pos = length;
                    }
                    check = 1;
                    continue;
                }
                if (length <= pos) {
                    // intern makes equal strings share one instance.
                    String temp = new String(chars).intern();
                    switch (stage) {
                    case 0:
                        result[slot] = temp;
                        slot = 2;
                        result = target;
                        encoded = "";
                        stage = 1;
                        continue decode;
                    case 1:
                        result[slot] = temp;
                        keys = target;
                        break decode;
                    default:
                        result[slot] = temp;
                        encoded = "";
                        slot = 1;
                        result = target;
                        stage = 0;
                        continue decode;
                    }
                }
                check = 0;
            }
        }
    }

    public PushResultHandler(NotificationHandler notificationhandler, int i, cn.jpush.android.data.d d1){
        manager = notificationhandler;
        what = i;
        pushData = d1;
    }

    @Override
	public final void a(boolean flag, String s1)
    {
        // obtainMessage gives a Message with what already set and the handler as its target, which
        // sendToTarget then uses.
        Message message = manager.obtainMessage(what);
        Bundle bundle = new Bundle();
        // The order is not the index order: the flag goes under keys[0], s1 under keys[2] and the
        // pushData value under keys[1].
        bundle.putBoolean(keys[0], flag);
        bundle.putString(keys[2], s1);
        bundle.putString(keys[1], pushData.c);
        message.setData(bundle);
        message.sendToTarget();
    }
}
