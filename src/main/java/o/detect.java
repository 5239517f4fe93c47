/*
 * Iterates over the keys of an owner's map entries, whose values are collections. next returns
 * each key and remembers its entry. remove deletes that entry through the delegate, subtracts the
 * size of its collection from the container's total and then empties the collection.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

final class detect implements Iterator<Object> {
    Map.Entry currentEntry;
    final Iterator delegate;
    final completeLeftTurn owner;

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        this.currentEntry = entry;
        return entry.getKey();
    }

    @Override
    public final void remove() {
        // Fails when currentEntry is null, that is, before the first next or right after a remove,
        // because the entry is cleared at the end of each remove.
        subscribe.ActivityViewModelLazyKt(this.currentEntry != null, "no calls to next() since the last call to remove()");
        // The collection is read before the delegate removes the entry, so its size is still
        // available for the total.
        Collection collection = (Collection) this.currentEntry.getValue();
        this.delegate.remove();
        // Keep the owner's total size in step with the removed values.
        getDrawablePaddingCompensation container = this.owner.ActivityViewModelLazyKt;
        getDrawablePaddingCompensation.write(container, getDrawablePaddingCompensation.write(container) - collection.size());
        // Cleared after the size is subtracted; clearing it first would subtract zero.
        collection.clear();
        this.currentEntry = null;
    }

    detect(completeLeftTurn owner, Iterator delegate) {
        this.delegate = delegate;
        this.owner = owner;
    }
}
