package domain

import app.CardItem
import com.insidesecure.hce.MatrixHCECard

/** Events of the card settings view model and the actions that the card screens send back. */
object CardCallbackEvents {
    /** Events that the card settings screen and its view model handle. */
    sealed class Event {
        /** A card was loaded. */
        class CardLoaded(private val card: MatrixHCECard?) : Event() {
            fun card(): MatrixHCECard? = card
        }

        /** The card was switched on or off. */
        class CardToggled(private val enabled: Boolean) : Event() {
            fun isEnabled(): Boolean = enabled
        }

        /** A business error was shown or cleared. */
        class BusinessErrorChanged(private val error: Boolean) : Event() {
            fun isError(): Boolean = error
        }

        object CheckP2PToggleEligibility : Event()

        class LoadCardData(val panId: String) : Event()

        class LoadCardSettings(val panId: String) : Event()

        class CheckCardDetails(val panId: String) : Event()

        class CheckGooglePayEnabled(val panId: String) : Event()

        class CheckCardInGoogleWallet(val panId: String) : Event()

        class CheckCardAddedToGooglePay(val cardReference: String, val walletReference: String?) : Event()

        class CreatePushTokenizeRequest(val panId: String) : Event()

        class CheckDefaultP2pCard(val panId: String) : Event()

        class SetDefaultP2pCard(val panId: String, val isDefault: Boolean) : Event()

        class DeleteCard(val panId: String) : Event()

        object CheckCredentials : Event()

        object DismissAction : Event()

        object DismissSheet : Event()

        object DismissDialog : Event()

        object ClearError : Event()

        object NavigateBack : Event()
    }

    /** One-off effects of the card settings view model. */
    sealed class Effect {
        /** Show the loaded [card]. */
        class Show(val card: MatrixHCECard?) : Effect()
    }

    /** What the card screens send while a card is read: whether the reading can be cancelled, or back to the default or reset state. */
    sealed class Read {
        class Cancellable(val cancellable: Boolean) : Read()

        object Default : Read()

        object Reset : Read()
    }

    /** Where the card screens ask to go. */
    sealed class Navigation {
        /** Navigation to a screen of one card. */
        sealed class CardNavigation : Navigation() {
            /** Open the details of [cardItem]. */
            class ShowCardDetails(val cardItem: CardItem) : CardNavigation()

            /** Open the information of [cardItem]. */
            class ShowCardInfo(val cardItem: CardItem) : CardNavigation()
        }
    }

    /** Actions that the card screens send for a card. */
    sealed class CardAction {
        /** Open the card known by [reference]. */
        class OpenCardReference(val reference: String) : CardAction()

        /** Ask for the card known by [reference]. */
        class RequestCardReference(val reference: String) : CardAction()

        /** Switch the card known by [reference] on ([enabled]) or off. */
        class ChangeCardState(val reference: String, val enabled: Boolean) : CardAction()

        /** Show ([visible]) or close the confirmation dialog. */
        class ConfirmationDialog(val visible: Boolean) : CardAction()

        /** The user may not open [card]. */
        class CardAccessRestricted(val card: MatrixHCECard) : CardAction()

        /** Activate [card]. */
        class ActivateCard(val card: MatrixHCECard) : CardAction()
    }
}
