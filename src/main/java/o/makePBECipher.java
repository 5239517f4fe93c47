/*
 * getViewData defaults to read(), which returns a new BcKeyStoreSpiStd built from byte 0 unless an
 * implementer overrides read.
 */
package o;

import domain.ViewDataProvider;

public interface makePBECipher extends ViewDataProvider {
    @Override // domain.ViewDataProvider
    default Object getViewData() {
        return read();
    }

    default BcKeyStoreSpiStd read() {
        return new BcKeyStoreSpiStd((byte) 0);
    }
}
