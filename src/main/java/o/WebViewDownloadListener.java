/*
 * WebView download listener that hands each download to WebViewActivity.handleDownload, along with
 * a flag and an activity fixed at construction.
 */
package o;

import android.webkit.DownloadListener;

public final class WebViewDownloadListener implements DownloadListener {
    public final boolean enabled;
    public final WebViewActivity mappings;

    public WebViewDownloadListener(boolean enabled, WebViewActivity mappings) {
        this.enabled = enabled;
        this.mappings = mappings;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Forwards the URL, content disposition and MIME type; userAgent and contentLength are not
        // passed on.
        WebViewActivity.handleDownload(this.enabled, this.mappings, url, contentDisposition, mimetype);
    }
}
