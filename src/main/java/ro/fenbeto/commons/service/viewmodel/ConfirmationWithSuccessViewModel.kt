/*
 * Builds the state of the confirmation-with-success screen once, when the view model is created,
 * and afterwards only maps user events to navigation effects. On creation it searches the
 * saved-state arguments for a Parceler wrapper holding a PickConfirmationWithSuccessScope. It
 * stores that scope in the state for ConfirmationWithSuccessContent to draw, then runs its use
 * cases. Confirm and Back each produce one navigation effect, which the content passes to the
 * hosting screen. The confirmed operations form a sealed hierarchy whose classes all carry the
 * same four fields and differ only by class.
 */
package ro.fenbeto.commons.service.viewmodel

import androidx.lifecycle.SavedStateHandle
import domain.UpdatePinStatisticUseCase
import o.InjectConstructor
import o.ResetEnrolledAccountsTimerUseCase
import org.parceler.Parcel
import org.parceler.ParcelWrapper
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.ConfirmationWithSuccessUiState
import shared.ConfirmationType
import shared.FieldState
import shared.ViewEvent
import shared.ViewSideEffect

/**
 * The screen that tells the user an operation went through. The confirmed operation comes, wrapped by
 * Parceler, in the navigation arguments; the screen shows its texts and goes on when the user confirms.
 * The enrolled accounts are reloaded after any confirmed change, and a finished pin setup is counted.
 */
class ConfirmationWithSuccessViewModel @InjectConstructor constructor(
    private val savedStateHandle: SavedStateHandle,
    private val resetEnrolledAccountsTimerUseCase: ResetEnrolledAccountsTimerUseCase,
    private val updatePinStatisticUseCase: UpdatePinStatisticUseCase,
) : ComposeViewModel<ConfirmationWithSuccessUiState, ConfirmationWithSuccessViewModel.Event, ConfirmationWithSuccessViewModel.Effect>() {

    init {
        // Null when no argument unwraps to a scope; the state then keeps a null confirmation and
        // the screen draws no texts. readConfirmation goes through keys() in order and takes the
        // first ParcelWrapper whose parcel is a scope. A scope stored without a wrapper is
        // therefore skipped, and with several wrapped scopes the first key wins.
        val confirmation = readConfirmation()
        setState { copy(confirmation = FieldState(confirmation)) }
        // Runs on every creation, whatever the confirmation is, including null.
        resetEnrolledAccountsTimerUseCase.execute(this)
        // The case is chosen by the class of the object, not by its type field. A
        // PinSetupWithSuccessConfirmation counts even if its type is null, and no other class
        // triggers the statistic.
        if (confirmation is PickConfirmationWithSuccessScope.PinSetupWithSuccessConfirmation) {
            updatePinStatisticUseCase.execute(this)
        }
    }

    /**
     * The empty starting state: every field is a FieldState with null data, except the onboarding
     * flag, which is false.
     */
    override fun setInitialState(): ConfirmationWithSuccessUiState = ConfirmationWithSuccessUiState()

    override fun handleEvent(transformer: Event) {
        // The base handling runs first, before this override emits its effect.
        super.handleEvent(transformer)
        // Event is sealed and the when has a branch for each of its two objects. A new Event needs
        // its own branch here to produce an effect.
        when (transformer) {
            // Neither effect changes the state. Navigation is left to whoever collects the
            // effects; ConfirmationWithSuccessContent passes them to its host.
            Event.Confirm -> setEffect { Effect.Navigation.Done }
            Event.Back -> setEffect { Effect.Navigation.Back }
        }
    }

    /** The confirmed operation: the navigation argument that unwraps to a [PickConfirmationWithSuccessScope]. */
    private fun readConfirmation(): PickConfirmationWithSuccessScope? =
        savedStateHandle.keys().firstNotNullOfOrNull { key ->
            (savedStateHandle.get<Any?>(key) as? ParcelWrapper<*>)?.parcel as? PickConfirmationWithSuccessScope
        }

    /**
     * User actions that the content sends through setEvent; handleEvent maps each one to exactly
     * one navigation effect.
     */
    sealed class Event : ViewEvent {
        /** The user pressed the button of the screen. */
        object Confirm : Event()

        /** The user went back. */
        object Back : Event()
    }

    /**
     * Effects emitted by handleEvent. Every effect declared here is a Navigation, the kind the
     * content forwards to its host.
     */
    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            /**
             * Sent when the user presses OK; what happens next is decided by the host's
             * onNavigationRequested.
             */
            object Done : Navigation()
            /**
             * Sent after a back press, which BackHandler in the content routes here instead of
             * running the default back action.
             */
            object Back : Navigation()
        }
    }

    /**
     * The operation that the screen confirms: which one it is ([type]) and the texts that the screen shows.
     * Each kind of operation has its own class, which Parceler wraps for the navigation arguments.
     */
    sealed class PickConfirmationWithSuccessScope {
        /**
         * ConfirmationWithSuccessContent draws title, description and subtitle, each only when it
         * is non-null and not empty, so an empty text and a null one look the same on screen.
         */
        abstract val type: ConfirmationType?
        abstract val title: String?
        abstract val description: String?
        abstract val subtitle: String?

        @Parcel
        data class AcceptP2pTransactionConfirmationWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class AddAccountWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class AddCardWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class AliasPayTransactionWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        /**
         * These classes have the same fields but are separate types. The generated equals also
         * compares the class, so two scopes with equal texts but different classes are not equal.
         */
        @Parcel
        data class BlockCardDefinitivelyWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class BlockCardTemporallyWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class ChangeCardLimitWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class ConfirmTransactionWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        /**
         * Drawn like every case other than pin setup: only its texts differ on screen, and
         * creating the screen with it runs only the enrolled-accounts reset.
         */
        @Parcel
        data class CreateKidAccountWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class CreateParentChildMappingWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class CreditAcceptOfferWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class CreditEmailWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        /**
         * The generated copy keeps the class, so changing a text with copy does not change which
         * case the screen confirms.
         */
        @Parcel
        data class DeleteAccountWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class DeleteSavingAccountWithSuccess(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class DesignatedHolderValidateOtpWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class ForeignCountryOnboardingCaptureLaborContractConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class FxExchangeSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class KidU14LimitsWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class KiddoAccessAuthorizationConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class LoanOriginationEmailConfirmationWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        /**
         * The one subclass the init block singles out: creating the screen with it also runs
         * UpdatePinStatisticUseCase.
         */
        @Parcel
        data class PinSetupWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class RejectP2pTransactionConfirmationWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class ResendPolicyTravelEmailWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class SalaryPortingWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class SubscriptionPaymentWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class TravelEmailWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        @Parcel
        data class UnblockCardTemporallyWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()

        /**
         * Like the other cases, it reaches the screen only when wrapped in a ParcelWrapper in the
         * saved-state arguments.
         */
        @Parcel
        data class VignettePaymentWithSuccessConfirmation(
            override val type: ConfirmationType?,
            override val title: String?,
            override val description: String?,
            override val subtitle: String?,
        ) : PickConfirmationWithSuccessScope()
    }
}

