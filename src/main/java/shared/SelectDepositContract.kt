/*
 * Declares what the screen sends to its view model and the one effect the view model can send
 * back. Effect is nested in Event only for its name (SelectDepositContract.Event.Effect). It
 * extends ViewSideEffect, not Event.
 */
package shared

import domain.SavingType
import ro.fenbeto.businessmodel.savings.model.DepositItem

/** Events and effects of the screen whose view model uses [SelectDepositContract]. */
interface SelectDepositContract {
    sealed class Event : ViewEvent {
        sealed class Effect : ViewSideEffect {
            data class OpenDepositDetails(val accountId: String, val savingType: SavingType, val deposit: DepositItem) : Effect()
        }

        object FetchLanguage : Event()

        data class PeriodSelected(val period: String) : Event()

        data class RolloverChanged(val isEnabled: Boolean) : Event()

        data class ConsentChanged(val isAccepted: Boolean) : Event()

        object ShowProductDetails : Event()

        object HideProductDetails : Event()

        object RetryClicked : Event()

        /**
         * Carries the three values OpenDepositDetails also holds (account, saving type, deposit),
         * plus whether the deposit was checked or unchecked.
         */
        data class DepositSelected(val deposit: DepositItem, val isChecked: Boolean, val accountId: String, val savingType: SavingType) : Event()
    }
}
