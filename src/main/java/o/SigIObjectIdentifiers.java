/*
 * Contract for fetching contact info; its view data defaults to a new DHDomainParameters built
 * with byte 0, so each getViewData call creates a fresh one.
 */
package o;

import domain.ViewDataProvider;

import ro.fenbeto.commons.ui.model.PersonalDataSharedModel;

public interface SigIObjectIdentifiers extends ViewDataProvider {
    void fetchContactInfo(PersonalDataSharedModel personalDataSharedModel);

    @Override 
    default Object getViewData() {
        return RemoteActionCompatParcelizer();
    }

    default DHDomainParameters RemoteActionCompatParcelizer() {
        return new DHDomainParameters((byte) 0);
    }
}
