/*
 * Declares the messages between the screens and the common view model. Event values go in as
 * ViewEvents and ask for a check, a setting or a server call. Effect values come back as
 * ViewSideEffects that carry the result. SecureLockScreen carries the same SecureLockScreenRequest
 * type that CheckSecureLockScreen does, so an answer can be matched to the question it answers.
 */
package app

import app.pago.core.sdkApi.PagoResponse
import app.pago.rca.sdkApi.models.PagoSendEmailValidationCodeResponse
import shared.ViewEvent
import shared.ViewSideEffect

/** The events that the screens send to the common view model and the effects that it sends back. */
object CommonContract {

    /**
     * Events without data are objects, so each is a single instance. The data classes compare by
     * their fields. In the three insurance events one of those fields is a lambda, so two of them
     * are equal only when they hold the same callback object.
     */
    sealed class Event : ViewEvent {
        object CheckWalletHealth : Event()
        data class CheckSecureLockScreen(val request: SecureLockScreenRequest) : Event()
        object CheckIsScaActive : Event()
        object SetWalletAsInactive : Event()
        object ReplenishCommunicationKeys : Event()
        object CheckIsAppVersionCompromised : Event()
        object SetAppVersionCompromised : Event()
        object CheckKeyguardEnabled : Event()
        object CheckForThreeDsPendingTransaction : Event()
        object HandlePendingActions : Event()
        object DisableNfcCheck : Event()
        object ShouldDisplayNfcDialog : Event()
        object DisplayAddAccountDialog : Event()

        /** Asks for a validation code at [email]; [callback] gets the answer for the insurance flow. */
        data class ValidateRcaEmail(
            val email: String,
            val callback: (PagoResponse<PagoSendEmailValidationCodeResponse>) -> Unit,
        ) : Event()

        /** Checks the validation [code] sent by e-mail; [callback] gets the answer. */
        data class ValidateRcaEmailCode(val code: String, val callback: (PagoResponse<Boolean>) -> Unit) : Event()

        /** Sends the policy to [email] again; [callback] gets the answer. */
        data class ResendPolicy(val email: String, val callback: (PagoResponse<Boolean>) -> Unit) : Event()

        data class SendMainPaymentCard(val cardId: String) : Event()
        data class CheckForWalletTour(val isAuthorize: Boolean) : Event()
        data class RemoveOldTokens(val token: String) : Event()
        object GetAppTheme : Event()
        object GetDarkThemeActive : Event()
        object FetchEvamToken : Event()
        object GetLanguageProfile : Event()
        data class SetP2pPendingAction(val action: Boolean) : Event()
    }

    /**
     * Some effects are plain signals with no data, such as ActionRequired and FreezeScreenActive.
     * The others carry the value the screen needs; for example, ThreeDsPendingTransaction carries
     * an authorization id, which CheckForThreeDsPendingTransactionUseCase gives as empty when no
     * transaction waits.
     */
    sealed class Effect : ViewSideEffect {
        data class WalletHealthReceived(val walletHealth: WalletHealth) : Effect()
        data class InactivePhoneNumber(val phoneNumber: String) : Effect()
        object ActionRequired : Effect()
        object CallCenterPendingAction : Effect()
        object P2pPendingAction : Effect()
        data class FxNegotiatedPendingAction(val id: String, val reference: String) : Effect()
        data class DepositNegotiatedPendingAction(val id: String) : Effect()
        data class SharedAccountHeaderChanged(val header: String) : Effect()
        data class AppVersionCompromised(val isCompromised: Boolean) : Effect()
        data class DisplayNfcDialog(val display: Boolean) : Effect()
        data class InactiveWallet(val message: String) : Effect()
        data class SecureLockScreen(val request: SecureLockScreenRequest, val isSecure: Boolean) : Effect()
        data class ScaActive(val isActive: Boolean) : Effect()
        object FreezeScreenActive : Effect()
        object CommunicationKeysReplenished : Effect()
        data class KeyguardEnabled(val isEnabled: Boolean) : Effect()
        data class ThreeDsPendingTransaction(val authorizationId: String) : Effect()
        /**
         * After one true answer, later answers are false, because CheckForWalletTourUseCase stores
         * the tour as seen each time it decides to show it.
         */
        data class WalletTour(val show: Boolean) : Effect()
        data class EvamTokenReceived(val token: String) : Effect()
    }
}
