package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class IndexedIterator implements Iterator {
    final ExpressionList mList;
    private int mIndex;

    IndexedIterator(ExpressionList list) {
        this.mList = list;
        this.mIndex = 0;
    }

    @Override
    public final boolean hasNext() {
        // Compared against the current size on every call, so the list growing or shrinking during
        // iteration is seen.
        return this.mIndex < this.mList.size();
    }

    @Override
    public final Object next() {
        // Past the end, this throws with the failing index in the message instead of reading the
        // list.
        if (this.mIndex >= this.mList.size()) {
            int index = this.mIndex;
            throw new NoSuchElementException("Out of bounds index: " + index);
        } else {
            return this.mList.get(this.mIndex++);
        }
    }
}
