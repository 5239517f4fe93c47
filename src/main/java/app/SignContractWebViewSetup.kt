/*
 * Configures a WebView: enables JavaScript, allows built-in zoom while hiding the on-screen zoom
 * buttons, and clears stored SSL preferences.
 */
package app

import android.webkit.WebView

internal object SignContractWebViewSetup : (WebView) -> Unit {
    override fun invoke(view: WebView) {
        configureWebView(view)
    }

    fun configureWebView(view: WebView) {
        view.settings.javaScriptEnabled = true
        view.settings.displayZoomControls = false
        view.settings.builtInZoomControls = true
        view.settings.supportZoom()
        view.clearSslPreferences()
    }
}
