package domain

import common.AccountModel
import java.math.BigDecimal
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

/** The events and effects of the savings to account withdrawal screen, as its view model and screen send them. */
object SavingsToAccountWithdrawalContract {
    sealed class Event : shared.ViewEvent {
        /** The user picked the [account] to withdraw to. */
        data class AccountSelected(val account: AccountModel) : Event()

        /** The user entered the [amount] to withdraw. */
        data class AmountEntered(val amount: BigDecimal?) : Event()

        /** The user changed the [details] of the withdrawal. */
        data class DetailsChanged(val details: String) : Event()

        /** Loads the accounts in [currency]. */
        data class LoadAccounts(val currency: String) : Event()

        /** Loads the savings in [currency]. */
        data class LoadSavings(val currency: String) : Event()

        /** The user opened the selection of the field [type]. */
        data class OpenSelection(val type: EnterAmountTextField) : Event()

        /** The user picked the [savings] to withdraw from. */
        data class SavingsSelected(val savings: SavingAccountModel) : Event()
    }

    /** The one-shot effects of the screen. */
    sealed class Effect : shared.ViewSideEffect
}
