/*
 * Callback receiving a move action, the x and y deltas and a toggle value; TouchPointMoveHandler
 * implements it.
 */
package unnamed;

/**
 * Handles TouchPoint's movement
 */
public interface TouchPointCallback{
	public boolean handleTouchMove(int action, float dx, float dy, int toggle);
}
