/*
 * Rebuilds an OnboardingUiState by passing the input state and the stored
 * isChatbotOnboardingActive result, in an argument array whose other slots are null, to
 * OnboardingUiState.write and casting the result back.
 */
package ro.fenbeto.commons.components

import common.OnboardingUiState
import shared.Resource as ResultState

internal class CheckRoFlagActiveLambda(private val isChatbotOnboardingActive: ResultState<Boolean>) :
    Function1<OnboardingUiState, OnboardingUiState> {
    public override fun invoke(
        uiState: OnboardingUiState,
    ): OnboardingUiState = OnboardingUiState.write(
        arrayOf<Any?>(uiState, null, null, null, null, null, null, null, isChatbotOnboardingActive, null, 383),
        -1631312135, 1631312135, 383
    ) as OnboardingUiState
}
