/*
 * Runs as a suspend function on a coroutine scope: if the holder has a WebView, it observes the
 * module's page state through a provider and collects updates into that WebView.
 */
package o

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope

internal class CollectWebViewUpdates(
    private val webViewHolder: ValueHolder<WebView>,
    private val module: WebViewPageState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Nothing to update until a WebView is attached
        if (WebViewHost.getWebView(webViewHolder) == null) {
            return
        }
        StateFlows.observe(AccountStatementsWebProvider(module)).collect(AccountStatementsWebCollector(webViewHolder))
    }
}
