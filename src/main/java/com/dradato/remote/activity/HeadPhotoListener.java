/*
 * The callbacks HeadPhotoChangeListenerManager sends when the head photo is updated or logged out.
 */
package com.dradato.remote.activity;

public interface HeadPhotoListener {

    public void headPhotoUpdate();
    
    public void headPhotoLogout();
}
