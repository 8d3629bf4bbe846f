/*
 * Sends message 2 to the list's handler, which shrinks the bottom view by one pixel. It does no
 * view work itself, so any thread may run it.
 */
package unnamed;

import com.dradato.remote.view.PullDownListView;

public class PullDownListViewMessageTwoRunnable implements Runnable {
    final PullDownListView listView;

    public PullDownListViewMessageTwoRunnable(PullDownListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        PullDownListView.getMessageHandler(listView).sendEmptyMessage(2);
    }
}
