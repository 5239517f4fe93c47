package o;

public interface KeyFactorySpiECGOST3410 extends BaseViewModel<KeyFactorySpiECDHC> {
    default KeyFactorySpiECDHC createViewDataHolder() {
        return new KeyFactorySpiECDHC();
    }

    @Override
    default KeyFactorySpiECDHC getViewData() {
        return createViewDataHolder();
    }
}
