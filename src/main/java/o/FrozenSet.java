/*
 * An immutable set base that exposes its elements only through a read-only iterator and builds a
 * list view of them the first time one is asked for.
 */
package o;

import java.util.Iterator;
import java.util.Set;

public abstract class FrozenSet extends FrozenCollection implements Set {
    private transient FrozenList cachedMatch;

    @Override
    public abstract ReadOnlyIterator readOnlyIterator();

    FrozenSet() {
    }

    /**
     * The list is built once and then cached. The field is transient, so the list is rebuilt after
     * deserialization.
     */
    public final FrozenList asList() {
        FrozenList list = this.cachedMatch;
        if (list == null) {
            list = createAsList();
            this.cachedMatch = list;
        }
        return list;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical reference short-circuits to true before the element-wise comparison.
        return obj == this ? true : SetEquality.setsEqual(this, obj);
    }

    @Override
    public final int hashCode() {
        return ToFaceAlignmentFeedbackAccessibilityMapper.hashCodeImpl(this);
    }

    @Override
    public Iterator iterator() {
        return readOnlyIterator();
    }

    FrozenList createAsList() {
        Object[] toArray = toArray();
        int flags = FrozenList.FLAGS;
        return FrozenList.fromArray(toArray, toArray.length);
    }
}
