/*
 * getViewData by default returns a new PhoneNumberViewData, built with a zero byte, on every call.
 */
package o;

import domain.PhoneNumberViewData;

public interface PhoneNumberBinds extends domain.ViewDataProvider {

    default PhoneNumberViewData createPhoneNumberBinds() {
        return new PhoneNumberViewData((byte) 0);
    }

    @Override
    default Object getViewData() {
        return createPhoneNumberBinds();
    }
}
