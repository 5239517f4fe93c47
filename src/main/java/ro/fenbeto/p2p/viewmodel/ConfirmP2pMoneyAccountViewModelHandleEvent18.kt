/*
 * Builds the next view state after an amount check, from the amount-validity flag, the
 * sufficient-funds flag and the validation pair captured at construction.
 */
package ro.fenbeto.p2p.viewmodel

import kotlin.Pair
import shared.Value
import shared.ViewState

internal class ConfirmP2pMoneyAccountViewModelHandleEvent18(
    private val isAmountValid: Boolean,
    private val viewModel: ConfirmP2pMoneyAccountViewModel,
    private val thereAreSufficientFunds: Boolean,
    private val pair: Pair<Boolean, String>
) : Function1<ViewState, ViewState> {

    override operator fun invoke(state: ViewState): ViewState {
        // Confirm needs a valid amount, an account the view model's current state marks valid, and
        // sufficient funds; any one false disables it.
        val isButtonEnabled = isAmountValid && viewModel.viewState.value.isAccountValid.value && thereAreSufficientFunds
        val noAmountError = Value(isButtonEnabled, forceUpdate = false)
        // Short funds give the pair (false, true); sufficient funds give (false, false).
        val removeAmountError = Pair(false, !thereAreSufficientFunds)
        val stringError = Value(removeAmountError)
        return state.copy(
            amountValidation = Value(pair),
            isConfirmEnabled = noAmountError,
            insufficientFunds = stringError
        )
    }
}
