/*
 * Holds four values for the offers screen; each stays null until its show method sets it and is
 * read back through its getter.
 */
package o

import ro.fenbeto.repository.model.HealthLogin

/** Data model of the offers-on-the-go screen, which its view model fills and the screen reads. */
class SelectOffersView {
    private var fitbitLoginUrl: String? = null

    fun getFitbitLoginUrl(): String? = fitbitLoginUrl

    fun showFitbitLoginUrl(newValue: String) {
        fitbitLoginUrl = newValue
    }

    private var healthLogin: HealthLogin? = null

    fun getHealthLogin(): HealthLogin? = healthLogin

    fun showHealthLogin(newValue: HealthLogin) {
        healthLogin = newValue
    }

    private var googlePlayServicesAvailable: Boolean? = null

    fun getGooglePlayServicesAvailable(): Boolean? = googlePlayServicesAvailable

    fun showGooglePlayServicesAvailable(newValue: Boolean) {
        googlePlayServicesAvailable = newValue
    }

    private var googleSignInExtension: Any? = null

    fun getGoogleSignInExtension(): Any? = googleSignInExtension

    /**
     * Only this setter accepts null, so the sign-in extension is the one value that can be cleared
     * again; the other three stay set once shown.
     */
    fun showGoogleSignInExtension(newValue: Any?) {
        googleSignInExtension = newValue
    }
}
