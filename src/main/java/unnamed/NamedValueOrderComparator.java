/*
 * Orders NamedValue objects the same way as NamedValueNameComparator does, by String.compareTo on
 * their names, so "a10" sorts before "a9".
 */
package unnamed;

import java.util.Comparator;

/**
 * 排序比较
 */
public final class NamedValueOrderComparator implements Comparator {
    @SuppressWarnings("unchecked")
    public int compare(Object obj1, Object obj2) {
        return compareByName((NamedValue) obj1, (NamedValue) obj2);
    }

    public int compareByName(NamedValue param1, NamedValue param2) {
        return param1.getName().compareTo(param2.getName());
    }
}
