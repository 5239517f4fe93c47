package app;

import domain.ViewDataProvider;

/**
 * Supplies view data by default as a fresh AliasViewData; implementers can override createAlias.
 */
public interface AliasViewDataProvider extends ViewDataProvider {
    @Override
    public default Object getViewData() {
        return createAlias();
    }

    public default AliasViewData createAlias() {
        return new AliasViewData();
    }
}
