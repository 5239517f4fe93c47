package app

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Hands every URL the web view is about to load to [LinkResolver] instead of loading it.
 */
internal class LinkInterceptingWebViewClient(private val context: Context) : WebViewClient() {

    /**
     * Returning true stops the web view from loading the URL itself, so the resolver alone decides
     * what happens.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        var view: LinkResolver = LinkResolver.factory.create(context)
        val url: Uri = request.url
        ResolvedLink.track(view.resolve(url))
        return true
    }

    /**
     * Older platform versions call this String overload, so it routes through the same resolver.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        ResolvedLink.track(LinkResolver.factory.create(context).resolve(url))
        return true
    }

}
