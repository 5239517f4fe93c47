package app;

import domain.ViewDataProvider;

/**
 * Supplies view data by default as a new EntryViewData; implementers can override createEntry.
 */
public interface EntryViewDataProvider extends ViewDataProvider {
    @Override
    public default Object getViewData() {
        return createEntry();
    }

    public default EntryViewData createEntry() {
        return new EntryViewData((byte) 0);
    }
}
