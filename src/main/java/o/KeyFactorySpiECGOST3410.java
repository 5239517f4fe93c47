/*
 * Its default getViewData returns a new, empty KeyFactorySpiECDHC on every call, through
 * createViewDataHolder.
 */
package o;

import domain.ViewDataProvider;

public interface KeyFactorySpiECGOST3410 extends ViewDataProvider {
    default KeyFactorySpiECDHC createViewDataHolder() {
        return new KeyFactorySpiECDHC();
    }

    @Override
    default KeyFactorySpiECDHC getViewData() {
        return createViewDataHolder();
    }
}
