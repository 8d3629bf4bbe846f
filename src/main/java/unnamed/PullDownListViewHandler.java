/*
 * Collapses the list's top view on message 1, or its bottom view on message 2, by one pixel per
 * message. Each step writes the layout params back and redraws the view. Once the height reaches
 * zero, it shuts down the list's executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.AbsListView;

import com.dradato.remote.view.PullDownListView;

public class PullDownListViewHandler extends Handler {

    final PullDownListView listView;
    public PullDownListViewHandler(PullDownListView listView){
        this.listView=listView;
    }
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        AbsListView.LayoutParams param;
        switch (message.what) {
            case 1:
                param = (AbsListView.LayoutParams) PullDownListView.getTopView(listView)
                .getLayoutParams();
                // Example: a 60-pixel top view needs 60 messages to collapse fully.
                param.height--;
                // The params must be set again so that the view is re-laid out at the new height.
                PullDownListView.getTopView(listView)
                .setLayoutParams(param);
                PullDownListView.getTopView(listView)
                .invalidate();
                if (param.height <= 0) {
                    PullDownListView.getExecutor(listView).shutdownNow();
                }
                break;
            case 2:
                param = (AbsListView.LayoutParams) PullDownListView.getBottomView(listView)
                .getLayoutParams();
                param.height--;
                PullDownListView.getBottomView(listView)
                .setLayoutParams(param);
                PullDownListView.getBottomView(listView)
                .invalidate();
                if (param.height <= 0) {
                    PullDownListView.getExecutor(listView).shutdownNow();
                }
                break;
        }
    }
}
