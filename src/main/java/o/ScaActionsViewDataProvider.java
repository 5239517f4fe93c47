/*
 * Lists the commands a screen can issue for its Sca steps. These cover selfie failure counting and
 * retry limits, contact and biometric lookups, status checks, identity validation setup and saving
 * Sca state. Every command returns void, so results cannot come back through these calls.
 * getViewData by default returns a new ScaActions on every call.
 */
package o;

import domain.ViewDataProvider;

public interface ScaActionsViewDataProvider extends ViewDataProvider {
    void getAndIncrementScaSelfieFailureCounter();

    void getContactDetails(String id);

    void getDocumentBiometricData(String id);

    void getMaxNumberOfSelfieRetries();

    void getOnboardingStatusCheck();

    void getOnfidoStatusCheck();

    void getScaState();

    void resetScaSelfieFailureCounter();

    void resetUserLanguageAfterReinstall();

    void retryCheckVerificationStatus();

    void saveAuthenticationSetupFlow(String flow);

    void setClientNameForIdentityVerification();

    void setClientNameForOnfidoValidation();

    void setIsPinValidationAfterResurrectWallet(boolean enabled);

    void setScaState(ScaState scaState);

    void setScaWalletRegister();

    void setUserMessageErrorOnboarding(String message);

    void startOnfidoValidation();

    @Override
    default Object getViewData() {
        return getScaActions();
    }

    default ScaActions getScaActions() {
        return new ScaActions((byte) 0);
    }
}
