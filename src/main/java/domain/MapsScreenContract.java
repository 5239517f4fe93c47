/*
 * Maps screen contract that supplies phone number view data, a new default PhoneNumberViewData on
 * each getViewData call.
 */
package domain;

public interface MapsScreenContract extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createPhoneNumberViewData();
    }

    default PhoneNumberViewData createPhoneNumberViewData() {
        return new PhoneNumberViewData((byte) 0);
    }
}
