/*
 * Abstract base for sets built on FrozenCollection. Equality follows the Set contract, iteration
 * uses the read-only iterator, and asList is built once from toArray and then cached.
 */
package o;

import common.SetHashing;

import java.util.Iterator;
import java.util.Set;

public abstract class SetBase extends FrozenCollection implements Set {

    private transient FrozenList asListCache;

    SetBase() {
    }

    @Override
    public abstract ReadOnlyIterator readOnlyIterator();

    FrozenList createAsList() {
        Object[] elements = toArray();
        int flags = FrozenList.FLAGS;
        return FrozenList.fromArray(elements, elements.length);
    }


    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            try {
                // Equal sizes plus containsAll mean the same elements, so {1,2} and {2,1} are
                // equal. A NullPointerException or ClassCastException thrown while testing the
                // other set's elements here counts as unequal.
                return size() == set.size() && containsAll(set);
            } catch (NullPointerException | ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return SetHashing.hashCodeOf(this);
    }

    @Override
    public Iterator iterator() {
        return readOnlyIterator();
    }

    public final FrozenList asList() {
        FrozenList result = asListCache;
        // This is not synchronized, so concurrent first calls may each build a list, and the last
        // write stays cached.
        if (result == null) {
            result = createAsList();
            asListCache = result;
        }
        return result;

    }
}
