/*
 * Drives the marketing-options screen of the onboarding flow for foreign-country applicants.
 * onCreate fires a load event, handleEvent routes each contract event to a use case, and results
 * come back as state updates or effects. Loading and saving run inside networkCheckUseCaseWrapper,
 * while validateApplication is called directly, either from a ValidateApplication event or from
 * the save call's lambda, so saving leads into validation. Validation then writes an SCA state
 * through setScaStateComposeUseCase, choosing between a failed state and the contract-sign state.
 */
package ro.fenbeto.onboarding_it.viewmodel

import core.ForeignCountryMarketingOptionsContract
import core.ForeignCountryMarketingOptionsState
import core.GetOnboardingMarketingOptionsUseCase
import core.MarketingOptions
import core.MarketingOptionsSelection
import core.OnboardingMarketingOptionsForeignCountryContent
import domain.OnboardingProcess
import domain.OnboardingSaveMarketingOptionsUseCase
import domain.OnboardingValidateApplicationUseCase
import core.Resource
import core.ScaState
import core.SetScaStateComposeUseCase
import core.UseCase
import core.UseCaseWithParams
import core.ValidateApplicationResponse
import kotlin.collections.emptyList
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.OnboardingViewModel
import ro.fenbeto.repository.error.api.onboarding.OnboardingValidateApplicationFailed
import ro.fenbeto.repository.error.api.onboarding.OnboardingValidateApplicationRetry

class OnboardingForeignCountryMarketingOptionsViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getOnboardingMarketingOptionsUseCase: GetOnboardingMarketingOptionsUseCase,
    private val onboardingSaveMarketingOptionsUseCase: OnboardingSaveMarketingOptionsUseCase,
    private val onboardingValidateApplication: OnboardingValidateApplicationUseCase,
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase

) : OnboardingViewModel<ForeignCountryMarketingOptionsState, ForeignCountryMarketingOptionsContract.Event, ForeignCountryMarketingOptionsContract.Effect>() {

    /**
     * Starts from a default state; the options only arrive later through the load event.
     */
    override fun setInitialState() = ForeignCountryMarketingOptionsState()

    override fun setOnboardingProcessPhase(): OnboardingProcess.Flow.Phase {
        return OnboardingProcess.Flow.Phase.MARKETING_OPTIONS
    }

    override fun onCreate() {
        super.onCreate()
        // The load is issued on every onCreate call, so each creation triggers a fresh fetch.
        handleEvent(ForeignCountryMarketingOptionsContract.Event.LoadMarketingOptions)
    }

    override fun handleEvent(event: ForeignCountryMarketingOptionsContract.Event) {
        // The base class sees every event before the when below dispatches it.
        super.handleEvent(event)
        when (event) {
            is ForeignCountryMarketingOptionsContract.Event.LoadMarketingOptions -> {
                networkCheckUseCaseWrapper {
                    // The success check is Resource.isSuccess, and the reducer copies only
                    // available.data from the incoming resource into a new Resource with fixed
                    // remaining arguments before storing it through withMarketingOptions.
                    UseCase.execute(
                        getOnboardingMarketingOptionsUseCase, this, null,
                        { available: Resource<MarketingOptions> ->
                            Resource.isSuccess(available)
                        },
                        null, false, null, null,
                        { oldState: ForeignCountryMarketingOptionsState, available: Resource<MarketingOptions> ->
                            oldState.withMarketingOptions(Resource(available.data, null, false, null, false, 26))
                        },
                        250
                    )
                }
            }
            is ForeignCountryMarketingOptionsContract.Event.SaveMarketingOptions -> {
                networkCheckUseCaseWrapper {
                    // an empty selection is sent as two empty lists
                    val selection = if (event.selectedOptions.isNotEmpty()) MarketingOptionsSelection(
                        event.selectedOptions, event.unselectedOptions
                    ) else MarketingOptionsSelection(emptyList(), emptyList())
                    // The lambda ignores its Resource argument and calls validateApplication, so
                    // whenever it is invoked validation runs regardless of what the save returned.
                    UseCaseWithParams.execute(
                        onboardingSaveMarketingOptionsUseCase, this,
                        OnboardingMarketingOptionsForeignCountryContent(selection),
                        null, null, null, false, false,
                        { _: Resource<Unit> ->
                            validateApplication()
                        },
                        null, null, 892
                    )
                }
            }
            is ForeignCountryMarketingOptionsContract.Event.ValidateApplication -> {
                // Unlike the load and save branches, this runs without networkCheckUseCaseWrapper.
                validateApplication()
            }
            is ForeignCountryMarketingOptionsContract.Event.OpenChatbot -> {
                getChatbotSession()
            }
        }
    }

    fun validateApplication() {
        // The lambdas passed here are a success check, a predicate that is true while loading, on
        // success or on an OnboardingValidateApplicationFailed error, a mapper that always yields
        // ShowError, and the branch below that picks the next SCA state.
        UseCase.execute(
            this.onboardingValidateApplication, this,
            { available: Resource<ValidateApplicationResponse> ->
                var result = false
                if (Resource.isSuccess(available)) {
                    result = true
                } else available.error
                // Only a successful resource yields true; the error is read but never changes
                // result.
                result
            },
            { available: Resource<ValidateApplicationResponse> ->
                available.isLoading || Resource.isSuccess(available) || (available.error is OnboardingValidateApplicationFailed)
            },
            { _: Resource<ValidateApplicationResponse> ->
                ForeignCountryMarketingOptionsContract.Effect.ShowError
            },
            false,
            { available: Resource<ValidateApplicationResponse> ->
                // hidden result check; true leads to the error handling below
                if (Resource.dispatch(arrayOf<Any>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean) {
                    val error = available.error
                    // For example, an OnboardingValidateApplicationRetry error skips this block,
                    // as does any error that is not OnboardingValidateApplicationFailed, so no SCA
                    // state is written in those cases.
                    if (error !is OnboardingValidateApplicationRetry && error is OnboardingValidateApplicationFailed) {
                        // Records the failed-validation SCA state; the ApplicationFailed effect is
                        // paired with a check that needs a finished, successful result.
                        UseCaseWithParams.execute(
                            this.setScaStateComposeUseCase, this,
                            ScaState.ONBOARDING_IT_PROGRESS_VALIDATE_APPLICATION_FAILED,
                            { result: Resource<Unit> ->
                                Resource.isSuccess(result) && !result.isLoading
                            },
                            null,
                            { _: Resource<Unit> -> ForeignCountryMarketingOptionsContract.Effect.ApplicationFailed },
                            false, false, null, null, null, 1000
                        )
                    }
                } else {
                    // When the check is false, the flow moves on to the contract-sign SCA state,
                    // with no effect or predicate supplied.
                    UseCaseWithParams.execute(
                        this.setScaStateComposeUseCase, this,
                        ScaState.ONBOARDING_IT_PROGRESS_VERIFICATION_CONTRACT_SIGN,
                        null, null, null, false, false, null, null, null, 1020
                    )
                }
            },
            null, null, 432
        )
    }

}
