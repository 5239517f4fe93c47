package common

import ro.fenbeto.businessmodel.onboarding.model.OnboardingForeignCountryAddressModel
import shared.BaseUseCase

/**
 * The address details that the customer abroad gave in the onboarding, for the foreign-country address screen. Its
 * data source is not in the tree, so the dependency-injection component binds the implementation.
 */
abstract class GetOnboardingForeignCountryAddressDetailsUseCase : BaseUseCase<Unit, OnboardingForeignCountryAddressModel, Throwable>
