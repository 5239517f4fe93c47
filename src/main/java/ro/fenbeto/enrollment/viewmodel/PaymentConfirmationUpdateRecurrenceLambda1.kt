/*
 * Produces the recurrence funnel side effect with isRecurrencePayment fixed to false; only the
 * banner visibility is read from the view model's current state, at invoke time.
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda

import common.ChoiceResult

internal class PaymentConfirmationUpdateRecurrenceLambda1(
    private val viewModel : PaymentConfirmationBetweenAccountsViewModel
) : Lambda<ChoiceResult.SideEffect>(0), Function0<ChoiceResult.SideEffect> {
    override operator fun invoke():ChoiceResult.SideEffect =
        ChoiceResult.SideEffect.Recurrence.steerThroughFunnelSideEffect(
            isRecurrencePayment = false,
            isRecurrenceInfoBannerVisible = viewModel.viewState.current().showRecurrenceInfoBanner.value
        )
}
