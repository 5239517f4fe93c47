package common

import android.os.Bundle
import androidx.navigation.NavDirections
import app.pago.rca.domain.models.WebViewOptions
import ro.fenbeto.pay.R

/** The action that opens the car insurance web view on [webViewOptions] (safe-args directions). */
data class WebViewNavigation(val webViewOptions: WebViewOptions) : NavDirections {
    override val actionId: Int = R.id.action_toWebView

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelable("webViewOptions", webViewOptions)
            return result
        }

    companion object {
        fun create(webViewOptions: WebViewOptions): NavDirections = WebViewNavigation(webViewOptions)
    }
}
