/*
 * Runs the foreign-country subscription step of onboarding. It registers its screen once when
 * created, fetches the subscription offers on every resume, and submits the offer the user picked.
 * Each event goes through handleEvent, which passes it to the base class first and then branches
 * on its type. The Refresh reducer stores the fetched list, amount and fee in the view state, and
 * Submit reads them back from that state. Submit therefore needs a finished Refresh, so that the
 * chosen index exists in the list.
 */
package ro.fenbeto.onboarding_it.viewmodel

import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.OnboardingViewModel
import shared.GetOnboardingSubscriptionsUseCase
import shared.OnboardingPhase
import shared.OnboardingScreen
import shared.OnboardingSubmitSubscriptionUseCase
import shared.Resource
import shared.SetScaStateComposeUseCase
import shared.SubmitSubscriptionBody
import shared.SubmitSubscriptionRequest
import shared.SubscriptionContract
import shared.SubscriptionState

class OnboardingForeignCountrySubscriptionViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val onboardingSubmitSubscriptionUseCase: OnboardingSubmitSubscriptionUseCase,
    private val getOnboardingSubscriptionsUseCase: GetOnboardingSubscriptionsUseCase,
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase
) : OnboardingViewModel<SubscriptionState, SubscriptionContract.Event, SubscriptionContract.Effect>() {

    /**
     * The default state holds no offers yet; the Refresh reducer fills in the list, amount and fee
     * later.
     */
    override fun setInitialState() = SubscriptionState()

    override fun setOnboardingProcessPhase() = OnboardingPhase.Subscription.Step.SUBSCRIPTIONS

    override fun onCreate() {
        super.onCreate()

        // Load is sent only from onCreate, so the screen is registered with the SCA state use case
        // once per view model rather than on every resume.
        handleEvent(SubscriptionContract.Event.Load)
    }

    override fun onResume() {
        super.onResume()

        // Refresh runs on every resume, so coming back to the screen fetches the offers again and
        // replaces the stored list, amount and fee.
        handleEvent(SubscriptionContract.Event.Refresh)
    }

    override fun handleEvent(event: SubscriptionContract.Event) {
        super.handleEvent(event)
        when (event) {
            is SubscriptionContract.Event.Load -> {
                setScaStateComposeUseCase.execute(this, OnboardingScreen.ONBOARDING_IT_SUBSCRIPTIONS)
            }

            is SubscriptionContract.Event.Refresh -> {
                networkCheckUseCaseWrapper {
                    // The reducer fills the state copy by position: the list wrapped with
                    // isLoading false, then amount, then fee, then a Resource holding an empty
                    // string. Reordering SubscriptionState's constructor parameters would silently
                    // shift these values.
                    getOnboardingSubscriptionsUseCase.execute(
                        this,
                        onResult = { result ->
                            // Go back to the current onboarding step when the result check holds
                            if (Resource.dispatch(
                                    arrayOf<Any>(result),
                                    324526967,
                                    -324526966,
                                    System.identityHashCode(result)
                                ) as Boolean
                            ) {
                                resetCurrentOnboardingStep()
                            }
                        },
                        reducer = { state, result ->
                            val subscriptions = Resource(result.data.subscriptions, isLoading = false)
                            val fee = result.data.fee
                            state.copy(subscriptions, result.data.amount, fee, Resource(""))
                        }
                    )
                }
            }

            is SubscriptionContract.Event.Submit -> {
                networkCheckUseCaseWrapper {
                    // The request is built from the view state as it is when the event is handled.
                    // Each field comes from subscriptions.data[event.index], so the index must
                    // fall within the fetched list. Currency is uppercased, so "eur" is sent as
                    // "EUR".
                    onboardingSubmitSubscriptionUseCase.execute(
                        this,
                        SubmitSubscriptionRequest(
                            SubmitSubscriptionBody(
                                amount = viewState.value.amount,
                                fee = viewState.value.fee,
                                name = if (!viewState.value.subscriptions.data[event.index].name.isNullOrEmpty()) {
                                    // A null or empty name falls back to label; for example, name
                                    // "" and label "Gold" sends "Gold". Because the check above
                                    // has already ruled out null here, orEmpty only meets the
                                    // nullable type.
                                    viewState.value.subscriptions.data[event.index].name.orEmpty()
                                } else {
                                    viewState.value.subscriptions.data[event.index].label
                                },
                                id = viewState.value.subscriptions.data[event.index].id,
                                currency = viewState.value.subscriptions.data[event.index].currency.uppercase(),
                            )
                        ),
                        predicate = { result -> Resource.test(result) },
                        effect = { SubscriptionContract.Effect.Finished }
                    )
                }
            }

            is SubscriptionContract.Event.OpenChat -> getChatbotSession()
        }
    }
}
