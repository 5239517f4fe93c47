/*
 * Input data contract: getViewData returns a new default InputDataViewData, and implementers
 * supply the next-step check, the wallet lookup and the input submission.
 */
package domain;

public interface InputDataContract extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createInputDataViewData();
    }

    default InputDataViewData createInputDataViewData() {
        return new InputDataViewData((byte) 0);
    }

    void checkShouldMoveToNextStep();

    void getWalletCnp();

    /**
     * The two boolean flags are primitives and cannot be null, unlike the boxed facilityCount and
     * the String arguments.
     */
    void sendInputData(String userEmail, String affiliationCode, String facilityName, String facilityCity, String dataProcessingConsent, boolean distributedColor, Integer facilityCount, String productUrl, String marketingCommunication, String userPhoneNumber, boolean isMarketingEnabled);
}
