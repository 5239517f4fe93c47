/*
 * Receives a WebView script result but ignores the value, passing the stored WebView and owner to
 * WebViewController.dispatch together with two fixed ints and the current millisecond time cut to
 * an int.
 */
package o;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class WebViewScriptCallback implements ValueCallback {
    public final WebView webView;
    public final WebViewController owner;

    @Override
    public final void onReceiveValue(Object value) {
        WebViewController.dispatch(new Object[]{this.webView, this.owner}, -1402747801, 1402747804, (int) System.currentTimeMillis());
    }

    public WebViewScriptCallback(WebView webView, WebViewController owner) {
        this.webView = webView;
        this.owner = owner;
    }
}
