/*
 * Supplies a new PublicKeysViewData built from a zero byte as its view data, unless keys is
 * overridden.
 */
package o;

import domain.ViewDataProvider;

public interface PublicKeysProvider extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return keys();
    }

    default PublicKeysViewData keys() {
        return new PublicKeysViewData((byte) 0);
    }
}
