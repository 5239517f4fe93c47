/*
 * Wraps another ClickableElement and keeps, per integer key, a filtered copy of the delegate's
 * result that holds only the entries awaitWorkAvailable.read accepts under the given filter. Both
 * public methods go through getOrCreate, which asks the delegate once per key the delegate
 * reports, filters the result and caches it, including a null result. write(i) adds the delegate's
 * own check in front of that lookup.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CachedFilteredElement implements ClickableElement {
    /**
     * Keys map to filtered results, and a null value is stored when filtering left nothing, so
     * such a key is not rebuilt on later lookups.
     */
    private final Map<Integer, CombinedClickableElement> cache = new HashMap<>();
    private final ClickableElement delegate;
    private final nativeRotateYUV filter;

    public CachedFilteredElement(ClickableElement delegate, nativeRotateYUV filter) {
        this.delegate = delegate;
        this.filter = filter;
    }

    @Override // o.ClickableElement
    public boolean write(int i) {
        // Short-circuits on the delegate first; for an uncached key getOrCreate calls
        // delegate.write(i) a second time before building.
        return this.delegate.write(i) && getOrCreate(i) != null;
    }

    @Override // o.ClickableElement
    public CombinedClickableElement RemoteActionCompatParcelizer(int i) {
        return getOrCreate(i);
    }

    private CombinedClickableElement getOrCreate(int i) {
        CombinedClickableElement element;
        // Uses containsKey instead of a null check on get so that cached null results count as
        // hits.
        if (this.cache.containsKey(i)) {
            element = this.cache.get(i);
        } else if (this.delegate.write(i)) {
            element = filterElement(this.delegate.RemoteActionCompatParcelizer(i), this.filter);
            this.cache.put(i, element);
        } else {
            element = null;
        }
        return element;
    }

    // Keeps only the entries accepted by the filter; null when none remain
    private static CombinedClickableElement filterElement(CombinedClickableElement element, nativeRotateYUV filter) {
        // A null element from the delegate also yields null, which is then cached like an empty
        // result.
        if (element != null) {
            List<CombinedClickableElement.read> accepted = new ArrayList<>();
            for (CombinedClickableElement.read entry : element.RemoteActionCompatParcelizer()) {
                if (awaitWorkAvailable.read(entry, filter)) {
                    accepted.add(entry);
                }
            }
            // For example, an element with three entries that the filter all rejects gives null
            // here instead of an element with an empty list.
            if (accepted.isEmpty()) {
                return null;
            }
            // Rebuilds the element from the original's three other attributes and the accepted
            // entries, in their original order.
            return CombinedClickableElement.RemoteActionCompatParcelizer.ActivityViewModelLazyKt(element.write(), element.read(), element.IconCompatParcelizer(), accepted);
        }
        return null;
    }
}
