package o

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the payment-methods settings screen. */
interface PaymentMethodsContract {
    sealed class PaymentMethodsEvent : ViewEvent {
        object Init : PaymentMethodsEvent()

        object Resume : PaymentMethodsEvent()

        /** Store [value] as the payment experience. */
        data class SetPaymentExperience(val value: Boolean) : PaymentMethodsEvent()

        object CheckNfc : PaymentMethodsEvent()

        object DisableNfc : PaymentMethodsEvent()

        /** Use the payment method named [value] at the point of sale. */
        data class Pay(val value: String) : PaymentMethodsEvent()

        object ShowNfcDialog : PaymentMethodsEvent()

        object HideNfcDialog : PaymentMethodsEvent()

        object ShowLoading : PaymentMethodsEvent()

        object HideLoading : PaymentMethodsEvent()

        object ShowError : PaymentMethodsEvent()

        object HideError : PaymentMethodsEvent()
    }

    sealed class PaymentMethodsEffect : ViewSideEffect {
        object PaymentExperienceUpdated : PaymentMethodsEffect()

        /** Whether the device has NFC. */
        data class NfcSupported(val supported: Boolean) : PaymentMethodsEffect()

        /** Whether to ask the user to turn NFC on. */
        data class NfcEnabled(val enabled: Boolean) : PaymentMethodsEffect()
    }
}
