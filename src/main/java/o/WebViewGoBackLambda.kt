/*
 * Callback that steps the WebView held in viewRef back one page; it does nothing when no view is
 * held.
 */
package o

import android.webkit.WebView
import kotlin.jvm.internal.Lambda

internal class WebViewGoBackLambda(private val viewRef: StateHolder<WebView>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        goBack()
    }

    fun goBack() {
        val webView = WebViewSupport.getWebView(viewRef)
        webView?.goBack()
    }
}
