package shared

import o.Rotation
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.commons.model.SavingsRecurrentlyModel

/** State of the screen whose view model uses [SavingTermWithdrawalMoneyViewState]. */
data class SavingTermWithdrawalMoneyViewState(
    val currentTermsAccountModel: ViewData<SavingAccountModel?> = ViewData(),
    val isAccountClose: ViewData<Boolean> = ViewData(false),
    val currentAccountModel: ViewData<CurrentAccountModel?> = ViewData(),
    val amount: ViewData<Double?> = ViewData(),
    val currency: ViewData<String?> = ViewData(),
    val senderAccount: ViewData<SavingsRecurrentlyModel?> = ViewData(),
    val showProgressDialog: ViewData<Boolean> = ViewData(false),
    val showPinCodeDialog: ViewData<Boolean> = ViewData(false),
    val penaltyAmount: ViewData<Rotation?> = ViewData(),
    val showOperationDoneDialog: ViewData<Boolean> = ViewData(false),
    val shift: Any? = null,
) : ViewState {
    companion object {
        /** Call route of the obfuscated build; its key table is not in the tree, so no call can be routed. */
        @JvmStatic
        fun select(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
