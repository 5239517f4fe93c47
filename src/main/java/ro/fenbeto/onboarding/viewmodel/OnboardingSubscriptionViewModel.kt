/*
 * Runs the subscription step of onboarding. Each resume sends Load, which first fetches the
 * onboarding status and, only on its success, the subscription list; both results are merged into
 * one OnboardingState. SelectSubscription builds the submit request entirely from that state, so
 * it relies on Load having filled price, discount, the list and the status first. The chatbot
 * event is handed to the base class.
 */
package ro.fenbeto.onboarding.viewmodel

import o.AccountSelected
import o.CapturePresenterstartLivenessProcessing2
import o.GetOnboardingStatusUseCase
import o.GetSubscriptionsUseCase
import o.OnboardingProcess.OnboardingPhase
import common.OnboardingState
import o.OnboardingSubscriptionContract.Effect
import o.OnboardingSubscriptionContract.OnboardingEvent
import o.Resource
import o.SubmitRequest
import o.SubmitSubscriptionUseCase
import ro.fenbeto.commons.components.OnboardingViewModel

class OnboardingSubscriptionViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val onboardingSubmitSubscriptionUseCase: SubmitSubscriptionUseCase,
    private val onboardingGetSubscriptionsUseCase: GetSubscriptionsUseCase,
    private val getOnboardingStatusCheckUseCase: GetOnboardingStatusUseCase,
) : OnboardingViewModel<OnboardingState, OnboardingEvent, Effect>() {

    override fun setInitialState(): OnboardingState {
        return OnboardingState()
    }

    /**
     * Tells the base view model which onboarding phase this screen belongs to.
     */
    override fun setOnboardingProcessPhase(): OnboardingPhase.Subscription = OnboardingPhase.Subscription

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes status and plans whenever the user returns to this
        // screen.
        handleEvent(OnboardingEvent.Load)
    }

    override fun handleEvent(event: OnboardingEvent) {
        // The base class sees every event before the cases below run.
        super.handleEvent(event)
        when (event) {
            is OnboardingEvent.Load -> {
                networkCheckUseCaseWrapper {
                    // The subscriptions request is nested in this success callback, so it is never
                    // sent when the status check does not succeed.
                    getOnboardingStatusCheckUseCase.execute(this,
                        onSuccess = { onboardingStatus ->
                            onboardingGetSubscriptionsUseCase.execute(this,
                                onSuccess = {
                                    if (it.isSuccess) {
                                        // The current onboarding step is reset only when the
                                        // subscriptions result reports success.
                                        resetCurrentOnboardingStep()
                                    }
                                },
                                updateState = { response ->
                                    // the status comes from the onboarding status check, the rest from the subscriptions
                                    copy(
                                        subscriptions = Resource(response.data.subscriptions, isLoading = false),
                                        price = response.data.price,
                                        discount = response.data.discount,
                                        status = Resource(onboardingStatus.data.status ?: "")
                                    )
                                }
                            )
                        }
                    )
                }
            }
            is OnboardingEvent.SelectSubscription -> {
                networkCheckUseCaseWrapper {
                    // event.index must be a valid position in the loaded subscriptions list, and
                    // the plan type is uppercased before sending.
                    onboardingSubmitSubscriptionUseCase.execute(this, SubmitRequest(AccountSelected(
                        viewState.value.price,
                        viewState.value.discount,
                        viewState.value.subscriptions.data[event.index].name,
                        viewState.value.subscriptions.data[event.index].id,
                        viewState.value.subscriptions.data[event.index].type.uppercase())),
                        successCondition = {
                            it.isSuccess
                        },
                        effect = {
                            Effect.Navigate(viewState.value.status.data)
                        }
                    )
                }
            }
            is OnboardingEvent.OpenChatbot -> getChatbotSession()
        }
    }
}
