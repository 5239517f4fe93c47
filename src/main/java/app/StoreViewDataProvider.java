package app;

import domain.ViewDataProvider;

/**
 * Supplies view data by default as a new StoreViewData; implementers can override createStore.
 */
public interface StoreViewDataProvider extends ViewDataProvider {
    @Override
    public default Object getViewData() {
        return createStore();
    }

    public default StoreViewData createStore() {
        return new StoreViewData((byte) 0);
    }
}
