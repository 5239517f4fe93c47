/*
 * Reduces a limits result into the details state through three cases: loading, success and
 * everything else. The success and fallback cases both rebuild the amount and limit info from the
 * carrier model and the limit for the selected recurrence.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting

import o.AmountState
import o.LimitFormatter
import o.LoadingFragmentCompanion
import o.Option
import common.SalaryPortingDetailsState as ViewState
import ro.fenbeto.enrollment.model.SalaryPortingCarrierModel

internal class SalaryPortingLimitsReducer(
    private val carrierModel: SalaryPortingCarrierModel,
    private val viewModel: SalaryPortingDetailsViewModel
) : (ViewState, Option<LoadingFragmentCompanion>) -> ViewState {
    override fun invoke(
        state: ViewState,
        limitsValue: Option<LoadingFragmentCompanion>
    ): ViewState {
        // While loading, only viewReset changes, and it is marked as loading; the limit info stays
        // as it was.
        return if (limitsValue.invoke()) {
            state.copy(viewReset = Option(false, isLoading = true))
        } else if (Option.isSuccess(limitsValue)) {
            val viewReset = Option(true, isLoading = false)
            val recurrenceLimits = Option(limitsValue.value.limits)
            val selectedRecurrence = Option(limitsValue.value.recurrence)
            val amount = carrierModel.amount
            val limitValue = LimitFormatter.format(
                viewModel.getLimitForSelectedRecurrence(limitsValue.value.limits)
            ).toString()
            val currencyBtCard = carrierModel.currencyBtCard
            val newBtCard = Option(AmountState.LimitInfo(amount, limitValue, currencyBtCard))
            state.copy(
                newBtCard = newBtCard,
                selectedRecurrence = selectedRecurrence,
                recurrenceLimits = recurrenceLimits,
                viewReset = viewReset
            )
        } else {
            // In any other case, the limit info is still rebuilt from limitsValue.value.limits,
            // but the stored limits and recurrence are left unchanged and viewReset is set to
            // false.
            val viewReset = Option(false, isLoading = false)
            val amount = carrierModel.amount
            val limitValue = LimitFormatter.format(
                viewModel.getLimitForSelectedRecurrence(limitsValue.value.limits)
            ).toString()
            val currencyBtCard = carrierModel.currencyBtCard
            val newBtCard = Option(AmountState.LimitInfo(amount, limitValue, currencyBtCard))
            state.copy(
                newBtCard = newBtCard,
                viewReset = viewReset
            )
        }
    }
}
