/*
 * Abstract raw Comparator base; reverse() returns a new ApplicationPSReceiver built around this
 * comparator.
 */
package o;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator {
    public ComparatorBase reverse() {
        return new ApplicationPSReceiver(this);
    }

    protected ComparatorBase() {
    }

    @Override
    public abstract int compare(Object obj, Object obj2);
}
