package ro.fenbeto.enrollment.viewmodel

import o.Holder
import o.ViewState
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

/**
 * Stores the account type of the carrier model's enrolled account in the view state.
 */
internal class HandleEvent221(
    private val safeAccountCarrierModel: AccountTransferMoneyCarrierModel,
) : (ViewState) -> ViewState {

    override fun invoke(currentViewState: ViewState): ViewState {
        // Taken from the constructor's carrier model, not from the incoming view state.
        val currentAccountType = safeAccountCarrierModel.currentAccountEnrolled.accountType
        return currentViewState.copy(
            currentAccountType = Holder(value = currentAccountType),
        )
    }
}
