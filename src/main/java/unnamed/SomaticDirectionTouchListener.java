/*
 * Maps each touch on the direction frame to one of four sectors, using the angle from the frame's
 * center, and turns sector changes into key handler calls. frame.direction holds the current
 * sector code (10 to 13), or 0 when none is held. Entering a new sector first calls
 * checkUpForSomatic for the old code, then processAction for the new one with shake and sound.
 * Staying in the same sector repeats neither call. ACTION_UP calls checkUpForSomatic with the
 * current code, sets direction to 0 and restores the idle image.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.somatic.SomaticDirectionFrame;

public class SomaticDirectionTouchListener implements View.OnTouchListener {
    final SomaticDirectionFrame frame;

    public SomaticDirectionTouchListener(SomaticDirectionFrame frame) {
        this.frame = frame;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();
        final float x = event.getX();
        final float y = event.getY();

        final float dx = x - frame.centerX;
        // dy is taken as centerY - y because screen y grows downward. This makes dy positive above
        // the center, so a touch straight above the center yields an angle of pi/2.
        final float dy = frame.centerY - y;

        double angle = Math.atan2(dy, dx);
        // Angles in [-pi/4, pi/4), to the right of center, select code 11; for example, dx=10 and
        // dy=5 give about 0.46 rad.
        if (angle < Math.PI / 4.0 && angle >= -Math.PI / 4.0) {
            frame.directionImage.setBackgroundResource(2130837642);
            if (frame.direction != 0
                    && frame.direction != 11) {
                frame.keyHandler.checkUpForSomatic(frame.direction);
            }

            if (frame.direction != 11) {
                frame.keyHandler.processAction(11);
                frame.connection.playShake();
                frame.connection.playSound();
            }
            frame.direction = 11;
        } else if (angle < -Math.PI / 4.0 && angle >= -3 * Math.PI / 4.0) {
            // Angles in [-3pi/4, -pi/4), below the center, select code 12.
            frame.directionImage.setBackgroundResource(2130837639);
            if (frame.direction != 0
                    && frame.direction != 12) {
                frame.keyHandler.checkUpForSomatic(frame.direction);
            }

            if (frame.direction != 12) {
                frame.keyHandler.processAction(12);
                frame.connection.playShake();
                frame.connection.playSound();
            }
            frame.direction = 12;
        } else if (angle < -3 * Math.PI / 4.0 || angle >= 3 * Math.PI / 4.0) {
            // Left of center, angles below -3pi/4 or at least 3pi/4 select code 10. This covers
            // the point where atan2 wraps from pi to -pi.
            frame.directionImage.setBackgroundResource(2130837640);
            if (frame.direction != 0
                    && frame.direction != 10) {
                frame.keyHandler.checkUpForSomatic(frame.direction);
            }

            if (frame.direction != 10) {
                frame.keyHandler.processAction(10);
                frame.connection.playShake();
                frame.connection.playSound();
            }
            frame.direction = 10;
        } else if (angle >= Math.PI / 4.0 && angle < 3 * Math.PI / 4.0) {
            // Angles in [pi/4, 3pi/4), above the center, select code 13. Together the four ranges
            // cover the whole atan2 range, including atan2(0,0)=0 at the exact center.
            frame.directionImage.setBackgroundResource(2130837643);
            if (frame.direction != 0
                    && frame.direction != 13) {
                frame.keyHandler.checkUpForSomatic(frame.direction);
            }

            if (frame.direction != 13) {
                frame.keyHandler.processAction(13);
                frame.connection.playShake();
                frame.connection.playSound();
            }
            frame.direction = 13;
        }

        // The sector logic runs before this switch. So ACTION_DOWN also selects a sector, and
        // ACTION_UP first moves direction to the release point's sector and then releases that
        // code.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                frame.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                frame.keyHandler.checkUpForSomatic(frame.direction);
                frame.direction = 0;
                frame.directionImage.setBackgroundResource(2130837641);
                break;
        }
        return true;
    }
}
