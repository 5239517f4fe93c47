/*
 * Contract for a phone number screen. getViewData returns the phone entry state, by default a new
 * blank PhoneEntryState on each call. The void methods trigger checks, saves and state changes
 * without returning results.
 */
package o;

public interface PhoneNumberViewDataProvider extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return getPhoneEntry();
    }

    default PhoneEntryState getPhoneEntry() {
        return new PhoneEntryState((byte) 0);
    }

    void checkPhoneNumber(String phoneNumber, String prefix);

    void enterPhoneNumber();

    void getSelectedUserLanguage();

    void saveRegisteredPhoneNumber(String phoneNumber);

    void saveRegisteredPhoneNumberPrefix(String prefix);

    void setScaState(ScaState scaState);

    void verifyRegisteredPhoneNumberPrefix(String prefix);
}
