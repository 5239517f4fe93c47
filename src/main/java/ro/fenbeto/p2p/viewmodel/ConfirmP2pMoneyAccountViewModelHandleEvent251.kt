/*
 * Resets the confirmation flags: loading, confirm and submit all become false, and
 * insufficientFunds becomes the pair (false, true). Other fields are left untouched.
 */
package ro.fenbeto.p2p.viewmodel

import kotlin.Pair
import shared.Value
import o.ConfirmP2pMoneyAccountState as ViewState

internal object ConfirmP2pMoneyAccountViewModelHandleEvent251 : Function1<ViewState, ViewState> {
    override fun invoke(state: ViewState): ViewState {
        val holdSwitchValue = Value(false)
        val noSwitchError = Pair(false, true)
        val commentSwitch = Value(noSwitchError)
        val ttpId = Value(false)
        return state.copy(
            isLoading = ttpId,
            isConfirmEnabled = holdSwitchValue,
            insufficientFunds = commentSwitch,
            isSubmitEnabled = Value(false)
        )
    }
}
