/*
 * Compares two map entries by unboxing each value as an Integer and calling compareTo, so a
 * non-Entry argument or non-Integer value throws ClassCastException.
 */
package o;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by their Integer values.
 */
public final class EntryValueComparator implements Comparator {
    public static final EntryValueComparator INSTANCE = new EntryValueComparator();

    private EntryValueComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // A null value in either entry throws NullPointerException.
        return ((Integer) ((Map.Entry) first).getValue()).compareTo((Integer) ((Map.Entry) second).getValue());
    }
}
