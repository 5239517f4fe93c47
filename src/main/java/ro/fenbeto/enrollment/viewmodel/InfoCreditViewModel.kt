/*
 * Builds the info credit state from its defaults, passes the policy details tracking event to
 * setEvent on creation and on each resume, and on each resume also clears the policy flow flag in
 * the state.
 */
package ro.fenbeto.enrollment.viewmodel

import androidx.lifecycle.SavedStateHandle
import common.CheckCreditCardIncreaseLimitActionEnabledUseCase
import common.CheckCreditCardIncreaseLimitCurrentStepUseCase
import common.CheckCreditInsuranceActiveUseCase
import common.CreditCardIncreaseLimitProvideUserStepUseCase
import common.Flagged
import common.GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase
import common.GetCreditCardIncreaseLimitContractUrlUseCase
import common.GetCreditInsurancePoliciesUseCase
import common.GetInfoCreditUseCase
import common.GetOverdraftUseCase
import common.InfoCreditState
import common.InitiateTurnoverPaymentUseCase
import common.InjectConstructor
import common.SetRecurringPaymentObligationUseCase
import common.Tracking
import common.ValidateCreditInsuranceEligibilityUseCase
import ro.fenbeto.commons.components.ComposeViewModel
import shared.ViewEvent
import shared.ViewSideEffect

/**
 * View model of the info credit screen, built by InfoCreditViewModel_Factory.
 *
 * The use cases it receives have no members in the tree yet, so none of them is called here.
 */
class InfoCreditViewModel @InjectConstructor constructor(
    private val getInfoCredit: GetInfoCreditUseCase,
    private val setRecurringPaymentObligation: SetRecurringPaymentObligationUseCase,
    private val getCreditInsurancePoliciesUseCase: GetCreditInsurancePoliciesUseCase,
    private val validateCreditInsuranceEligibilityUseCase: ValidateCreditInsuranceEligibilityUseCase,
    private val checkCreditCardIncreaseLimitCurrentStep: CheckCreditCardIncreaseLimitCurrentStepUseCase,
    private val getCreditCardIncreaseLimitAnafDocumentsUrlUseCase: GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase,
    private val getCreditCardIncreaseLimitContractUrlUseCase: GetCreditCardIncreaseLimitContractUrlUseCase,
    private val initiateTurnoverPaymentUseCase: InitiateTurnoverPaymentUseCase,
    private val creditCardIncreaseLimitProvideUserStepUseCase: CreditCardIncreaseLimitProvideUserStepUseCase,
    private val checkCreditInsuranceActiveUseCase: CheckCreditInsuranceActiveUseCase,
    private val checkCreditCardIncreaseLimitActionEnabled: CheckCreditCardIncreaseLimitActionEnabledUseCase,
    private val getOverdraftUseCase: GetOverdraftUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ComposeViewModel<InfoCreditState, ViewEvent, ViewSideEffect>() {

    /**
     * Starts from InfoCreditState with all of its default values.
     */
    override fun setInitialState(): InfoCreditState = InfoCreditState()

    override fun onCreate() {
        super.onCreate()
        // Passes Tracking.Event.POLICY_DETAILS to the base setEvent after the base onCreate has
        // run; when onCreate and onResume both run, the event is passed twice.
        setEvent(Tracking.Event.POLICY_DETAILS)
    }

    override fun onResume() {
        // The base onResume runs first, then the tracking event and then the state reset.
        super.onResume()
        setEvent(Tracking.Event.POLICY_DETAILS)
        // Resets isPolicyFlowInProgress to Flagged(false) on every resume while copy keeps every
        // other field of the current state, so a flow left marked as in progress reads as ended
        // once the screen is back.
        setState { copy(isPolicyFlowInProgress = Flagged(false)) }
    }
}
