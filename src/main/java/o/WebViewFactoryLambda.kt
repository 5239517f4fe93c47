/*
 * Builds the Android view for a WebView: createLayout takes the view from webViewFactory when that
 * yields one, otherwise constructs a plain WebView, reports it through onWebViewCreated, then
 * enables JavaScript, sizes it and installs client. It registers the view with webViewState
 * through WebViewSupport.dispatch and wraps it in a FrameLayout of the same width and height. Once
 * webViewState yields a view, it reports a WebViewInfo built from sizeSource.
 */
package o

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class WebViewFactoryLambda(private val webViewFactory: ((Context) -> WebView?)?, private val width: Int, private val height: Int, private val onWebViewCreated: (WebView) -> Unit, private val client: AppWebViewClient, private val webViewState: StateHolder<WebView>, private val onWebViewInfo: (WebViewInfo) -> Unit, private val sizeSource: SizeSource) : Lambda<FrameLayout>(1), Function1<Context, FrameLayout> {
    override fun invoke(p1: Context): FrameLayout {
        return createLayout(p1)
    }

    fun createLayout(context: Context): FrameLayout {
        Intrinsics.checkNotNullParameter(context, "")
        var webView: WebView? = null
        // A null factory and a factory returning null both fall back to WebView(context).
        if (webViewFactory != null && webViewFactory.invoke(context).let { webView = it; it } != null) {
            webView!!
        } else {
            webView = WebView(context)
        }
        // onWebViewCreated runs before the settings below, so the JavaScript flag, layout params
        // and client set afterwards replace any it set.
        onWebViewCreated.invoke(webView!!)
        webView!!.settings.javaScriptEnabled = true
        webView!!.layoutParams = ViewGroup.LayoutParams(width, height)
        webView!!.webViewClient = client as WebViewClient
        WebViewSupport.dispatch(arrayOf<Any?>(webViewState, webView!!), -33651159, 33651160, System.currentTimeMillis().toInt())
        val container = FrameLayout(context)
        container.layoutParams = ViewGroup.LayoutParams(width, height)
        container.addView(webView as View)
        WebViewSupport.getWebView(webViewState)?.let {
            onWebViewInfo.invoke(WebViewInfoFactory.create(it, PackedSize.width(sizeSource.size()), PackedSize.height(sizeSource.size())))
        }
        return container
    }
}
