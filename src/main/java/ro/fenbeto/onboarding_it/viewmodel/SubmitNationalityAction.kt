/*
 * Sends the nationality and chains the address save after it. The request takes the place-of-birth
 * search text and the general search text, and SubmitAddressAction runs as the result action.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.OnboardingForeignCountryNationalityRequestModel
import common.SendNationalityParams
import common.ViewData

/**
 * Sends the nationality built from the two search requests, then saves the address details.
 */
internal class SubmitNationalityAction(
    private val viewModel: OnboardingForeignCountryAddressViewModel,
) : (ViewData<Unit>) -> Unit {

    override fun invoke(nationality: ViewData<Unit>) {
        // Both texts are read from the current view state when the action runs, not when it is
        // built.
        val request = OnboardingForeignCountryNationalityRequestModel(
            viewModel.viewState.value.searchPlaceOfBirthRequest.value.text,
            viewModel.viewState.value.searchRequest.value.text,
        )
        viewModel.sendOnboardingForeignCountryNationalityUseCase(
            viewModel = viewModel,
            onboardingModel = SendNationalityParams(request),
            isKycOnboarding = false,
            onResultAction = SubmitAddressAction(viewModel),
        )
    }
}
