/*
 * Provides session data as view data, by default a new SessionData on each call. It also declares
 * void actions for entering, reading and saving a phone number and for setting the Sca state.
 */
package o;

public interface ScaViewDataProvider extends ViewDataProvider {
    void enterPhoneNumber();

    void getPhoneNumber();

    void saveRegisteredPhoneNumber(String phoneNumber);

    void setScaState(ScaState scaState);

    @Override
    default Object getViewData() {
        return getSessionData();
    }

    default SessionData getSessionData() {
        return new SessionData((byte) 0);
    }
}
