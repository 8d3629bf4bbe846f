package midetia.library.zglEngine.animation;

/**
 * Interpolator interpolate from input to output by using a bounce interpolation technique.
 *
 */
@SuppressWarnings("serial")
public final class BounceInterpolator extends Interpolator {

	/**
	 * There is no parameter; the creator override alone selects this native interpolator.
	 */
	@Override
	protected native int native_creator();
}
