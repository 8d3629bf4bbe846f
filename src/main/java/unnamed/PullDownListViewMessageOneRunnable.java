/*
 * Sends message 1 to the list's handler, which shrinks the top view by one pixel. It only queues a
 * message, so it can run off the UI thread.
 */
package unnamed;

import com.dradato.remote.view.PullDownListView;

public class PullDownListViewMessageOneRunnable implements Runnable {
    final PullDownListView listView;
    public PullDownListViewMessageOneRunnable(PullDownListView listView){
        this.listView=listView;
    }
    @Override
    public void run() {
        PullDownListView.getMessageHandler(listView).sendEmptyMessage(1);
    }
}
