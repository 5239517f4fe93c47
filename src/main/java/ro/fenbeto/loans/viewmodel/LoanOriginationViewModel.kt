package ro.fenbeto.loans.viewmodel

import com.telreno.network.error.ErrorException
import common.GetLastStepUseCase
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewEvent
import shared.ViewSideEffect
import shared.ViewState

/**
 * The view model of a screen of the loan origination flow. A screen whose [shouldCheckLastStep] is set checks, each
 * time it resumes, the last step that the flow reached; a failed check goes to the error state of the screen.
 */
abstract class LoanOriginationViewModel<VD : ViewState, Event : ViewEvent, Effect : ViewSideEffect> :
    ComposeViewModel<VD, Event, Effect>() {

    @CapturePresenterstartLivenessProcessing2
    protected lateinit var getLastStepUseCase: GetLastStepUseCase

    /** Whether the screen checks the last step of the flow when it resumes. */
    abstract val shouldCheckLastStep: Boolean

    override fun onResume() {
        super.onResume()
        if (shouldCheckLastStep) {
            checkLastStep()
        }
    }

    private fun checkLastStep() {
        BaseUseCase.execute<Unit, VD>(
            getLastStepUseCase, this, null, null,
            { error -> if (error is ErrorException) setErrorState { error } },
            false, null, null, null, 0
        )
    }
}
