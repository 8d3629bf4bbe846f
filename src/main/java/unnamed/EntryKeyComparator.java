/*
 * Sorts map entries by their String keys in natural String order. The raw compare casts both
 * arguments, so anything that is not a Map.Entry throws ClassCastException, and a null key throws
 * NullPointerException.
 */
package unnamed;

import com.calnolix.oopass.core.OoPassService;

import java.util.Comparator;
import java.util.Map;

public class EntryKeyComparator implements Comparator {
    final OoPassService service;

    public EntryKeyComparator(OoPassService service) {
        this.service = service;
    }

    public int compare(Object obj1, Object obj2) {
        return compareByKey((Map.Entry<String, Object>) obj1, (Map.Entry<String, Object>) obj2);
    }

    public int compareByKey(Map.Entry<String, Object> entry1, Map.Entry<String, Object> entry2) {
        return entry1.getKey().compareTo(entry2.getKey());
    }
}
