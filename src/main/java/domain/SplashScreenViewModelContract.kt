/*
 * Declares what the launcher screen needs from its view model: start-up checks for app data,
 * updates, biometrics and authentication, then pending 3DS transactions, the theme mode and
 * deeplink redirects. Three authentication flags are exposed as mutable properties.
 */
package domain

/** What the launcher screen asks of its view model, in the order of the app's start. */
interface SplashScreenViewModelContract {
    var allowAuth: Boolean
    var isAuthInProgress: Boolean
    var userAuthenticated: Boolean

    fun onCreate()
    fun checkIfAppDataIsAvailable()
    fun checkUpdateAvailability()
    fun cancelCheckUpdateAvailability()
    fun shouldCheckForUpdateAvailability()
    fun markAppUpdateShown()
    fun checkIfBiometricsIsInitialized()
    fun setCheckForPromoScreenAtAppOpening()
    fun shouldAuthenticateUser(allowBackgroundAuth: Boolean?)
    fun checkForThreeDsPendingTransaction()
    /**
     * Paired with setDisplayedTransactionAuthorizationId; both sides allow null.
     */
    fun getDisplayedTransactionAuthorizationId(): String?
    fun setDisplayedTransactionAuthorizationId(transactionAuthorizationId: String?)
    fun saveSelectedAppThemeModeAccordingToFeatureFlag(selectedAppThemeMode: String)
    fun getDeeplinkRedirect(input: DeeplinkUri.Request)
}
