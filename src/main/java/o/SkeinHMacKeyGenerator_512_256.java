/*
 * Default getViewData returns a new SkeinHMacKeyGenerator_512_224 on each call.
 */
package o;

import domain.ViewDataProvider;

public interface SkeinHMacKeyGenerator_512_256 extends ViewDataProvider {
    default SkeinHMacKeyGenerator_512_224 write() {
        return new SkeinHMacKeyGenerator_512_224((byte) 0);
    }

    @Override
    default Object getViewData() {
        return write();
    }
}
