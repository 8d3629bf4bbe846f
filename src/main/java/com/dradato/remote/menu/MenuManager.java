/*
 * Shared holder for one RatvMenu callback. A later setRatvMenu replaces the earlier one, and
 * getRatvMenu returns null until one is set.
 */
package com.dradato.remote.menu;

public class MenuManager {

    private static MenuManager instance;
    RatvMenu ratvMenu;

    private MenuManager() {

    }

    public static MenuManager getInstance() {
        if (instance == null) {
            instance = new MenuManager();
        }
        return instance;
    }

    public void setRatvMenu(RatvMenu ratvMenu) {
        this.ratvMenu = ratvMenu;
    }

    public RatvMenu getRatvMenu() {
        return ratvMenu;
    }
}
