/*
 * Setup callback for the login WebView that turns on JavaScript.
 */
package app

import android.webkit.WebView

internal object WebViewSettingsInit : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        webView.settings.javaScriptEnabled = true
    }
}
