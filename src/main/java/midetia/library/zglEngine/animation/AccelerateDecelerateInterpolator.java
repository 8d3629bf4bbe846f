package midetia.library.zglEngine.animation;

/**
 * AccelerateDecelerateInterpolator accelerates at the start and decelerates
 * at the end.
 *
 */
@SuppressWarnings("serial")
public final class AccelerateDecelerateInterpolator extends Interpolator {

	/**
	 * Only the creator differs; Interpolator's constructor calls it to build this native kind.
	 */
	@Override
	protected native int native_creator();
}
