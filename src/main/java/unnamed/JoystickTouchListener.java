/*
 * Drives an on-screen joystick knob from touch events. It places the knob image on a circle around
 * the frame's pivot, in the finger's direction, and converts the finger offset into 0–255 values
 * for both axes. Changed values go to BluetoothMotionFrame.updateSize. On release or cancel it
 * recenters the knob, sends stick 1 at 128,128 and removes the frame's repeat callback.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.dradato.remote.bluetooth.BluetoothMotionFrame;

public class JoystickTouchListener implements View.OnTouchListener {
    final BluetoothMotionFrame frame;
    /**
     * These hold the last clamped values and skip updateSize when a move leaves both unchanged.
     * After release they are -5, so the next touch always differs, because valid values are at
     * least 1.
     */
    float lastX;
    float lastY;

    public JoystickTouchListener(BluetoothMotionFrame frame) {
        this.frame = frame;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        float logicX = event.getX();
        float logicY = event.getY();
        float realX = logicX - this.frame.pivotX;
        // Y is flipped so that up is positive, matching the atan2 convention.
        float realY = this.frame.pivotY - logicY;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.frame.rightImage.getLayoutParams();
        // Only the angle is kept, so the knob always sits at distance inset from the pivot. For
        // example, a finger straight right gives leftMargin = inset and topMargin = topMarginPx.
        float innerX = (float) (Math.cos(Math.atan2(realY, realX)) * this.frame.inset);
        float innerY = (float) (Math.sin(Math.atan2(realY, realX)) * this.frame.inset);
        layoutParams.leftMargin = (int) innerX;
        layoutParams.topMargin = (int) (-innerY + this.frame.topMarginPx);
        this.frame.rightImage.setLayoutParams(layoutParams);
        // The offset is measured from half the image width (integer division) and clamped to
        // 1..width. With width 200 and realX 50, valueX is 50, which scales to 50/200*255 = 63.
        float valueX = (layoutParams.width / 2) - realX;
        if (valueX < 1.0f) {
            valueX = 1.0f;
        }
        if (valueX > layoutParams.width) {
            valueX = layoutParams.width;
        }
        float valueY = (layoutParams.height / 2) - realY;
        if (valueY < 1.0f) {
            valueY = 1.0f;
        }
        if (valueY > layoutParams.height) {
            valueY = layoutParams.height;
        }
        if (this.lastX != valueX || this.lastY != valueY) {
            this.lastY = valueY;
            this.lastX = valueX;
            float valX = (valueX / layoutParams.width) * 255.0f;
            float valY = (valueY / layoutParams.height) * 255.0f;
            // The Y value is passed before the X value.
            BluetoothMotionFrame.updateSize(this.frame, (int) valY, (int) valX);
        }
        switch (action) {
            case 0:
                // On ACTION_DOWN the parent is stopped from intercepting the drag that follows.
                this.frame.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case 1:
            case 3:
                layoutParams.leftMargin = 0;
                layoutParams.topMargin = this.frame.topMarginPx;
                this.lastY = -5.0f;
                this.lastX = -5.0f;
                this.frame.rightImage.setLayoutParams(layoutParams);
                this.frame.connection.getRatvKeyEvent().sendJoystickStick(1, 128, 128, 0);
                this.frame.handler.removeCallbacks(this.frame.runnable);
                return true;
            case 2:
            default:
                return true;
        }
    }
}
