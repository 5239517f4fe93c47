/*
 * Function object that turns on JavaScript in a WebView's settings; GostParamsContent passes it to
 * the web content call.
 */
package o

import android.webkit.WebView

internal object GostParamsJsEnabler : (WebView) -> Unit {

    @Suppress("SetJavaScriptEnabled")
    override fun invoke(webView: WebView) {
        enableJavaScript(webView)
    }

    @Suppress("SetJavaScriptEnabled")
    fun enableJavaScript(webView: WebView) {
        webView.settings.javaScriptEnabled = true
    }
}
