/*
 * Makes a WrappedListView that also reports RandomAccess, telling callers that indexed access is
 * efficient; it adds no behavior of its own.
 */
package o;

import java.util.List;
import java.util.RandomAccess;

final class RandomAccessListView extends WrappedListView implements RandomAccess {
    RandomAccessListView(ListOwner owner, Object key, List list, ParentCollection ancestor) {
        super(owner, key, list, ancestor);
    }
}
