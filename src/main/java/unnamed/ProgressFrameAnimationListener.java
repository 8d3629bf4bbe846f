/*
 * Hides the progress frame and its inner progress view when the animation ends. GONE is used so
 * that both also give up their layout space; the start and repeat callbacks do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.dradato.remote.view.ProgressFrame;

public class ProgressFrameAnimationListener implements Animation.AnimationListener{
    final ProgressFrame frame;

    public ProgressFrameAnimationListener(ProgressFrame pf){
        this.frame=pf;
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }
    @Override
    public void onAnimationEnd(Animation animation) {
        frame.progressView.setVisibility(View.GONE);
        frame.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
