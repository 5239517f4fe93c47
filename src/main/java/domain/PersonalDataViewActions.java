/*
 * Declares the personal-data screen actions, including one call that carries every form field.
 * getViewData defers to createViewData, which by default builds a new PersonalDataViewData from a
 * zero byte.
 */
package domain;

public interface PersonalDataViewActions extends ViewDataProvider {

    void sendInputData(String firstName, String lastName, String birthDate, String cnp, boolean isMale, Integer gender, String city, String street, String streetNumber, boolean isChecked);

    void getWalletCnp();

    void checkShouldMoveToNextStep();
    @Override
    default Object getViewData() {
        return createViewData();
    }

    default PersonalDataViewData createViewData() {
        return new PersonalDataViewData((byte) 0);
    }
}
