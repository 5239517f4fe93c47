/*
 * Creates the disposal handle for a WebView effect: invoking it returns a WebViewDisposeHandle
 * bound to the stored view and callback holder.
 */
package o

import android.webkit.WebView
import kotlin.jvm.internal.Lambda

internal class WebViewDisposeEffect(
    private val view: WebView,
    private val virtualarguments: ValueHolder<Function1<WebView, Unit>>
) : Lambda<DisposeHandle>(1), Function1<DisposeScope, DisposeHandle> {

    override fun invoke(nestedScrollViewOnScrollChangeListener: DisposeScope): DisposeHandle {
        return createHandle(nestedScrollViewOnScrollChangeListener)
    }

    /**
     * The scope argument is unused, and each call makes a new handle.
     */
    fun createHandle(listener: DisposeScope): DisposeHandle {
        return WebViewDisposeHandle(view, virtualarguments)
    }
}
