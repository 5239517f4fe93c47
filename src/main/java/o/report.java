/*
 * Adapts a wrapped paging state object to the accessgetSyncp interface and shifts indices by a
 * fixed offset. Each method forwards to the wrapped object. The offset is subtracted from the
 * first index and added to the last listed item's index, and results are clamped to at least zero
 * and at most count minus one.
 */
package o;

public final class report implements accessgetSyncp {
    private final SnapshotStateObserverObservedScopeMapderivedStateObserver1 pager;
    private final int offset;

    public report(SnapshotStateObserverObservedScopeMapderivedStateObserver1 pager, int offset) {
        this.pager = pager;
        this.offset = offset;
    }

    @Override
    public void ActivityViewModelLazyKt() {
        // The callback runs only when the wrapped object returns a non-null value.
        isPostponed postponed = this.pager.addOnMultiWindowModeChangedListener();
        if (postponed != null) {
            postponed.ActivityViewModelLazyKtviewModels1();
        }
    }

    @Override
    public int IconCompatParcelizer() {
        return this.pager.BackEventCompat();
    }

    @Override
    public boolean read() {
        // True when the list returned through viewModels() has at least one item.
        return !this.pager.ActivityViewModelLazyKtviewModelsfactoryPromise2().viewModels().isEmpty();
    }

    @Override
    public int RemoteActionCompatParcelizer() {
        // Example: value 2 with offset 5 gives max(0, -3) = 0, never a negative index.
        return Math.max(0, this.pager.ActivityViewModelLazyKtviewModels2() - this.offset);
    }

    @Override
    public int write() {
        // last() throws on an empty list, so read() should be true before this is called. Example:
        // count 10, last index 8 and offset 3 give min(9, 11) = 9.
        return Math.min(IconCompatParcelizer() - 1, kotlin.collections.CollectionsKt.last(this.pager.ActivityViewModelLazyKtviewModelsfactoryPromise2().viewModels()).read() + this.offset);
    }
}
