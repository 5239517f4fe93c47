/*
 * A WebView callback that does nothing, for callers that need one.
 */
package o

import android.webkit.WebView

internal object NoOpWebViewCallback : (WebView) -> Unit {
    override fun invoke(view: WebView) {
    }
}
