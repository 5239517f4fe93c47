/*
 * Events carry the typed or picked number, contact loading and syncing, and the continue tap to
 * the view model; effects report a finished contact sync or lead to the recharge offers for a
 * number.
 */
package shared

/** Events and effects of the screen whose view model uses [RechargeSimPhoneNoContract]. */
interface RechargeSimPhoneNoContract {
    sealed class Event : ViewEvent {
        data class PhoneNumberChanged(val phoneNumber: String) : Event()

        object LoadContacts : Event()

        object SyncContacts : Event()

        data class PhoneNumberPicked(val phoneNumber: String) : Event()

        object ContinueClicked : Event()
    }

    sealed class Effect : ViewSideEffect {
        object ContactsSynced : Effect()

        sealed class Navigation : Effect() {
            data class ToRechargeOffers(val phoneNumber: String, val cardInstanceUuid: String?) : Navigation()
        }
    }
}
