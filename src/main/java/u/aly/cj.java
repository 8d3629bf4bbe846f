package u.aly;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.FirstUnionSchemeFactory;
import unnamed.SecondUnionSchemeFactory;

/**
 * Base class for unions that hold exactly one set field.
 * 
 * @param <T>
 *            concrete union type extending this base class
 * @param <F>
 *            type of the set field
 */
public abstract class cj<T extends cj<?, ?>, F extends cg> implements bz<T, F> {

	private static final Map<Class<? extends dg>, dh> a = new HashMap<Class<? extends dg>, dh>();

	/**
	 * The field which has been set
	 */
	public F c;

	/**
	 * The field stored value, can be a primitive value like Integer
	 * or else
	 */
	public Object b;

	static {
		a.put(di.class, new FirstUnionSchemeFactory(null));
		a.put(dj.class, new SecondUnionSchemeFactory(null));
	}

	/**
	 * Construction with nothing pre-set 
	 */
	protected cj() {
		c = null;
		b = null;
	}

	/**
	 * Construction with pre-set value of given field with the given field value.
	 */
	protected cj(F field, Object value) {
		b(field, value);
	}

	/**
	 * Copy from another union object, deep copy the pre-set value.
	 */
	protected cj(cj<T, F> another) {
		if (!another.getClass().equals(this.getClass())) {
			throw new ClassCastException();
		}
		c = another.c;
		b = a(another.b);
	}

	private static Object a(Object original) {
		Object copy = original;
		if (original instanceof bz) {
			copy = ((bz) original).g();
		} else if (original instanceof ByteBuffer) {
			copy = ca.d((ByteBuffer) original);
		} else if (original instanceof List) {
			copy = a((List) original);
		} else if (original instanceof Set) {
			copy = a((Set) original);
		} else if (original instanceof Map) {
			copy = a((Map) original);
		}
		return copy;
	}

	/**
	 * Deep copy a map to a new target map.
	 */
	private static Map a(Map<Object, Object> original) {
		Map copy = new HashMap();
		for (Map.Entry<Object, Object> entry : original.entrySet()) {
			copy.put(a(entry.getKey()), a(entry.getValue()));
		}
		return copy;
	}

	/**
	 * Deep copy a set to a new target set.
	 */
	private static Set a(Set original) {
		Set copy = new HashSet();
		for (Object element : original) {
			copy.add(a(element));
		}
		return copy;
	}

	/**
	 * Deep copy a list to a new target list, with known size.
	 */
	private static List a(List original) {
		List copy = new ArrayList(original.size());
		for (Object element : original) {
			copy.add(a(element));
		}
		return copy;
	}

	public F i() {
		return c;
	}

	public Object j() {
		return b;
	}

	public Object b(F field) {
		if (field != c) {
			throw new IllegalArgumentException("Cannot get the value of field " + field + " because union's set field is " + c);
		}
		return j();
	}

	public Object c(int fieldID) {
		return b(b((short) fieldID));
	}

	public boolean k() {
		return c != null;
	}

	public boolean c(F field) {
		return c == field;
	}

	public boolean d(int fieldID) {
		return c(b((short) fieldID));
	}

	@Override
	public void a(cy iprot) throws cf {
		a.get(iprot.D()).b().b(iprot, this);
	}

	public void b(F field, Object value) {
		a(field, value);
		this.c = field;
		this.b = value;
	}

	public void a(int fieldID, Object value) {
		b(b((short) fieldID), value);
	}

	@Override
	public void b(cy oprot) throws cz {
		a.get(oprot.D()).b().a(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("<");
		sb.append(getClass().getSimpleName());
		sb.append(" ");
		if (i() != null) {
			Object value = j();
			sb.append(a(i()).a);
			sb.append(":");
			if (value instanceof ByteBuffer) {
				ca.a((ByteBuffer) value, sb);
			} else {
				sb.append(value.toString());
			}
		}
		sb.append(">");
		return sb.toString();
	}

	@Override
	public final void b() {
		this.c = null;
		this.b = null;
	}

	public abstract Object a(cy iprot, ct field) throws cf;

	public abstract Object a(cy iprot, short fieldId) throws cf;

	public abstract ct a(F field);

	protected abstract void a(F field, Object value);

	public abstract F b(short fieldId);

	public abstract dd c();

	public abstract void c(cy iprot);

	public abstract void d(cy oprot);

}
