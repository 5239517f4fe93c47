/*
 * Produces the recurrence funnel side effect from the view model's isRecurrenceEnabled and
 * showRecurrenceInfoBanner values, read when invoked, so changes to the state made after
 * construction are seen.
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda

import common.ChoiceResult

internal class PaymentConfirmationSetRecurrentLambda1(
    private val viewModel: PaymentConfirmationBetweenAccountsViewModel
) : Lambda<ChoiceResult.SideEffect>(0), Function0<ChoiceResult.SideEffect> {
    override operator fun invoke(): ChoiceResult.SideEffect =
        ChoiceResult.SideEffect.Recurrence.steerThroughFunnelSideEffect (
            viewModel.viewState.current().isRecurrenceEnabled.value,
            viewModel.viewState.current().showRecurrenceInfoBanner.value
        )
}
