/*
 * Declares the consent-screen actions. getViewData defers to createViewData, which by default
 * builds a new ConsentViewData from a zero byte on each call.
 */
package domain;

public interface ConsentViewActions extends ViewDataProvider {

    void sendConsent(String placeOfBirth);

    void checkShouldMoveToNextStep();

    void getInformationNoteUrl();
    @Override
    default Object getViewData() {
        return createViewData();
    }

    default ConsentViewData createViewData() {
        return new ConsentViewData((byte) 0);
    }
}
