/*
 * Handles the declarations screen's Submit event by marking the state as loading and saving the
 * data-confirmation step. The save use case gets this view model as its owner. A save result that
 * succeeded, is no longer loading and passes the dispatcher guard is mapped to the Done effect.
 */
package ro.fenbeto.loans.viewmodel

import domain.DeclarationsContract.DeclarationsEffect
import domain.DeclarationsContract.DeclarationsEvent
import domain.DeclarationsState
import domain.LoanStep
import domain.Resource
import domain.SaveStepParams
import domain.SaveStepUseCase
import domain.StaticStepCodes
import domain.ViewModelInject

class LoanOriginationDeclarationsViewModel @ViewModelInject constructor(
    private val saveStepUseCase: SaveStepUseCase
) : LoanOriginationViewModel<DeclarationsState, DeclarationsEvent, DeclarationsEffect>() {

    /**
     * Opts this screen into the base class's last-step check, as the data-validation screen does.
     */
    override val shouldCheckLastStep: Boolean = true

    override fun setInitialState(): DeclarationsState = DeclarationsState()

    override fun handleEvent(event: DeclarationsEvent) {
        // Base-class handling runs first for every event.
        super.handleEvent(event)
        when (event) {
            is DeclarationsEvent.Submit -> {
                // Loading is set before the save begins, so it is visible while the request runs.
                setState { copy(loading = Resource(true)) }
                saveStepUseCase.execute(
                    this,
                    SaveStepParams(LoanStep(StaticStepCodes.DATA_CONFIRMATION_STEP)),
                    filter = {
                        // The last guard goes through the result's static dispatcher
                        it.isSuccess(true) && !it.isLoading() &&
                            !(Resource.dispatch(
                                arrayOf(it),
                                324526967,
                                -324526966,
                                System.identityHashCode(it)
                            ) as Boolean)
                    },
                    mapEffect = {
                        DeclarationsEffect.Done
                    }
                )
            }
        }
    }
}
