/*
 * Holds the events and effects of the account picker. Its effects come in two sealed groups, so a
 * handler of one group never sees the other. Most payloads are untyped Any? values that the
 * receiver must cast.
 */
package shared

/** Events and effects of the screen whose view model uses [PickAccountContract]. */
interface PickAccountContract {
    /**
     * PickAccountEffects is a separate hierarchy from Effect below, so a when over Effect never
     * matches these.
     */
    sealed class PickAccountEffects : ViewSideEffect {
        data class GoToAddEnrolledAccount(val value: Any?) : PickAccountEffects()

        data class GoToAddMoneyDetails(val value: Any?) : PickAccountEffects()

        data class NavigateBack(val value: Any?) : PickAccountEffects()

        data class FirstAccountPicked(val value: Any?, val data: Any?) : PickAccountEffects()

        data class SourceAccountChanged(val value: Any?, val data: Any?) : PickAccountEffects()

        data class DestinationAccountChanged(val value: Any?, val data: Any?) : PickAccountEffects()
    }

    sealed class Event : ViewEvent {
        object BackClicked : Event()

        object ResetState : Event()

        data class BalanceRequested(val params: Any?) : Event()

        object LoadAccounts : Event()

        /**
         * The position is a plain Int, and nothing here bounds it to the account list.
         */
        data class AccountSelected(val position: Int) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class WithNewCarrier(val value: Any?) : Effect()

        data class WithCarrier(val value: Any?) : Effect()

        /**
         * Besides the untyped flow and carrier, this carries an edit flag and a string id.
         */
        data class OpenTransfer(val transferFlow: Any?, val carrierModel: Any?, val isEditFlow: Boolean, val id: String) : Effect()
    }
}
