/*
 * Mirrors WebView load events into module: a started load resets state and errors and records the
 * URL, a finish marks Finished, and each received error is appended.
 */
package o

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

open class PageStateWebViewClient : WebViewClient() {
    /**
     * Both lateinit; must be set before the WebView fires a callback or access throws.
     */
    open lateinit var module: WebViewPageState
    open lateinit var askMoney: WebNavigator

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        module.state = PageLoadingState.Loading()
        // Clearing here keeps errors scoped to the current load.
        module.errors.clear()
        module.resetState()
        module.markLoading()
        module.setUrl(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        module.state = PageLoadingState.Finished
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Null errors are dropped; the request may be null.
        error?.let { module.errors.add(PageLoadError(request, it)) }
    }
}
