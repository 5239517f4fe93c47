/*
 * Intercepts each link the WebView tries to open and routes it through LinkOpener and LinkAction,
 * with both overloads returning true, and calls onFinished whenever a page finishes loading.
 */
package o

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ExternalLinkWebViewClient(
    private val context: Context,
    private val onFinished: () -> Unit
) : WebViewClient() {
    // Hands the link to LinkOpener and keeps the WebView from loading it
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Builds a LinkOpener for this context, then turns the request's URI into a LinkAction and
        // runs it.
        val companion = LinkOpener.Companion
        val workflowComponent = LinkOpener.Companion.obtain(
            arrayOf<Any?>(companion, context), 457363630, -457363630, System.identityHashCode(companion)
        ) as LinkOpener
        val url: Uri = request.url
        LinkAction.run(
            arrayOf<Any?>(
                LinkOpener.forUri(
                    arrayOf<Any?>(workflowComponent, url), -380418394, 380418431, System.identityHashCode(workflowComponent)
                ) as LinkAction
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        return true
    }

    /**
     * String-URL overload used on older API levels; same path, but the action comes from linkFor
     * instead of forUri.
     */
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val companion = LinkOpener.Companion
        val workflowComponent = LinkOpener.Companion.obtain(
            arrayOf<Any?>(companion, context), 457363630, -457363630, System.identityHashCode(companion)
        ) as LinkOpener
        LinkAction.run(
            arrayOf<Any?>(workflowComponent.linkFor(url)),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        return true
    }

    /**
     * The URL is ignored; the callback runs once per finished page.
     */
    override fun onPageFinished(view: WebView, url: String) {
        onFinished()
    }
}
