/*
 * View data defaults to a new intersectURI on each call; implementers override
 * IconCompatParcelizer to change it and must supply requestProviderIcon.
 */
package o;

import domain.ViewDataProvider;

public interface isUriConstrained extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return IconCompatParcelizer();
    }

    default intersectURI IconCompatParcelizer() {
        return new intersectURI((byte) 0);
    }

    void requestProviderIcon(String str, String str2);
}
