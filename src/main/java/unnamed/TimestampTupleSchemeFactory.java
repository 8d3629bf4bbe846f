/*
 * Factory whose b() builds a new TimestampTupleScheme on every call.
 */
package unnamed;

public class TimestampTupleSchemeFactory implements u.aly.dh {

	public TimestampTupleSchemeFactory() {
	}

	@Override
	public u.aly.dg b() {
		return newScheme();
	}

	public TimestampTupleScheme newScheme() {
		return new TimestampTupleScheme();
	}

}
