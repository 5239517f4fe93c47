/*
 * Only inputs are declared here: every case, including the nested Effect, extends Event, so an
 * exhaustive when over Event must also cover Navigation.
 */
package shared

/** Events and effects of the screen whose view model uses [SavingChooseAmountContract]. */
interface SavingChooseAmountContract {
    sealed class Event : ViewEvent {
        /**
         * This Effect extends Event and does not implement ViewSideEffect, unlike the Effect
         * classes of other contracts in this package.
         */
        sealed class Effect : Event() {
            object Navigation : Effect()
        }

        data class LoadEligibleProducts(val currency: Any?) : Event()

        data class SetupAmountInput(val entryType: Any?) : Event()

        object CheckNetwork : Event()

        data class TransferDetailsChanged(val text: String) : Event()

        data class DescriptionChanged(val description: Any?) : Event()

        data class ConfirmAmount(val amount: Any?, val currency: Any?, val productType: Any?, val valueType: Any?, val recurrentRule: Any?) : Event()

        data class AmountChanged(val amount: Any?, val deductedAmount: Any?, val minimumAmount: Any?) : Event()

        data class AccountNameChanged(val name: String) : Event()

        object FavoritesClicked : Event()
    }
}
