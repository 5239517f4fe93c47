package o

import android.webkit.WebView

class WebViewDisposeHandle(
    private val view: WebView,
    private val callbackHolder: ValueHolder<Function1<WebView, Unit>>
) : DisposeHandle {

    // Hands the WebView to the current callback when the effect is disposed
    override fun dispose() {
        // The callback is looked up in the holder each time dispose runs, not when the handle is
        // built.
        WebViewComposables.currentCallback(callbackHolder).invoke(view)
    }
}
