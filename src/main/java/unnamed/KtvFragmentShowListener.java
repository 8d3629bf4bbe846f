/*
 * Counterpart of the hide listener for the show animation of the KTV slide panel. When it ends,
 * ready and boundUp become false, and the panel is made visible again after its animation is
 * cleared.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.dradato.remote.fragment.KTVFragment;

public class KtvFragmentShowListener implements Animation.AnimationListener {
    
    final KTVFragment      fragment;

    public KtvFragmentShowListener(KTVFragment       fragment) {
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
        fragment.ready = false;
        fragment.boundUp = false;
        if (fragment.slideLayout != null) {
            fragment.slideLayout.clearAnimation();
            fragment.slideLayout.setVisibility(View.VISIBLE);
        }
    }

}
