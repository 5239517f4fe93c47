/*
 * Sets up a WebView when invoked: JavaScript on, gesture zoom on, remembered SSL decisions
 * cleared.
 */
package app

import android.webkit.WebView

internal object ElGamalParametersGeneratorReadConfigurer : (WebView) -> Unit {
    fun configure(view: WebView) {
        val settings = view.settings
        settings.javaScriptEnabled = true
        // Only hides the overlay buttons; the built-in pinch zoom enabled below stays available.
        settings.displayZoomControls = false
        settings.builtInZoomControls = true
        settings.supportZoom()
        view.clearSslPreferences()
    }

    @Override
    override operator fun invoke(webview: WebView) {
        this.configure(webview)
    }
}
