package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import oc.apps.SystemUiHiderHoneycomb;

/**
 * {@link View.OnSystemUiVisibilityChangeListener} that handles reacting
 * to changes in system UI visibility by hiding or showing the action bar
 * and/or the system UI.
 *
 */
public class HoneycombVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    final SystemUiHiderHoneycomb hiderHoneycomb;

    public HoneycombVisibilityListener(SystemUiHiderHoneycomb h) {
        hiderHoneycomb = h;
    }

    /**
     * Any test flag set means the system UI is treated as hidden, otherwise as shown.
     * mOnVisibilityChangeListener must be non-null in both branches.
     */
    @Override
    public void onSystemUiVisibilityChange(int vis) {
        if ((vis & SystemUiHiderHoneycomb.getTestFlags(hiderHoneycomb)) != 0) {
            // Before Jelly Bean the action bar and the fullscreen window flag are toggled by hand,
            // in step with the system UI.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                hiderHoneycomb.mActivity.getActionBar().hide();
                hiderHoneycomb.mActivity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            // Trigger the registered listener and cache the visibility
            // state.
            hiderHoneycomb.mOnVisibilityChangeListener.onVisibilityChange(false);
            SystemUiHiderHoneycomb.setVisible(hiderHoneycomb, false);
        } else {
            // The anchor gets the show flags again before the listener and the cached state are
            // updated.
            hiderHoneycomb.mAnchorView.setSystemUiVisibility(SystemUiHiderHoneycomb.getShowFlags(hiderHoneycomb));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                hiderHoneycomb.mActivity.getActionBar().show();
                hiderHoneycomb.mActivity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            // Trigger the registered listener and cache the visibility
            // state.
            hiderHoneycomb.mOnVisibilityChangeListener.onVisibilityChange(true);
            SystemUiHiderHoneycomb.setVisible(hiderHoneycomb, true);
        }
    }

}
