/*
 * Drives the onboarding info screen: each resume composes the SCA state for its route and launches
 * the last-page check, and a Proceed event launches the last-page setter. Both launches follow one
 * pattern: a resolved Resolver is accepted, an unresolved one is invoked and rejected, and results
 * are folded into OnboardingInfoState through its reduce function.
 */
package ro.fenbeto.onboarding.viewmodel

import o.CheckIsOnboardingLastPageUseCase
import domain.OnboardingInfoContract
import o.OnboardingInfoState
import core.OnboardingProcessPhase
import o.Resolver
import o.ScreenRoute
import o.SetIsOnboardingLastPageUseCase
import shared.SetScaStateComposeUseCase
import shared.ViewModelConstructor
import ro.fenbeto.commons.components.OnboardingViewModel

public class OnboardingInfoViewModel @ViewModelConstructor constructor(
    private val checkIsOnboardingLastPage: CheckIsOnboardingLastPageUseCase,
    private val setIsOnboardingLastPageUseCase: SetIsOnboardingLastPageUseCase,
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase
) : OnboardingViewModel<OnboardingInfoState, OnboardingInfoContract.Event, OnboardingInfoContract.Effect>() {

    /**
     * Starts from a default OnboardingInfoState, which the reducers later update.
     */
    override fun setInitialState() = OnboardingInfoState()

    override fun setOnboardingProcessPhase() = OnboardingProcessPhase.CommonStep.Initial

    override fun onResume() {
        super.onResume()

        // Runs before the check is launched, so SCA state is composed for this route on every
        // resume.
        setScaStateComposeUseCase.compose(this, ScreenRoute.ONBOARDING_INFO_SCREEN)

        checkIsOnboardingLastPage.launch(
            this,
            // Resolves to true only when the result is already available
            onResolve = { result: Resolver<Boolean> ->
                if (Resolver.isResolved(result)) {
                    true
                } else {
                    // An unresolved result is invoked in place and reported as false.
                    result.invoke()
                    false
                }
            },
            onReduce = { state: OnboardingInfoState, result: Resolver<Boolean> ->
                OnboardingInfoState.reduce(state, result)
            }
        )
    }

    override fun handleEvent(event: OnboardingInfoContract.Event) {
        // The base class sees every event first; only Proceed and OpenChatbot get extra handling
        // here.
        super.handleEvent(event)
        when (event) {
            is OnboardingInfoContract.Event.Proceed -> {
                setIsOnboardingLastPageUseCase.launch(
                    this,
                    onResolve = { result: Resolver<Boolean> ->
                        if (Resolver.isResolved(result)) {
                            true
                        } else {
                            // Same handling as in onResume: an unresolved result is invoked and
                            // reported as false.
                            result.invoke()
                            false
                        }
                    },
                    onReduce = { state: OnboardingInfoState, result: Resolver<Boolean> ->
                        OnboardingInfoState.reduce(state, result)
                    }
                )
            }
            is OnboardingInfoContract.Event.OpenChatbot -> getChatbotSession()
        }
    }
}
