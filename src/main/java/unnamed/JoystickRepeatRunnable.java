/*
 * Repeats the current joystick position. Each run sends stick 1 to 128,128 and then to the frame's
 * pending width and height values. It then schedules frame.runnable on the frame's handler again
 * 30 ms later.
 */
package unnamed;

import com.dradato.remote.bluetooth.BluetoothMotionFrame;

public class JoystickRepeatRunnable implements Runnable {
    final BluetoothMotionFrame frame;

    public JoystickRepeatRunnable(BluetoothMotionFrame frame) {
        this.frame = frame;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.frame.connection.getRatvKeyEvent().sendJoystickStick(1, 128, 128, 0);
        this.frame.connection.getRatvKeyEvent().sendJoystickStick(1, this.frame.pendingWidth, this.frame.pendingHeight, 0);
        this.frame.handler.postDelayed(this.frame.runnable, 30L);
    }
}
