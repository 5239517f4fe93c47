/*
 * Declares the contract of an object that tracks the app's session and start-up state: flags for
 * whether authentication is allowed, running or done, the transaction authorization id on display,
 * update-availability checks with a cancel, checks for app data, biometrics and pending 3-D Secure
 * transactions, deeplink lookup through a listener, and saving the theme mode. It also serves as a
 * ViewDataProvider whose view data is a default MainViewData.
 */
package o;

public interface DocumentItem extends ViewDataProvider {
    void cancelCheckUpdateAvailability();

    void checkForThreeDsPendingTransaction();

    void checkIfAppDataIsAvailable();

    void checkIfBiometricsIsInitialized();

    void checkUpdateAvailability();

    @Override // o.ViewDataProvider
    default Object getViewData() {
        return createViewData();
    }

    boolean getAllowAuth();

    void getDeeplinkRedirect(DeeplinkRedirects.Listener listener);

    String getDisplayedTransactionAuthorizationId();

    boolean getUserAuthenticated();

    boolean isAuthInProgress();

    void markAppUpdateShown();

    void saveSelectedAppThemeModeAccordingToFeatureFlag(String themeMode);

    void setAllowAuth(boolean allowAuth);

    void setAuthInProgress(boolean authInProgress);

    void setCheckForPromoScreenAtAppOpening();

    void setDisplayedTransactionAuthorizationId(String authorizationId);

    void setUserAuthenticated(boolean userAuthenticated);

    void shouldAuthenticateUser(Boolean shouldAuthenticate);

    void shouldCheckForUpdateAvailability();

    default MainViewData createViewData() {
        // the mask marks every constructor argument as left at its default
        return new MainViewData(null, 1023);
    }
}
