/*
 * Adapts an ItemState to ItemSource.Delegate: read() returns its size() and write() returns its
 * openHandler().
 */
package internal;

final class SavedStateDelegate extends ItemSource.Delegate {
    private final ItemState state;

    public SavedStateDelegate(ItemState state) {
        this.state = state;
    }

    @Override // internal.ItemSource.Delegate
    protected int read() {
        return this.state.size();
    }

    @Override // internal.ItemSource.Delegate
    protected OpenHandler write() {
        return this.state.openHandler();
    }
}
