package o

import android.view.View
import android.webkit.WebView

// Enables JavaScript and pinch zoom without the on-screen zoom controls.
internal object WebViewConfigurer : (WebView) -> Unit {

    override fun invoke(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.displayZoomControls = false
        webView.settings.builtInZoomControls = true
        webView.setLayerType(View.LAYER_TYPE_NONE, null)
        webView.settings.supportZoom()
        webView.clearSslPreferences()
    }
}
