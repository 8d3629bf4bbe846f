/*
 * Extends cn.jpush.android.a.d and, in d(), picks one of four reporting paths by comparing the
 * inherited field a_3 with entries of keyStrings. Each path builds a JSON payload from the
 * inherited a(), b() or c() results and passes it, with the application context, to
 * cn.jpush.android.util.ac.a. The fourth path first runs isPushMatch against values read from
 * PushService. On a mismatch it sends a combined payload and passes the new values to
 * PushService.f, g and h. The static initializer fills keyStrings before any instance exists, and
 * g() runs after every path.
 */
package unnamed;

import android.content.Context;

import cn.jpush.android.service.PushService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PushServiceReportTask extends cn.jpush.android.a.d {
    /**
     * Fifteen slots are filled by the static initializer. The code reads every index from 0 to 14,
     * as comparison values for a_3 and as JSON keys and values.
     */
    private static final String[] keyStrings;
    /**
     * Only its application context is read, as the first argument of every
     * cn.jpush.android.util.ac.a call in d().
     */
    final PushService pushService;
    /**
     * Hands the remaining arguments unchanged to the superclass constructor and keeps the service
     * for d().
     */
    public PushServiceReportTask(PushService pushService, Context context, String clazz,
                           boolean isConnectSuccess, boolean isShowErrorDialog) {
        super(context, clazz, isConnectSuccess, isShowErrorDialog);
        this.pushService = pushService;
    }

    //判断数据是否与 PushService 中保存的值相同
    private static boolean isPushMatch(JSONArray env, JSONArray system, String msgId) {
        // Three checks run in order, and the first mismatch returns false. When ah.a holds for
        // msgId, PushService.l() must also satisfy ah.a. Otherwise msgId must equal
        // PushService.l() exactly, with equals called on msgId.
        if (cn.jpush.android.util.ah.a(msgId)) {
            if (!cn.jpush.android.util.ah.a(PushService.l())) {
                return false;
            }
        } else {
            if (!msgId.equals(PushService.l())) {
                return false;
            }
        }

        // When ah.a holds for PushService.m(), system matches only if it is null or empty.
        // Otherwise system must be non-null and non-empty, and its toString() must equal
        // PushService.m().
        if (cn.jpush.android.util.ah.a(PushService.m())) {
            if (!(system == null || system.length() == 0)) {
                return false;
            }
        } else {
            if (system == null) {
                return false;
            }
            if (system.length() == 0) {
                return false;
            }
            if (!PushService.m().equals(system.toString())) {
                return false;
            }
            cn.jpush.android.util.x.c();
        }

        // env follows the same null-or-empty rule against PushService.n(). Only the keyStrings[12]
        // field of its first element is compared, and when ah.a holds for that field the check
        // passes without comparing.
        if (cn.jpush.android.util.ah.a(PushService.n())) {
            if (!(env == null || env.length() == 0)) {
                return false;
            }
        } else {
            if (env == null) {
                return false;
            }
            if (env.length() == 0) {
                return false;
            }
            // A first element that is not a JSONObject makes the cast throw. That exception, like
            // any other thrown here, counts as a mismatch instead of leaving the method.
            try {
                String androidTimePos = ((JSONObject) env.get(0)).
                        optString(keyStrings[12]);
                if (!cn.jpush.android.util.ah.a(androidTimePos)) {
                    if (!androidTimePos.equals(PushService.n())) {
                        return false;
                    }
                }
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Nothing runs unless PushService.o() returns true. Then at most one branch fires, chosen by
     * testing a_3 against keyStrings[2], [11], [5] and [8] in that order; a value matching none of
     * them sends nothing. Any exception is caught and followed by a call to
     * cn.jpush.android.util.x.i(). The finally block calls g() on every exit, including the early
     * returns.
     */
    @Override
    public final void d() {
        try {
            if (!PushService.o()) {
                return;
            }

            // First branch: the result of cn.jpush.android.util.a.a(keyStrings[6], b()) is sent
            // only when it is non-null and has at least one key.
            if (a_3.equals(keyStrings[2])) {
                JSONArray abc = b();
                JSONObject cast = cn.jpush.android.util.a.a(keyStrings[6], abc);
                if (cast != null && cast.length() > 0) {
                    cn.jpush.android.util.ac.a(pushService.getApplicationContext(), cast);
                    new StringBuilder(keyStrings[3]).append(cast)
                            .toString();
                    cn.jpush.android.util.x.c();
                }

            }
            else if (a_3.equals(keyStrings[11])) {
                // Second branch: the same pattern, using c() and keyStrings[1].
                JSONArray abc = c();
                JSONObject cast = cn.jpush.android.util.a.a(keyStrings[1], abc);
                if (cast != null && cast.length() > 0) {
                    cn.jpush.android.util.ac.a(pushService.getApplicationContext(), cast);
                    new StringBuilder(keyStrings[0])
                            .append(cast.toString().getBytes().length).toString();
                    cn.jpush.android.util.x.c();
                    new StringBuilder(keyStrings[3]).append(cast)
                            .toString();
                    cn.jpush.android.util.x.c();
                }
            }
            else if (a_3.equals(keyStrings[5])) {
                // Third branch: a() must give the text of a JSON object. A null or empty result
                // ends d() before anything is sent, and the parsed object goes to util.a.a inside
                // a one-element array under keyStrings[4].
                String rzl = a();
                if (rzl == null || "".equals(rzl)) {
                    return;
                }

                try {
                    JSONObject joe = new JSONObject(rzl);

                    JSONArray aj = new JSONArray();
                    aj.put(joe);
                    JSONObject cast = cn.jpush.android.util.a.a(keyStrings[4], aj);
                    if (cast != null && cast.length() > 0) {
                        cn.jpush.android.util.ac.a(pushService.getApplicationContext(), cast);

                        new StringBuilder(keyStrings[3]).append(cast)
                                .toString();
                        cn.jpush.android.util.x.c();
                    }
                } catch (JSONException e) {
                    // Reached when the text from a() is not a JSON object. Nothing is sent, and
                    // the outer catch is not reached.
                    e.getMessage();
                    cn.jpush.android.util.x.e();
                }

            }
            else if (a_3.equals(keyStrings[8])) {
                // Fourth branch: c(), b() and a() are each read once and compared through
                // isPushMatch, and a match sends nothing.
                JSONArray env = c(), system = b(), msg = new JSONArray();
                String msgid = a();

                if (isPushMatch(env, system, msgid)) {
                    cn.jpush.android.util.x.c();
                } else {
                    // On a mismatch, non-empty text from a() that fails to parse sets msg to null.
                    // The payload then leaves out the message part but is still sent.
                    if (msgid != null && !"".equals(msgid)) {
                        try {
                            JSONObject joe = new JSONObject(msgid);
                            msg.put(joe);
                        } catch (Exception e) {
                            msg = null;
                        }
                    }

                    // keyStrings[13] maps to keyStrings[10], and keyStrings[9] maps to the current
                    // time in whole seconds, so 12345 ms becomes 12. Each non-empty array is then
                    // added under its own key.
                    JSONObject cast = new JSONObject();

                    try {
                        cast.put(keyStrings[13], keyStrings[10]);
                        cast.put(keyStrings[9], System.currentTimeMillis() / 1000);

                        if (env != null && env.length() > 0) {
                            cast.put(keyStrings[7], env);
                            // This is the same first-element field that isPushMatch compares with
                            // PushService.n().
                            String msgid2 = ((JSONObject) env.get(0)).optString(keyStrings[12]);
                            PushService.f(msgid2);
                        }

                        if (system != null && system.length() > 0) {
                            cast.put(keyStrings[14], system);
                            // This is the same toString() form that isPushMatch compares with
                            // PushService.m().
                            PushService.g(system.toString());
                        }

                        if (msg != null && msg.length() > 0) {
                            cast.put(keyStrings[5], msg);
                            // The raw text from a(), not the parsed object, goes to PushService.h;
                            // isPushMatch compares that raw text with PushService.l().
                            PushService.h(msgid);
                        }

                        // A JSONException thrown above skips this call. Any PushService.f, g or h
                        // calls made before it have already run.
                        cn.jpush.android.util.ac.a(pushService.getApplicationContext(), cast);
                    } catch (JSONException e) {

                    }
                }

            }
        } catch (Exception e) {
            cn.jpush.android.util.x.i();
        } finally {
            g();
        }
    }

    // Decodes the key strings with a rotating XOR key
    static {
        // The decode loop runs fifteen times, once per slot, and every pass resets encoded before
        // the next one.
        String[] decoded = new String[15];
        int index = 0;
        String encoded = "";
        int state = -1;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int skipDecode;
            if (length <= 1) {
                skipDecode = 0;
            } else {
                skipDecode = 1;
            }
            while (true) {
                if (skipDecode == 0) {
                    int keyIndex = pos;
                    char[] buffer = chars;
                    while (true) {
                        char c = buffer[pos];
                        int key;
                        // The key repeats every five positions: positions 0, 5 and 10 use 7,
                        // positions 1, 6 and 11 use 99, and so on. The result for each character
                        // therefore depends on where it sits.
                        switch (keyIndex % 5) {
                            case 0:
                                key = 7;
                                break;
                            case 1:
                                key = 99;
                                break;
                            case 2:
                                key = 100;
                                break;
                            case 3:
                                key = 65;
                                break;
                            default:
                                key = 90;
                                break;
                        }
                        buffer[pos] = (char) (key ^ c);
                        pos = keyIndex + 1;
                        if (length != 0) {
                            break;
                        }
                        buffer = chars;
                        keyIndex = pos;
                        pos = length;
                    }
                    skipDecode = 1;
                    continue;
                }
                if (length <= pos) {
                    // intern() makes equal decoded strings share one instance, which is then
                    // written to the slot chosen by state.
                    String value = new String(chars).intern();
                    // state starts at -1, which falls to default and fills slot 0. Each case k
                    // then fills slot k+1 and moves to state k+1. Case 13 fills slot 14 and leaves
                    // the outer loop, so all fifteen slots are written in order.
                    switch (state) {
                        case 0:
                            decoded[index] = value;
                            index = 2;
                            encoded = "";
                            state = 1;
                            continue outer;
                        case 1:
                            decoded[index] = value;
                            index = 3;
                            encoded = "";
                            state = 2;
                            continue outer;
                        case 2:
                            decoded[index] = value;
                            index = 4;
                            encoded = "";
                            state = 3;
                            continue outer;
                        case 3:
                            decoded[index] = value;
                            index = 5;
                            encoded = "";
                            state = 4;
                            continue outer;
                        case 4:
                            decoded[index] = value;
                            index = 6;
                            encoded = "";
                            state = 5;
                            continue outer;
                        case 5:
                            decoded[index] = value;
                            index = 7;
                            encoded = "";
                            state = 6;
                            continue outer;
                        case 6:
                            decoded[index] = value;
                            index = 8;
                            encoded = "";
                            state = 7;
                            continue outer;
                        case 7:
                            decoded[index] = value;
                            index = 9;
                            encoded = "";
                            state = 8;
                            continue outer;
                        case 8:
                            decoded[index] = value;
                            index = 10;
                            encoded = "";
                            state = 9;
                            continue outer;
                        case 9:
                            decoded[index] = value;
                            index = 11;
                            encoded = "";
                            state = 10;
                            continue outer;
                        case 10:
                            decoded[index] = value;
                            index = 12;
                            encoded = "";
                            state = 11;
                            continue outer;
                        case 11:
                            decoded[index] = value;
                            index = 13;
                            encoded = "";
                            state = 12;
                            continue outer;
                        case 12:
                            decoded[index] = value;
                            index = 14;
                            encoded = "";
                            state = 13;
                            continue outer;
                        case 13:
                            decoded[index] = value;
                            break outer;
                        default:
                            decoded[index] = value;
                            index = 1;
                            encoded = "";
                            state = 0;
                            continue outer;
                    }
                }
                skipDecode = 0;
            }
        }
        // Published only after all fifteen slots are written.
        keyStrings = decoded;
    }
}
