package ro.fenbeto.commons.viewmodel

import core.AcceptTermsAndConditionsUseCase
import core.Resource
import core.TermsAndConditionsContract.TermsAndConditionsEffect
import core.TermsAndConditionsContract.TermsAndConditionsEvent
import core.TermsAndConditionsState
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * MVI ViewModel for Terms & Conditions screen.
 *
 * State:   [TermsAndConditionsState] — whether the terms are accepted
 * Events:  [TermsAndConditionsEvent] — user interactions
 * Effects: [TermsAndConditionsEffect] — one-shot navigation
 *
 * On accept:
 *   1. Persists T&C acceptance via [acceptTermsAndConditionsUseCase]
 *   2. Once that succeeded, emits [TermsAndConditionsEffect.NavigateNext]
 */
class TermsAndConditionsViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val acceptTermsAndConditionsUseCase: AcceptTermsAndConditionsUseCase,
) : ComposeViewModel<TermsAndConditionsState, TermsAndConditionsEvent, TermsAndConditionsEffect>() {

    override fun setInitialState() = TermsAndConditionsState()

    override fun handleEvent(event: TermsAndConditionsEvent) {
        // The base class sees every event first, including those this screen ignores in the else
        // branch.
        super.handleEvent(event)
        when (event) {
            is TermsAndConditionsEvent.CheckedChanged -> {
                // Builds a new Resource from the checkbox value alone, rather than copying the
                // previous one.
                setState { copy(isAccepted = Resource(event.isChecked)) }
            }

            TermsAndConditionsEvent.AcceptClicked -> {
                // NavigateNext is passed as a factory rather than sent directly, so navigation
                // depends on the result the use case reports to the predicate below.
                acceptTermsAndConditionsUseCase.execute(
                    viewModel = this,
                    // Succeeded once it is neither loading nor failed
                    isSuccess = { !it.isLoading && !it.isFailure },
                    onSuccess = { TermsAndConditionsEffect.NavigateNext },
                )
            }

            else -> Unit
        }
    }
}
