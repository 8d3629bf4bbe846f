package unnamed;

/**
 * Handles touch pad motion and scale events
 */
public interface TouchPadEventCallback{
	/**
	 * Besides MotionEvent actions, motionEvent also carries codes 240, 241 and 242.
	 */
	public boolean handleMotion(int motionEvent, float dx, float dy, int activeId);
	public boolean handleScale(int action, float scale, int toggle);
	public boolean handleScaleChange(int action, float scale, int toggle);
}
