/*
 * Drives a screen for choosing insurance by turning UI events into use-case calls, state updates
 * and one-off effects. handleEvent is the single dispatcher: each event either edits
 * ChooseInsuranceState directly through setState or starts a use case through on or onWithParams,
 * whose mapper folds the result back into state and whose effect lambda yields a
 * ChooseInsuranceContract.Effect. The credit insurance path chains events: empty policies lead to
 * loading credit line cards, and a single card leads to an eligibility check. Most loading events
 * switch showPermissionLoader on before the call and their mappers switch it off again.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.CheckCreditInsuranceActiveUseCase
import domain.CheckForNetworkUseCase
import domain.CheckIsVignetteActiveUseCase
import domain.ChooseInsuranceContract
import domain.ChooseInsuranceState
import domain.GetCreditCardsLineUseCase
import domain.GetCreditInsurancePoliciesUseCase
import domain.GetRcaTermsUseCase
import domain.GetTravelInsuranceCurrentStepUseCase
import domain.GetTravelInsurancePoliciesUseCase
import domain.InjectedConstructor
import domain.RcaConfirmation
import domain.ResultState
import domain.TravelInsuranceStep
import domain.ValidateCreditInsuranceEligibilityParams
import domain.ValidateCreditInsuranceEligibilityUseCase
import ro.fenbeto.commons.components.ComposeViewModel

class ChooseInsuranceViewModel @InjectedConstructor constructor(
    private var getRcaTerms: GetRcaTermsUseCase,
    private var checkForNetworkUseCase: CheckForNetworkUseCase,
    private var getTravelInsurancePoliciesUseCase: GetTravelInsurancePoliciesUseCase,
    private var getTravelInsuranceCurrentStepUseCase: GetTravelInsuranceCurrentStepUseCase,
    private val checkIsVignetteActive: CheckIsVignetteActiveUseCase,
    private val getCreditInsurancePoliciesUseCase: GetCreditInsurancePoliciesUseCase,
    private val checkCreditInsuranceActiveUseCase: CheckCreditInsuranceActiveUseCase,
    private val getCreditCardsLineUseCase: GetCreditCardsLineUseCase,
    private val validateCreditInsuranceEligibilityUseCase: ValidateCreditInsuranceEligibilityUseCase,
) : ComposeViewModel<ChooseInsuranceState, ChooseInsuranceContract.Event, ChooseInsuranceContract.Effect>() {

    /**
     * Startup fires two checks through the normal dispatcher, after the base class has run its own
     * setup, so the vignette and previous credit insurance flags begin loading as soon as the
     * model is created.
     */
    override fun onCreate() {
        super.onCreate()
        handleEvent(ChooseInsuranceContract.Event.CheckVignette)
        handleEvent(ChooseInsuranceContract.Event.CheckCreditInsuranceActive)
    }

    override fun handleEvent(event: ChooseInsuranceContract.Event) {
        // The base class sees every event before the branch for that event runs.
        super.handleEvent(event)
        when (event) {
            is ChooseInsuranceContract.Event.GetRcaTerms -> {
                // The mapper stores the whole result, so the state holds loading and error states
                // as well as the URL list; ShowRcaTerms is sent only for a successful, non-empty
                // list, and only through checkForNetworkUseCase.
                getRcaTerms.on(
                    this,
                    onSuccess = { rcaUrlList ->
                        if (rcaUrlList.isSuccess && rcaUrlList.data.isNotEmpty()) {
                            checkForNetworkUseCase.on(
                                this,
                                effect = {
                                    ChooseInsuranceContract.Effect.ShowRcaTerms(
                                        rcaUrlList.data
                                    )
                                }
                            )
                        }
                    },
                    mapper = { _state, _result ->
                        _state.copy(
                            rcaUrlList = _result
                        )
                    }
                )
            }

            is ChooseInsuranceContract.Event.GetTravelInsurancePolicies -> {
                // The loader is raised before the call and lowered in the mapper, so it follows
                // the request's lifetime whether it succeeds or not.
                setState {
                    copy(
                        showPermissionLoader = ResultState(true)
                    )
                }
                // Success is tracked only once the result is neither loading nor an error; the
                // effect lambda also saves the policies into state before returning
                // TravelPoliciesLoaded with the same list.
                getTravelInsurancePoliciesUseCase.on(
                    this,
                    shouldTrackSuccess = { !it.isLoading && !it.isError },
                    shouldTrackLoading = { !it.isLoading },
                    effect = { policies ->
                        setState {
                            copy(
                                showPermissionLoader = ResultState(false),
                                travelInsurancePolicies = ResultState(policies.data)
                            )
                        }
                        ChooseInsuranceContract.Effect.TravelPoliciesLoaded(
                            policies.data
                        )
                    },
                    mapper = { _state, _ ->
                        _state.copy(
                            showPermissionLoader = ResultState(false)
                        )
                    }
                )
            }

            is ChooseInsuranceContract.Event.GetTravelInsuranceCurrentStep -> {
                setState {
                    copy(
                        showPermissionLoader = ResultState(true)
                    )
                }
                // A missing step on the response falls back to ELIGIBILITY_STEP, so
                // TravelCurrentStepLoaded always carries a concrete step.
                getTravelInsuranceCurrentStepUseCase.on(
                    this,
                    shouldTrackSuccess = { !it.isLoading && !it.isError },
                    shouldTrackLoading = { !it.isLoading },
                    effect = {
                        ChooseInsuranceContract.Effect.TravelCurrentStepLoaded(
                            step = it.data.step ?: TravelInsuranceStep.ELIGIBILITY_STEP
                        )
                    },
                    mapper = { _state, _ ->
                        _state.copy(
                            showPermissionLoader = ResultState(false)
                        )
                    }
                )
            }

            is ChooseInsuranceContract.Event.DismissRcaConfirmation -> {
                // Only the visibility flag goes to false; version and rcaUrl are copied from the
                // current confirmation so a later acceptance or reopening still has them.
                setState {
                    this.copy(
                        showRcaConfirmPopup = ResultState(
                            RcaConfirmation(
                                false,
                                showRcaConfirmPopup.data.version,
                                showRcaConfirmPopup.data.rcaUrl
                            )
                        )
                    )
                }
            }

            is ChooseInsuranceContract.Event.AcceptRcaTerms -> {
                // Unlike dismissal, this builds on the existing ResultState through copy, passing
                // a confirmation marked true whose version and URL come from the event rather than
                // from state.
                setState {
                    this.copy(
                        showRcaConfirmPopup = showRcaConfirmPopup.copy(
                            RcaConfirmation(
                                true,
                                event.version,
                                event.rcaUrl
                            )
                        )
                    )
                }
            }

            is ChooseInsuranceContract.Event.CheckVignette -> {
                // The mapper writes the raw result into isVignetteActive; the loading lambda
                // returns true only for a successful result.
                checkIsVignetteActive.on(
                    this,
                    shouldTrackLoading = {
                        if (it.isSuccess) {
                            true
                        } else {
                            it.isLoading
                            false
                        }
                    },
                    mapper = { _state, _result -> _state.copy(isVignetteActive = _result) }
                )
            }

            is ChooseInsuranceContract.Event.CheckCreditInsuranceActive -> {
                // Loading is tracked only when the check succeeds and its data is true; a failed
                // check or a successful false both give false, and the mapper stores the data flag
                // as hasPreviousCreditInsurance.
                checkCreditInsuranceActiveUseCase.on(
                    this,
                    shouldTrackLoading = { if (it.isSuccess) it.data else false },
                    mapper = { _state, _result ->
                        _state.copy(hasPreviousCreditInsurance = ResultState(_result.data))
                    }
                )
            }

            is ChooseInsuranceContract.Event.GetCreditInsurancePolicies -> {
                setState {
                    copy(
                        showPermissionLoader = ResultState(true)
                    )
                }
                // A non-null, non-empty policy list counts as success and shows the policies. An
                // empty list is not tracked as success but triggers GetCreditLineCards, so the
                // flow moves on to card selection; a null list neither shows policies nor chains
                // onward.
                getCreditInsurancePoliciesUseCase.on(
                    this,
                    shouldTrackSuccess = {
                        !it.isError && !it.isLoading && !it.data.policies.isNullOrEmpty()
                    },
                    shouldTrackLoading = { !it.isLoading },
                    effect = { ChooseInsuranceContract.Effect.ShowCreditInsurancePolicies },
                    onSuccess = { response ->
                        if (response.data.policies?.isEmpty() == true) {
                            // Re-entering handleEvent starts a new request, which raises the
                            // loader again after this call's mapper lowers it.
                            handleEvent(ChooseInsuranceContract.Event.GetCreditLineCards)
                        }
                    },
                    mapper = { _state, _ ->
                        _state.copy(
                            showPermissionLoader = ResultState(false)
                        )
                    }
                )
            }

            is ChooseInsuranceContract.Event.GetCreditLineCards -> {
                setState {
                    copy(
                        showPermissionLoader = ResultState(true)
                    )
                }
                // The card count picks the branch. For example, three cards make the success check
                // true and emit ContinueCreditInsurance; one card skips that effect and validates
                // eligibility for that card; zero cards, without an error, makes the mapper open
                // the no-cards popup.
                getCreditCardsLineUseCase.on(
                    this,
                    shouldTrackSuccess = {
                        !it.isLoading && !it.isError
                                && it.data.creditLineCards.size > 1
                    },
                    shouldTrackLoading = { !it.isLoading },
                    effect = { ChooseInsuranceContract.Effect.ContinueCreditInsurance },
                    onSuccess = { lineCards ->
                        if (lineCards.data.creditLineCards.size == 1) {
                            // Index 0 is safe here because the branch runs only when the list size
                            // is exactly 1.
                            handleEvent(
                                ChooseInsuranceContract.Event.ValidateCreditInsuranceEligibility(
                                    lineCards.data.creditLineCards[0].cardInstanceUuid
                                )
                            )
                        }
                    },
                    mapper = { _state, _data ->
                        if (!_data.isError && _data.data.creditLineCards.isEmpty()) {
                            // The no-cards pair is true with a null message, so the popup shows
                            // without a server message, unlike ShowNoCards, which passes one.
                            _state.copy(
                                showPermissionLoader = ResultState(false),
                                noCardsState = ResultState(true to null)
                            )
                        } else {
                            _state.copy(
                                showPermissionLoader = ResultState(false)
                            )
                        }
                    }
                )
            }

            is ChooseInsuranceContract.Event.ValidateCreditInsuranceEligibility -> {
                setState {
                    copy(
                        showPermissionLoader = ResultState(true)
                    )
                }
                // The card instance UUID from the event is the only input to the eligibility
                // check.
                val params = ValidateCreditInsuranceEligibilityParams(event.cardInstanceUuid)
                // A result that is neither loading nor an error counts as success and emits
                // ContinueCreditInsurance, the same effect the multi-card path emits.
                validateCreditInsuranceEligibilityUseCase.onWithParams(
                    this,
                    params,
                    shouldTrackSuccess = { !it.isLoading && !it.isError },
                    shouldTrackLoading = { !it.isLoading },
                    effect = { ChooseInsuranceContract.Effect.ContinueCreditInsurance },
                    mapper = { _state, _ ->
                        _state.copy(
                            showPermissionLoader = ResultState(false)
                        )
                    }
                )
            }

            is ChooseInsuranceContract.Event.ShowNoCards -> {
                // The pair holds the popup's visibility and the message it shows.
                setState {
                    copy(
                        noCardsState = ResultState(true to event.message)
                    )
                }
            }

            is ChooseInsuranceContract.Event.CloseNoCardsPopup -> {
                // The state is reset to hidden with no message before NoCardsPopupClosed is
                // emitted, so anything reacting to the effect already sees the closed state.
                setState {
                    copy(
                        noCardsState = ResultState(false to null)
                    )
                }
                setEffect {
                    ChooseInsuranceContract.Effect.NoCardsPopupClosed
                }
            }
        }
    }

    /**
     * Every field starts at the defaults of ChooseInsuranceState, so the flags set by the startup
     * checks stay at those defaults until results arrive.
     */
    override fun setInitialState(): ChooseInsuranceState {
        return ChooseInsuranceState()
    }
}
