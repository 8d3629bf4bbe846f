/*
 * Worker thread that computes two values onto a push message and then calls ServiceInterface.a
 * according to whether both passed. The static block fills lookupKeys, a two-entry table. It XORs
 * each character of a source string with one of five keys, picked by the character's position
 * modulo 5, and interns the result. run pairs lookupKeys[1] with field b and lookupKeys[0] with
 * field h_2 of pushMessage.ad, writing results to ad.l and ad.m. Depending on the checks, it then
 * calls ServiceInterface.a either with code 1014, or with type followed by l.a.
 */
package unnamed;

import android.content.Context;

import cn.jpush.android.data.d;
import cn.jpush.android.data.l;
import cn.jpush.android.data.p;
import cn.jpush.android.service.ServiceInterface;
import cn.jpush.android.util.ah;

public final class PushDispatchThread extends Thread {
    /**
     * Filled once by the static block before any instance exists; entry 1 goes with field b and
     * entry 0 with h_2 in run.
     */
    private static final String[] lookupKeys;
    /**
     * Passed to l.a together with pushMessage, and only when both computed values pass.
     */
    final l callbackMessage;
    final Context context;
    /**
     * run writes into this message's ad.l and ad.m fields in place.
     */
    final l pushMessage;
    /**
     * Given to ServiceInterface.a in place of 1014 when both computed values pass.
     */
    final int type;

    public PushDispatchThread(l pushMessage, Context context, int type, l callbackMessage) {
        this.pushMessage = pushMessage;
        this.context = context;
        this.type = type;
        this.callbackMessage = callbackMessage;
    }

    // decodes the XOR-masked key strings
    static {
        // table and result point to the same array, so lookupKeys receives both filled entries.
        String[] table = new String[2];
        String encoded = "";
        // Stage -1 marks the first pass, which fills entry 0 and loops again; stage 0 marks the
        // second pass, which fills entry 1 and leaves the block.
        int stage = -1;
        String[] result = table;
        int index = 0;
        outer: while (true) {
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
                    int keyIndex = pos;
                    char[] buffer = chars;
                    while (true) {
                        char c = buffer[pos];
                        int key;
                        // The key repeats every five positions, so for example positions 0 and 5
                        // use the same key.
                        switch (keyIndex % 5) {
                            case 0:
                                key = 75;
                                break;
                            case 1:
                                key = 88;
                                break;
                            case 2:
                                key = 107;
                                break;
                            case 3:
                                key = 125;
                                break;
                            default:
                                key = 23;
                                break;
                        }
                        buffer[pos] = (char) (key ^ c);
                        // Handles one character per step, then sets skip to 1 so control returns
                        // to the end check below.
                        pos = keyIndex + 1;
                        if (length != 0) {
                            break;
                        }
                        buffer = chars;
                        keyIndex = pos;
                        pos = length;
                    }
                    skip = 1;
                    continue;
                }
                // Once every character has been processed, the buffer becomes an interned string
                // and the stage decides which entry it fills.
                if (length <= pos) {
                    String decoded = new String(chars).intern();
                    switch (stage) {
                        case 0:
                            table[index] = decoded;
                            lookupKeys = result;
                            break outer;
                        default:
                            table[index] = decoded;
                            encoded = "";
                            index = 1;
                            table = result;
                            stage = 0;
                            continue outer;
                    }
                }
                skip = 0;
            }
        }
    }

    @Override
    public final void run() {
        boolean z = true;
        // ad.l is only recomputed when p.a accepts field b; otherwise it keeps its earlier value
        // for the check below.
        if (p.a(this.pushMessage.ad.b)) {
            this.pushMessage.ad.l = d.a(this.pushMessage.ad.b, this.pushMessage.c, lookupKeys[1], this.context);
        }
        if (p.a(this.pushMessage.ad.h_2)) {
            this.pushMessage.ad.m = d.a(this.pushMessage.ad.h_2, this.pushMessage.c, lookupKeys[0], this.context);
        }
        // z starts true and is cleared if ah.a holds for either ad.l or ad.m, so both must pass to
        // reach the type branch.
        if (ah.a(this.pushMessage.ad.l) || ah.a(this.pushMessage.ad.m)) {
            z = false;
        }
        if (!z) {
            // Code 1014 takes the place of type here, and l.a is not called.
            ServiceInterface.a(this.pushMessage.c, 1014, this.context);
        } else {
            ServiceInterface.a(this.pushMessage.c, this.type, this.context);
            l.a(this.pushMessage, this.callbackMessage, this.context);
        }
    }
}
