/*
 * WebView client owned by GostParams that invokes the owner's access001 callback with a fixed
 * constant after each page finishes and lets the WebView load every URL itself.
 */
package o

import android.webkit.WebResourceRequest
import android.webkit.WebView

class GostParamsWebClient internal constructor(
    private val owner: GostParams,
) : _ro_fenbeto_account_statements_viewmodel_AccountStatementsSelectTimeIntervalViewModel_HiltModules_BindsModule() {

    override fun onPageFinished(webView: WebView?, str: String?) {
        // The base behavior runs before the owner is notified.
        super.onPageFinished(webView, str)
        owner.access001().invoke(isValidPrefix.ActivityViewModelLazyKt.RemoteActionCompatParcelizer.ActivityViewModelLazyKt)
    }

    /**
     * Returning false means the WebView loads each requested URL itself.
     */
    override fun shouldOverrideUrlLoading(webView: WebView?, webResourceRequest: WebResourceRequest?): Boolean {
        return false
    }
}
