/*
 * Keeps one shared list of head-photo listeners. headPhotoChanged calls headPhotoUpdate on each of
 * them, and headPhotoRemote calls headPhotoLogout on each. The instance is created lazily on first
 * access.
 */
package com.dradato.remote.activity;

import java.util.ArrayList;

public class HeadPhotoChangeListenerManager {
    private static HeadPhotoChangeListenerManager instance;

    private HeadPhotoChangeListenerManager() {
        listeners = new ArrayList<HeadPhotoListener>();
    }

    public static HeadPhotoChangeListenerManager getInstance() {
        if (null == instance) 
            instance = new HeadPhotoChangeListenerManager();
        return instance;
    }

    ArrayList<HeadPhotoListener> listeners;

    public void registerListener(HeadPhotoListener l) {
        // A listener registered twice is stored only once, so it gets each event once.
        if (!listeners.contains(l))
            listeners.add(l);
    }

    public void unregisterListener(HeadPhotoListener l) {
        listeners.remove(l);
    }
    

    public void headPhotoChanged() {
        // Listeners must not register or unregister during this loop, because the ArrayList
        // iterator would throw ConcurrentModificationException.
        for (HeadPhotoListener l : listeners)
            l.headPhotoUpdate();
    }
    

    public void headPhotoRemote() {
        for (HeadPhotoListener l : listeners)
            l.headPhotoLogout();
    }

    public void destory() {
        listeners.clear();
    }
}
