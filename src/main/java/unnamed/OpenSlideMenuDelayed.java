package unnamed;

import com.dradato.remote.activity.MainActivity;

/**
 * Runnable that opens MainActivity's mSlideMenu by calling open(false, true) on whichever thread
 * runs it.
 */
public class OpenSlideMenuDelayed implements Runnable {

    final MainActivity activity;

    public OpenSlideMenuDelayed(
        MainActivity activity
    ){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mSlideMenu.open(false, true);
    }
}
