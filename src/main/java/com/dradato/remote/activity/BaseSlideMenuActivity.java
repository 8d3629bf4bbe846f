/*
 * Sets a content layout that holds a SlideMenu, finds the menu each time the content changes, and
 * lets subclasses inflate more layouts into it as children.
 */
package com.dradato.remote.activity;

import android.os.Bundle;

import com.renribex.slidemenu.SlideMenu;
import com.dradato.remote.R;

public class BaseSlideMenuActivity extends AnimActivity{

    private SlideMenu slideMenu;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dradato_base_slidemenu_main);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        slideMenu = (SlideMenu) this.findViewById(R.id.slidemenu_id);
    }
    
    /**
     * Does nothing if the current content has no slidemenu_id view, so call it after onCreate has
     * set the layout.
     */
    public void setSlideRole(int layoutId) {
        if (null != slideMenu)
            this.getLayoutInflater().inflate(layoutId, slideMenu, true);
    }
    
    public SlideMenu getSlideMenu() {
        return slideMenu;
    }
}
