/*
 * Binds FlagViewDataProvider to FlagViewData, so each getViewData call yields a new FlagViewData
 * whose value is null.
 */
package domain;

public interface FlagViewActions extends FlagViewDataProvider<FlagViewData> {
    @Override
    default Object getViewData() {
        return createViewData();
    }

    default FlagViewData createViewData() {
        return new FlagViewData((byte) 0);
    }
}
