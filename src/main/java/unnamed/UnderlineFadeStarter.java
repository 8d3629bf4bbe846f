/*
 * Posts the runnable returned by d(indicator) to the indicator, but only when a(indicator) holds
 * at run time.
 */
package unnamed;

import com.viewpagerindicator.UnderlinePageIndicator;

public class UnderlineFadeStarter implements Runnable {

    final UnderlinePageIndicator indicator;

    public UnderlineFadeStarter(UnderlinePageIndicator underlinepageindicator1) {
        indicator = underlinepageindicator1;
    }

    public void run() {
        if (UnderlinePageIndicator.a(indicator)) {
            indicator.post(UnderlinePageIndicator.d(indicator));
        }
    }
}
