/*
 * View contract for confirming an added card by its reference and requesting the add-card URL for
 * a form; getViewData defaults to a new AddCardViewData built with byte 0.
 */
package o;

import ro.fenbeto.businessmodel.p2p.request.NonBTAuthenticationForm;

public interface PBMParameter extends domain.ViewDataProvider {
    void checkIfCardWasSuccessfullyAdded(String reference);

    void retrieveAddNonBtCardUrl(NonBTAuthenticationForm form);

    @Override
    default Object getViewData() {
        return createViewData();
    }

    default AddCardViewData createViewData() {
        return new AddCardViewData((byte) 0);
    }
}
