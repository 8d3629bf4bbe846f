package unnamed;

import oc.apps.SystemUiHider;

/**
 * Dummy {@link SystemUiHider.OnVisibilityChangeListener} that ignores
 * every visibility change.
 *
 */
public class NoOpVisibilityListener implements SystemUiHider.OnVisibilityChangeListener {
    /**
     * Every visibility value is accepted and dropped; no state changes.
     */
    @Override
    public void onVisibilityChange(boolean visible) {
        //do nothing.
    }
}
