/*
 * Sorts NamedValue objects by name, comparing characters one at a time with case taken into
 * account, so "B" sorts before "a". A null name throws NullPointerException.
 */
package unnamed;

import java.util.Comparator;

public final class NamedValueNameComparator implements Comparator {
    @SuppressWarnings("unchecked")
    public int compare(Object obj1, Object obj2) {
        return compareByName((NamedValue) obj1, (NamedValue) obj2);
    }

    public int compareByName(NamedValue param1, NamedValue param2) {
        return param1.getName().compareTo(param2.getName());
    }
}
