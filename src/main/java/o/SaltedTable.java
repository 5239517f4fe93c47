/*
 * getViewData returns whatever createRawKey yields, by default a fresh RawKey on each call;
 * implementers change it by overriding createRawKey.
 */
package o;

import domain.ViewDataProvider;

public interface SaltedTable extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createRawKey();
    }

    default RawKey createRawKey() {
        return new RawKey((byte) 0);
    }
}
