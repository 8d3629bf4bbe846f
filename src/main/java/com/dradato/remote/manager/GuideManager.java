/*
 * Keeps the listeners that show a guide overlay. On hiddenGuide it tells each one to hide the
 * overlay and records in preferences that the guide should no longer be shown.
 */
package com.dradato.remote.manager;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class GuideManager {
    private static GuideManager instance;

    /**
     * Duplicates are rejected on register, so each listener is notified once.
     */
    ArrayList<GuideInterface> listeners = new ArrayList<GuideInterface>();

    private GuideManager() {

    }

    public static GuideManager getInstance() {
        if (instance == null) {
            instance = new GuideManager();
        }
        return instance;
    }

    public void registerGuideInterface(GuideInterface lis) {
        if (!listeners.contains(lis))
            listeners.add(lis);
    }

    public void unRegisterGuideInterface(GuideInterface lis) {
        if (listeners.contains(lis)) {
            listeners.remove(lis);
        }
    }

    /**
     * With a null context nothing happens: listeners are not notified and the stored flag stays
     * unchanged.
     */
    public void hiddenGuide(Context context) {
        if (context != null) {
            for (GuideInterface lis : listeners) {
                lis.hiddenGuide();
            }
            SharedPreferences sp = context.getSharedPreferences("show_guide", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putBoolean("show", false);
            edit.commit();
        }
    }
}
