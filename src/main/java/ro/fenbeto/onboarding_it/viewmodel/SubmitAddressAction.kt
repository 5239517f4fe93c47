/*
 * Reads the current view state and saves the residence and same-address details through the view
 * model's save use case. UnitPresencePredicate is passed as the loading check and UnitErrorResult
 * as the result mapping. Each read of the address details runs
 * ForeignCountryAddressViewState.dispatch again on the latest viewState value. It then casts the
 * resulting ViewData's value to AddressDetailsState.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.AddressDetailsState
import common.ForeignCountryAddressViewState
import common.SaveAddressDetailsParams
import common.SaveOnboardingForeignCountryAddressRequestModel
import common.ViewData
import ro.fenbeto.businessmodel.onboarding.model.OnboardingForeignCountryAddressModel

/**
 * Saves the residence and delivery address details, together with the "same address" answer, once the
 * nationality has been sent.
 */
internal class SubmitAddressAction(
    private val viewModel: OnboardingForeignCountryAddressViewModel,
) : (ViewData<Unit>) -> Unit {

    override fun invoke(nationality: ViewData<Unit>) {
        // residence is null when the address details have no residenceAddress. Otherwise it is
        // that model with addressLine2 replaced by residenceAddressLine2.
        val residence = viewModel.viewState.value.let { state ->
            (ForeignCountryAddressViewState.dispatch(
                arrayOf<Any?>(state), 894720742, -894720742, System.identityHashCode(state),
            ) as ViewData<*>).value as AddressDetailsState
        }.residenceAddress?.copy(
            addressLine2 = viewModel.viewState.value.let { state ->
                (ForeignCountryAddressViewState.dispatch(
                    arrayOf<Any?>(state), 894720742, -894720742, System.identityHashCode(state),
                ) as ViewData<*>).value as AddressDetailsState
            }.residenceAddressLine2,
        )
        val currentAddressDetails = viewModel.viewState.value.let { state ->
            (ForeignCountryAddressViewState.dispatch(
                arrayOf<Any?>(state), 894720742, -894720742, System.identityHashCode(state),
            ) as ViewData<*>).value as AddressDetailsState
        }
        // AddressDetailsState.dispatch on the details is cast to a nullable
        // OnboardingForeignCountryAddressModel. A null result stays null; otherwise addressLine2
        // is taken from deliveryAddressLine2.
        val sameAddress = (AddressDetailsState.dispatch(
            arrayOf<Any?>(currentAddressDetails), -1729295071, 1729295072,
            System.identityHashCode(currentAddressDetails),
        ) as OnboardingForeignCountryAddressModel?)?.copy(
            addressLine2 = viewModel.viewState.value.let { state ->
                (ForeignCountryAddressViewState.dispatch(
                    arrayOf<Any?>(state), 894720742, -894720742, System.identityHashCode(state),
                ) as ViewData<*>).value as AddressDetailsState
            }.deliveryAddressLine2,
        )
        // livesAtTheSameAddressInRo is read from the view state at call time, so it reflects the
        // latest same-address answer.
        viewModel.saveOnboardingForeignCountryAddressDetailsUseCase(
            viewModel = viewModel,
            onboardingModel = SaveAddressDetailsParams(
                SaveOnboardingForeignCountryAddressRequestModel(
                    residence = residence,
                    sameAddress = sameAddress,
                    livesAtTheSameAddressInRo = viewModel.viewState.value.sameAddress.value,
                ),
            ),
            loadingData = UnitPresencePredicate,
            resultData = UnitErrorResult,
        )
    }
}
