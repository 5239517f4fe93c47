/*
 * Adapts a ReadableState to ItemPlacementState by answering each query from the owner's
 * viewModels() result or from the owner itself.
 */
package o;

import java.util.Collection;

public final class RecordSync implements ItemPlacementState {
    private final ReadableState owner;

    public RecordSync(ReadableState owner) {
        this.owner = owner;
    }

    @Override
    public int itemCount() {
        return this.owner.viewModels().totalCount();
    }

    @Override
    public boolean read() {
        return !((Collection) this.owner.viewModels().write()).isEmpty();
    }

    @Override
    public int firstIndex() {
        return this.owner.invoke();
    }

    @Override
    public int write() {
        // Kotlin's last throws on an empty list, so read() must be true before this is called.
        return kotlin.collections.CollectionsKt.last(this.owner.viewModels().write()).write();
    }

    @Override
    public void refresh() {
        isPostponed postponed = this.owner.getPostponed();
        // The ternary gives 19 for non-null and 20 for null, so resume runs only when a postponed
        // value exists.
        if ((postponed != null ? (char) 19 : (char) 20) != 20) {
            postponed.resume();
        }
    }
}
