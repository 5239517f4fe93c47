/*
 * Builds the NavDirections for the four destinations of the car list. Each companion factory wraps
 * its argument in a private data class that pairs a fixed action id with a Bundle, and that
 * bundle's key must match the argument name the destination reads. Since these are data classes,
 * two directions built from equal arguments compare equal. The constructor is private, so callers
 * use only the companion.
 */
package common

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.pago.rca.domain.models.WebViewOptions
import app.pago.rca.domain.models.consent.ConsentScreenState
import app.pago.rca.ui.termsConditions.TermsConditions
import ro.fenbeto.pay.R

/** The navigation actions of the car list screen (safe-args directions). */
class CarListDirections private constructor() {

    private data class Navigation(val webViewOptions: WebViewOptions) : NavDirections {
        override val actionId: Int = R.id.action_toWebView

        /**
         * A new Bundle is built on every read, so changing a returned bundle does not affect the
         * directions object.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("webViewOptions", webViewOptions)
                return result
            }
    }

    private data class TermsConditionsAction(val termsConditions: TermsConditions) : NavDirections {
        override val actionId: Int = R.id.action_toTermsConditions

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // TermsConditions here, and ConsentScreenState below, go into the bundle as
                // Serializable, while WebViewOptions above goes in as Parcelable.
                result.putSerializable("termsConditions", termsConditions)
                return result
            }
    }

    private data class Consent(val consentScreenState: ConsentScreenState) : NavDirections {
        override val actionId: Int = R.id.action_toConsent

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putSerializable("consentScreenState", consentScreenState)
                return result
            }
    }

    companion object {
        fun navigation(webViewOptions: WebViewOptions): NavDirections = Navigation(webViewOptions)

        fun termsConditions(termsConditions: TermsConditions): NavDirections = TermsConditionsAction(termsConditions)

        /**
         * This action carries no arguments, so the library's ActionOnlyNavDirections is used in
         * place of a data class.
         */
        fun emailInput(): NavDirections = ActionOnlyNavDirections(R.id.action_toEmailInput)

        fun consent(consentScreenState: ConsentScreenState): NavDirections = Consent(consentScreenState)
    }
}
