package unnamed;

import com.calnolix.rapoosdk.model.wechat.sign.Parameter;

import java.util.Comparator;

/**
 * Parameter name comparator.
 */
public final class ParameterNameComparator implements Comparator {
    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be Parameter, or a ClassCastException is thrown.
        return compareByName((Parameter) o1, (Parameter) o2);
    }

    /**
     * compare by name.
     * 
     * @param p1
     *            Parameter 1
     * @param p2
     *            Parameter 2
     * @return compare result
     */
    public int compareByName(Parameter p1, Parameter p2) {
        // Orders by String.compareTo, which is case-sensitive and compares UTF-16 units, so "Z"
        // sorts before "a". A null name throws.
        return p1.getName().compareTo(p2.getName());
    }
}
