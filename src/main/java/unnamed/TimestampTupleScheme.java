/*
 * Compact scheme that writes struct.a through a u.aly.de cast of the protocol and reads it back,
 * calling struct.a(true) after the read.
 */
package unnamed;

public class TimestampTupleScheme extends u.aly.dj<u.aly.ah> {

	TimestampTupleScheme() {
	}

	@Override
	public void a(
			u.aly.cy prot,
			u.aly.ah struct) {
		u.aly.de oprot = (u.aly.de) prot;
		oprot.a(struct.a);

	}

	@Override
	public void b(
			u.aly.cy prot,
			u.aly.ah struct)
			throws u.aly.dn {
		u.aly.de iprot = (u.aly.de) prot;
		struct.a = iprot.x();
		struct.a(true);

	}

}
