/*
 * Declares the operations a caller can trigger around application, wallet, card and biometrics
 * setup, and also acts as a view-data provider. Default methods make getViewData() return a fresh
 * DisplayItemViewData built by defaultTitleId(). A static helper starts enrollment at position 0.
 */
package o;

import domain.ViewDataProvider;

import com.insidesecure.hce.MatrixHCECard;

import java.util.List;

public interface DocumentDisplayItemFactory extends ViewDataProvider {

    void associateCredentials();

    void checkBiometricsOfflineActivationCode();

    void checkBiometricsOnlineActivationCode();

    void enrollCardThreeDs(List<? extends MatrixHCECard> list, int i);

    /**
     * Convenience entry point that always passes 0 as the int argument of enrollCardThreeDs.
     */
    static void enrollCards(DocumentDisplayItemFactory factory, List list) {
        factory.enrollCardThreeDs(list, 0);
    }

    void getApplicationData();

    void getBiometricsCredentials();

    void getCardAnimations();

    void getSettingsFeatureFlags();

    void initializeApplication();

    void initializeBiometricsForAuthentication();

    void initializeFitnessService();

    void initializeWallet();

    void markCredentialsChangeAsDone();

    void preRegisterWallet(String str);

    void reRegisterMdesAccount();

    void reassociateCredentials();

    void retrieveThreeDsEnrolledCards();

    void showNoDefaultP2pCardScreen();

    void updateSchemesPushTokens();

    /**
     * Delegates to defaultTitleId(), so implementers can override either method to change the view
     * data.
     */
    @Override
    default Object getViewData() {
        return defaultTitleId();
    }

    /**
     * Builds a new object on every call, using a zero byte argument.
     */
    default DisplayItemViewData defaultTitleId() {
        return new DisplayItemViewData((byte) 0);
    }
}
