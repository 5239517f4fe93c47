/*
 * Default getViewData returns a new SkeinHashMac_1024_1024 on each call.
 */
package o;

import domain.ViewDataProvider;

public interface SkeinHMacKeyGenerator_512_160 extends ViewDataProvider {
    default SkeinHashMac_1024_1024 createViewData() {
        return new SkeinHashMac_1024_1024((byte) 0);
    }

    @Override
    default Object getViewData() {
        return createViewData();
    }
}
