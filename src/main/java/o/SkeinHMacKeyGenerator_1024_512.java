/*
 * Default getViewData returns a new SkeinHMacKeyGenerator_256_256 on each call.
 */
package o;

import domain.ViewDataProvider;

public interface SkeinHMacKeyGenerator_1024_512 extends ViewDataProvider {
    default SkeinHMacKeyGenerator_256_256 createViewData() {
        return new SkeinHMacKeyGenerator_256_256((byte) 0);
    }

    @Override
    default Object getViewData() {
        return createViewData();
    }
}
