/*
 * Turns touches on a directional pad into key presses. Each event's position is measured from the
 * frame's hit centre and classed as the middle or as one of four 90-degree sectors. When that
 * class differs from frame.direction, the listener shows the matching highlight and releases the
 * old key through checkUp. It then presses the new key through processAction, stores it, and plays
 * shake and sound feedback. Lifting or cancelling clears the highlight, releases the held key and
 * resets direction to 0. Returning true keeps the whole gesture with this view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.view.KeyDirectionFrame;

public class DirectionTouchListener implements View.OnTouchListener {
    final com.dradato.remote.view.KeyDirectionFrame frame;
    public DirectionTouchListener(KeyDirectionFrame keyDirectionFrame) {
        frame = keyDirectionFrame;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        float centerX = x - frame.hitRadius;
        // The y difference is flipped so that a positive centerY means above the centre, which
        // matches the usual orientation of atan2.
        float centerY = frame.hitRadiusY - y;
        final double distance = Math
                .sqrt((centerX * centerX) + (centerY * centerY));
        // Any touch within hitOffset of the centre counts as key 5, whatever its angle.
        if (distance <= frame.hitOffset) {
            if (frame.direction != 5) {
                frame.showDirection(0);
                frame.keyHandler.checkUp(frame.direction);
                frame.keyHandler.processAction(5);
                frame.direction = 5;
                frame.connection.playShake();
                frame.connection.playSound();
            }
        } else {
            // Example: a touch 30 px right of and 10 px below the centre gives centerX=30 and
            // centerY=-10. atan2 returns about -0.32 rad, which lies inside ±π/4, so the touch
            // selects key 2 with highlight 1.
            double degree = Math.atan2(centerY, centerX);
            if (degree < Math.PI / 4 && degree >= -Math.PI / 4) {
                if (frame.direction != 2) {
                    frame.showDirection(1);
                    frame.keyHandler.checkUp(frame.direction);
                    frame.keyHandler.processAction(2);
                    frame.direction = 2;
                    frame.connection.playShake();
                    frame.connection.playSound();
                }
            } else if (degree < -Math.PI / 4 && degree >= -3 * Math.PI / 4) {
                if (frame.direction != 4) {
                    frame.showDirection(3);
                    frame.keyHandler.checkUp(frame.direction);
                    frame.keyHandler.processAction(4);
                    frame.direction = 4;
                    frame.connection.playShake();
                    frame.connection.playSound();
                }
            } else if (degree < -3 * Math.PI / 4 || degree >= 3 * Math.PI / 4) {
                if (frame.direction != 1) {
                    frame.showDirection(2);
                    frame.keyHandler.checkUp(frame.direction);
                    frame.keyHandler.processAction(1);
                    frame.direction = 1;
                    frame.connection.playShake();
                    frame.connection.playSound();
                }
            } else if (degree >= Math.PI / 4 && degree < 3 * Math.PI / 4) {
                if (frame.direction != 3) {
                    frame.showDirection(4);
                    frame.keyHandler.checkUp(frame.direction);
                    frame.keyHandler.processAction(3);
                    frame.direction = 3;
                    frame.connection.playShake();
                    frame.connection.playSound();
                }
            }
        }
        // The classification above runs for every action, including up. A touch that lifts in a
        // new sector therefore presses that key just before it is released here.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Stops parent containers from intercepting, so the move, up and cancel events
                // keep arriving here.
                frame.getParent()
                .requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                frame.showDirection(5);
                frame.keyHandler.checkUp(frame.direction);
                // Resetting to 0 makes the next touch count as a change even in the same sector,
                // so its key is pressed again.
                frame.direction = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
        return true;
    }
}
