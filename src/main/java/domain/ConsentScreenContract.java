/*
 * Gives the consent screen phone number view data: getViewData returns a new default
 * PhoneNumberViewData from the factory method, which implementers may override.
 */
package domain;

public interface ConsentScreenContract extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createPhoneNumberViewData();
    }

    default PhoneNumberViewData createPhoneNumberViewData() {
        return new PhoneNumberViewData((byte) 0);
    }
}
