package ro.fenbeto.onboarding_it.viewmodel

import common.OnboardingForeignCountryAddressContract as ForeignCountryAddressContract
import common.ViewData

/** Maps the failure of a step that carries no model to the error effect. */
internal object UnitErrorResult : (ViewData<Unit>) -> ForeignCountryAddressContract.Effect {
    /**
     * The result is ignored, so every failure maps to the same GenericError effect.
     */
    override fun invoke(result: ViewData<Unit>): ForeignCountryAddressContract.Effect =
        ForeignCountryAddressContract.Effect.GenericError
}
