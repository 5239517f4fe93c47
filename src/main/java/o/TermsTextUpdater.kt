/*
 * Replaces the terms view's text with each styled SpannableStringBuilder it receives.
 */
package o

import android.text.SpannableStringBuilder

class TermsTextUpdater(private val screen: PaymentTermsActivity) {
    suspend fun runSuspend(it: SpannableStringBuilder) {
        screen.binding.termsText.text = it
    }
}
