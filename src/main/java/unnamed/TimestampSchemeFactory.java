/*
 * Factory whose b() builds a new TimestampStandardScheme on every call.
 */
package unnamed;

public class TimestampSchemeFactory implements u.aly.dh {

	public TimestampSchemeFactory() {
	}

	@Override
	public u.aly.dg b() {
		return newScheme();
	}

	public TimestampStandardScheme newScheme() {
		return new TimestampStandardScheme();
	}

}
