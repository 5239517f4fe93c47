/*
 * Base for read-only sets that build their list view from toArray once, on the first asList call,
 * and keep it in a transient field. Equality uses set rules and works against any Set, hashing is
 * left to SetHashes, and iteration forwards to the subclass's elementIterator.
 */
package o;

import app.ImmutableList;

import app.SetHashes;

import java.util.Iterator;
import java.util.Set;

public abstract class CachedSet extends BaseCollection implements Set {
    private transient ImmutableList cachedList;

    @Override
    public abstract UnmodifiableIterator elementIterator();

    CachedSet() {
    }

    public final ImmutableList asList() {
        if (cachedList == null) {
            cachedList = createAsList();
        }
        return cachedList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // Equal sizes together with containing every element of the other set means both
                // sets hold the same elements.
                return size() == set.size() && containsAll(set);
            } catch (NullPointerException | ClassCastException e) {
                // Sets that reject the other set's elements are simply unequal.
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return SetHashes.read(this);
    }

    @Override
    public Iterator iterator() {
        return elementIterator();
    }

    ImmutableList createAsList() {
        return ImmutableList.read(toArray());
    }
}
