/*
 * Asks the activity view model to navigate to the terms-conditions destination, passing
 * TermsConditions.OFFERS and the given HTML.
 */
package app.pago.rca.ui.summary

import app.pago.rca.ui.termsConditions.TermsConditions
import navigation.RcaSummaryDirections

suspend fun showRemoteRcaInfoNote(
    html: String,
    viewModel: RcaSummaryViewModel
) {
    viewModel.activityViewModel.navigateTo(
        RcaSummaryDirections.Companion.actionToTermsConditions(
            TermsConditions.OFFERS,
            html,
        )
    )
}
