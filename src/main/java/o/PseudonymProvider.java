/*
 * By default, supplies a new PersonalData as its view data, and implementers may override
 * personalData to change it.
 */
package o;

import domain.ViewDataProvider;

public interface PseudonymProvider extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return personalData();
    }

    default PersonalData personalData() {
        return new PersonalData();
    }
}
