package o;

import common.BaseViewModel;

public interface KeyFactorySpiECGOST3410 extends BaseViewModel<KeyFactorySpiECDHC> {
    default KeyFactorySpiECDHC createViewDataHolder() {
        return new KeyFactorySpiECDHC();
    }

    @Override
    default KeyFactorySpiECDHC getViewData() {
        return createViewDataHolder();
    }
}
