package o

import android.webkit.WebView

/** Helpers of the web view composables. */
object WebViewComposables {

    /** The callback that [holder] holds now (the holder is read on each call, so a later callback is seen). */
    fun currentCallback(holder: ValueHolder<Function1<WebView, Unit>>): (WebView) -> Unit = holder.getValue()
}
