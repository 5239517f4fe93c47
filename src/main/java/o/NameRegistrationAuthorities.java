/*
 * Implementers accept personal data and mark it as sent. By default, getViewData returns a new
 * RegistrationViewData made by createViewData.
 */
package o;

public interface NameRegistrationAuthorities extends domain.ViewDataProvider {
    void markDataSent();

    default RegistrationViewData createViewData() {
        return new RegistrationViewData((byte) 0);
    }

    void sendPersonalData(PersonalData personalData);

    @Override
    default Object getViewData() {
        return createViewData();
    }
}
