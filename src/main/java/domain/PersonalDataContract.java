/*
 * Personal data contract: getViewData returns a new default PersonalDataViewData, and implementers
 * compare a personal data string and look up the current step by its identifier.
 */
package domain;

public interface PersonalDataContract extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createPersonalDataViewData();
    }

    default PersonalDataViewData createPersonalDataViewData() {
        return new PersonalDataViewData((byte) 0);
    }

    void comparePersonalData(String personalData);

    void getCurrentStep(String stepId);
}
