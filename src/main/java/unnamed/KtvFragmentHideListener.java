/*
 * Follows the hide animation of the KTV slide panel through flags on the fragment. When the
 * animation ends it sets ready and boundUp, then removes the panel from the layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.dradato.remote.fragment.KTVFragment;

public class KtvFragmentHideListener implements Animation.AnimationListener {
    
    final KTVFragment      fragment;
    
    public KtvFragmentHideListener(KTVFragment       fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onAnimationStart(Animation arg0) {
        fragment.animationEnded = false;
    }
    @Override
    public void onAnimationRepeat(Animation arg0) {

    }
    @Override
    public void onAnimationEnd(Animation arg0) {
        fragment.animationEnded = true;
        fragment.ready = true;
        fragment.boundUp = true;
        if (fragment.slideLayout != null) {
            // The animation is cleared before the view is set to GONE, so no finished animation
            // stays attached to the panel.
            fragment.slideLayout.clearAnimation();
            fragment.slideLayout.setVisibility(View.GONE);
        }
    }

}
