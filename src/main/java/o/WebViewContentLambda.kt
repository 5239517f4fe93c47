/*
 * Holds every argument of a WebView composable call and re-runs that content when invoked as a
 * two-argument composition lambda. Invoking it forwards only the composer to content, which builds
 * change flags from the stored widthDp and hands all stored arguments to
 * WebViewComposables.dispatch.
 */
package o

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class WebViewContentLambda(
    private val verticalLocation: VerticalLocation?,
    private val companyThemeInfo: CompanyThemeInfo?,
    private val backgroundMaskEnabled: Boolean,
    private val onResult: ResultHandler?,
    private val onNotifyWebViewDidAppear: Function1<WebView, Unit>,
    private val onNotifyWebViewDidDisappear: Function1<WebView, Unit>,
    private val onNotifyWebViewDidLoadFinish: Function1<WebViewLoadResult, Unit>,
    private val isPopupRequired: PopupRequirement?,
    private val webview: Function1<Context, WebView>,
    private val widthDp: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun content(composer: Composer) {
        // Re-runs the WebView content with the captured arguments and updated change flags
        val changed = ChangedFlags.update(widthDp or 1)
        // The array keeps the stored arguments in constructor order, with composer and the
        // computed flags inserted between webview and defaults; the flags are also passed
        // separately as the last argument.
        WebViewComposables.dispatch(
            arrayOf<Any?>(
                verticalLocation, companyThemeInfo, backgroundMaskEnabled, onResult,
                onNotifyWebViewDidAppear, onNotifyWebViewDidDisappear, onNotifyWebViewDidLoadFinish,
                isPopupRequired, webview, composer, changed, defaults
            ),
            1763523141,
            -1763523141,
            changed
        )
    }

    /**
     * The incoming Int is ignored, so each call rebuilds flags from widthDp rather than from the
     * caller's value.
     */
    override fun invoke(composer: Composer, number: Int) {
        content(composer)
    }
}
