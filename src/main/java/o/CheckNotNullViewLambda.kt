/*
 * Wraps a non-null check on a WebView as a one-argument function; the shared INSTANCE passes each
 * view to checkNotNullParameter and returns Unit.
 */
package o

import android.webkit.WebView
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class CheckNotNullViewLambda : Lambda<Unit>(1), Function1<WebView, Unit> {

    override fun invoke(p1: WebView) {
        checkNotNullView(p1)
    }

    fun checkNotNullView(view: WebView) {
        Intrinsics.checkNotNullParameter(view, "")
    }

    companion object {
        @JvmField
        val INSTANCE = CheckNotNullViewLambda()
    }
}
