/*
 * Fades the indicator's underline in steps every 30 ms while a(indicator) allows it. Each step
 * lowers the alpha by c(indicator), floored at 0, and redraws.
 */
package unnamed;

import com.viewpagerindicator.UnderlinePageIndicator;

public class UnderlineFadeRunnable implements Runnable {

    final UnderlinePageIndicator indicator;

    public UnderlineFadeRunnable(UnderlinePageIndicator underlinepageindicator1) {
        indicator = underlinepageindicator1;
    }

    public void run() {
        if (UnderlinePageIndicator.a(indicator)) {
            int alpha = Math.max(UnderlinePageIndicator.b(indicator).getAlpha() - UnderlinePageIndicator.c(indicator), 0);
            UnderlinePageIndicator.b(indicator).setAlpha(alpha);
            indicator.invalidate();
            // Reschedules itself until alpha reaches 0. For example, an alpha of 50 with a step of
            // 20 goes to 30, then 10, then 0, and stops there.
            if(alpha > 0) {
                indicator.postDelayed(this, 30L);
            }
        }
    }
}
