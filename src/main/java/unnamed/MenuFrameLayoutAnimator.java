/*
 * Positions three labels of the menu frame and starts their animations. The first goes at
 * (middleX, middleY + firstLabelOffset), and the second and third go at sideX with upperY and
 * lowerY plus their own offsets. The second and third both use secondAnimationSet.
 */
package unnamed;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.dradato.remote.bluetooth.BluetoothMenuFrame;

/**
 * Menu标签的布局与动画启动器
 */
public class MenuFrameLayoutAnimator implements Runnable {
	
	final BluetoothMenuFrame frame;
	
	public MenuFrameLayoutAnimator(BluetoothMenuFrame frame) {
		this.frame = frame;
	}
	
	@Override
	public void run() {
		FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		// With LEFT|TOP gravity the margins are offsets from the container's top-left corner; for
		// example, sideX 40, upperY 100 and an offset of 20 place the label at (40, 120).
		layout.gravity = Gravity.LEFT | Gravity.TOP;
		layout.leftMargin = frame.sideX;
		layout.topMargin = frame.upperY + frame.secondLabelOffset;
		frame.secondLabel.setLayoutParams(layout);
		frame.secondLabel.startAnimation(frame.secondAnimationSet);

		// Each label gets a new params object, because setLayoutParams keeps the one passed and
		// editing it in place would also move the label that received it before.
		layout = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		layout.gravity = Gravity.LEFT | Gravity.TOP;
		layout.leftMargin = frame.middleX;
		layout.topMargin = frame.middleY + frame.firstLabelOffset;
		frame.firstLabel.setLayoutParams(layout);
		frame.firstLabel.startAnimation(frame.firstAnimationSet);

		layout = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		layout.gravity = Gravity.LEFT | Gravity.TOP;
		layout.leftMargin = frame.sideX;
		layout.topMargin = frame.lowerY + frame.thirdLabelOffset;
		frame.thirdLabel.setLayoutParams(layout);
		frame.thirdLabel.startAnimation(frame.secondAnimationSet);
	}
}
