package o;

import java.util.Comparator;

/** An iterable whose elements are sorted by a comparator, as ComparatorUtils compares it. */
public interface ApplicationApplicationPSReceiver extends Iterable {
    Comparator comparator();
}
