package unnamed;

import com.dradato.remote.activity.MainActivity;

/**
 * Runnable whose run calls open(false, true) on MainActivity's mSlideMenu, opening that menu on
 * the running thread.
 */
public class OpenSlideMenuOnStart implements Runnable {

    final MainActivity activity;

    public OpenSlideMenuOnStart(
        MainActivity activity
    ){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mSlideMenu.open(false, true);
    }
}
