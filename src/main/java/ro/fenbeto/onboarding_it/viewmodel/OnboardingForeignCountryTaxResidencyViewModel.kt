/*
 * Runs the tax residency step of onboarding. On every resume it registers its screen, then lets
 * the user pick a country from the list held in state and submit it. Selecting a country stores
 * its display text. Submit maps that text back to a TaxCountry constant name by comparing display
 * names, so the two steps only line up when displayName returns the same text each time.
 */
package ro.fenbeto.onboarding_it.viewmodel

import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.OnboardingViewModel
import shared.OnboardingPhase
import shared.OnboardingScreen
import shared.Resource
import shared.SendTaxResidencyCountryUseCase
import shared.SendTaxResidencyRequest
import shared.SetScaStateComposeUseCase
import shared.TaxCountry
import shared.TaxResidencyContract
import shared.TaxResidencyCountryBody
import shared.TaxResidencyState

class OnboardingForeignCountryTaxResidencyViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase,
    private val sendTaxResidencyCountryUseCase: SendTaxResidencyCountryUseCase
) : OnboardingViewModel<TaxResidencyState, TaxResidencyContract.Event, TaxResidencyContract.Effect>() {

    override fun setInitialState() = TaxResidencyState()

    override fun onResume() {
        super.onResume()

        // Start runs on every resume, so the screen is registered again each time the user comes
        // back.
        handleEvent(TaxResidencyContract.Event.Start)
    }

    override fun setOnboardingProcessPhase() = OnboardingPhase.TaxResidency.Step.TAX_RESIDENCY

    override fun handleEvent(event: TaxResidencyContract.Event) {
        super.handleEvent(event)
        // Submit sends the name of the TaxCountry constant whose display name equals the stored
        // country, or an empty string when none matches. This call is not wrapped in
        // networkCheckUseCaseWrapper.
        when (event) {
            is TaxResidencyContract.Event.Start -> {
                setScaStateComposeUseCase.execute(this, OnboardingScreen.ONBOARDING_IT_TAX_RESIDENCY_SCREEN)
            }

            is TaxResidencyContract.Event.SelectCountry -> setState {
                // A null entry at event.index falls back to TaxCountry.IT's display name, so this
                // path never stores a null country.
                copy(country = viewState.value.countries[event.index] ?: TaxCountry.IT.displayName())
            }

            is TaxResidencyContract.Event.Submit -> sendTaxResidencyCountryUseCase.execute(
                this,
                SendTaxResidencyRequest(
                    TaxResidencyCountryBody(TaxCountry.values().firstOrNull { it.displayName() == viewState.value.country }?.name.orEmpty())
                ),
                predicate = { result ->
                    !result.invoke() && !(Resource.dispatch(
                        arrayOf<Any>(result),
                        324526967,
                        -324526966,
                        System.identityHashCode(result)
                    ) as Boolean)
                },
                effect = { TaxResidencyContract.Effect.Done }
            )

            is TaxResidencyContract.Event.OpenChat -> getChatbotSession()
        }
    }
}
