/*
 * A tab label for TabPageIndicator, styled by vpiTabPageIndicatorStyle, whose measured width is
 * capped by the indicator. It also stores a tab width that callers set and read.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.viewpagerindicator.R;
import com.viewpagerindicator.TabPageIndicator;

public class TabItemView extends TextView {

    private int tabWidth;
    final TabPageIndicator indicator;

    public TabItemView(TabPageIndicator indicator1, Context context1) {
        super(context1, null, R.attr.vpiTabPageIndicatorStyle);
        indicator = indicator1;
    }

    public int getTabWidth() {
        return tabWidth;
    }

    public void onMeasure(int width, int height) {
        super.onMeasure(width, height);
        // Applies the cap only when the value from TabPageIndicator.c is positive and the first
        // measurement exceeds it. With a cap of 200, a measured 320 is remeasured at exactly 200,
        // a measured 150 is kept, and a cap of 0 leaves every width alone.
        if(TabPageIndicator.c(indicator) > 0 &&  getMeasuredWidth() > TabPageIndicator.c(indicator)) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(TabPageIndicator.c(indicator), MeasureSpec.EXACTLY), height);
        }
    }

    public static int setTabWidth(TabItemView tabView, int width) {
        return tabView.tabWidth = width;
    }
}
