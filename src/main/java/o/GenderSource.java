/*
 * By default, supplies a new GenderData as this provider's view data.
 */
package o;

import domain.ViewDataProvider;

public interface GenderSource extends ViewDataProvider {
    default GenderData gender() {
        return new GenderData();
    }

    @Override
    default Object getViewData() {
        return gender();
    }
}
