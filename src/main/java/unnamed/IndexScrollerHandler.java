/*
 * Runs the scroller's fade animation as a state machine read from IndexScroller's state. In state
 * 1 each message fades in and reschedules itself 10 ms later. State 2 only moves to state 3, and
 * state 3 fades out on the same 10 ms loop until it settles at state 0, which does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.dradato.remote.widget.IndexScroller;

public class IndexScrollerHandler extends Handler{
	final IndexScroller scroller;
	
	public IndexScrollerHandler(IndexScroller scroller){
		this.scroller=scroller;
	}
	
	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		switch(IndexScroller.getState(scroller)){
		case 1:
			// Fade in towards full opacity.
			IndexScroller.addAlphaRate(scroller,(1.0f-IndexScroller.getAlphaRate(scroller)) * 0.2);
			if(IndexScroller.getAlphaRate(scroller)>0.9){
				IndexScroller.setAlphaRate(scroller, 1.0f);
				IndexScroller.setState(scroller, 2);
			}
			IndexScroller.getHostView(scroller).invalidate();
			IndexScroller.scheduleFade(scroller, 10L);
			break;
		case 2:
			// No fade is scheduled here, so the fade-out starts only when another message arrives.
			IndexScroller.setState(scroller, 3);
			break;
		case 3:
			// Fade out towards transparency.
			IndexScroller.scaleAlphaRate(scroller, IndexScroller.getAlphaRate(scroller)*0.2);
			if(IndexScroller.getAlphaRate(scroller)<0.1){
				IndexScroller.setAlphaRate(scroller, 0f);
				// Once the state is 0, the next scheduled message falls through to the default
				// case and the loop stops.
				IndexScroller.setState(scroller, 0);
			}
			IndexScroller.getHostView(scroller).invalidate();
			IndexScroller.scheduleFade(scroller, 10L);
			break;
		default:
			break;
		}
	}

}
