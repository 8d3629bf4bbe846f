/*
 * Field-by-field scheme for a u.aly.ah struct; a and b cast the struct and delegate to writeStruct
 * and readStruct.
 */
package unnamed;

public class TimestampStandardScheme extends u.aly.di {

	TimestampStandardScheme() {
	}

	@Override
	public void a(u.aly.cy iprot,
			u.aly.bz struct) {
		writeStruct(iprot, (u.aly.ah) struct);

	}

	@Override
	public void b(u.aly.cy iprot,
			u.aly.bz stct)
			throws u.aly.cf {
		readStruct(iprot, (u.aly.ah) stct);

	}

	/**
	 * Reads field headers until one whose b is 0. A header with c equal to 1 and b equal to 10
	 * fills struct.a and calls struct.a(true); any other header is passed to u.aly.db.a. It throws
	 * if struct.e() is false once the loop ends.
	 */
	public void readStruct(u.aly.cy iprot,
			u.aly.ah struct) throws u.aly.cf {
		u.aly.ct schemeField;
		iprot.j();
		while (true) {
			schemeField = iprot.l();
			if (schemeField.b == 0) {
				break;
			}
			switch (schemeField.c) {
			case 1:
				if (schemeField.b == 10) {
					struct.a = iprot.x();
					struct.a(true);
				} else {
					u.aly.db.a(iprot, schemeField.b);
				}
				break;
			default:
				u.aly.db.a(iprot, schemeField.b);
				break;
			}
			iprot.m();
		}
		iprot.k();

	// check for required fields of primitive type, which can't be checked in
	// the validate method
		if (!struct.e()) {
			throw new u.aly.cz(
					"Required field 'ts' was not found in serialized data! Struct: "
							+ toString());
		}
		struct.f();

	}

	public void writeStruct(u.aly.cy oprot,
			u.aly.ah stct) {
		// stct.f() runs before writing, as it does after a read.
		stct.f();

		oprot.a(u.aly.ah.h());
		oprot.a(u.aly.ah.i());
		oprot.a(stct.a);
		oprot.c();
		oprot.d();
		oprot.b();

	}

}
