/*
 * WebViewClient that calls HtmlViewScreen.onPageLoaded for its screen each time a page finishes
 * loading.
 */
package o

import android.webkit.WebView
import android.webkit.WebViewClient

class HtmlPageClient internal constructor(
    private val key: HtmlViewScreen
) : WebViewClient() {

    override fun onPageFinished(
        view: WebView,
        url: String
    ) {
        HtmlViewScreen.onPageLoaded(key)
    }
}
