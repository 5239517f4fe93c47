/*
 * Drives the data-validation screen of loan origination by turning three UI events into use-case
 * calls. Confirmed saves the data-confirmed step and emits Ready once the save result passes the
 * filter. Retry marks the state as loading, refetches customer info and reduces its data into
 * state. Network runs the network check and may emit Unavailable. Base-class handling runs before
 * each event, and each use case receives this view model so its results return through its state
 * and effect channels.
 */
package ro.fenbeto.loans.viewmodel

import shared.CheckForNetworkUseCase
import domain.DataValidationContract.DataValidationEffect
import domain.DataValidationContract.DataValidationEvent
import domain.DataValidationState
import domain.GetCustomerInfoUseCase
import domain.LoanStep
import domain.Resource
import domain.SaveStepParams
import domain.SaveStepUseCase
import domain.StaticStepCodes
import domain.ViewModelInject

class LoanOriginationDataValidationViewModel @ViewModelInject constructor(
    private val loanOriginationSaveStepUseCase: SaveStepUseCase,
    private val loanOriginationGetCustomerInfoUseCase: GetCustomerInfoUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
) : LoanOriginationViewModel<DataValidationState, DataValidationEvent, DataValidationEffect>() {

    /**
     * Overrides the base flag with true, turning on the base class's last-step check for this
     * screen.
     */
    override val shouldCheckLastStep: Boolean = true

    override fun setInitialState(): DataValidationState = DataValidationState()

    override fun handleEvent(event: DataValidationEvent) {
        // Base handling runs first, so whatever it does to state or effects happens before the
        // branch below.
        super.handleEvent(event)
        when (event) {
            DataValidationEvent.Confirmed -> {
                // The filter decides which save results produce Ready: only one that succeeded,
                // has finished loading and passes the dispatcher guard.
                loanOriginationSaveStepUseCase.execute(
                    this,
                    SaveStepParams(LoanStep(StaticStepCodes.ID_DATA_CONFIRMED_STEP)),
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
                        DataValidationEffect.Ready
                    }
                )
            }

            DataValidationEvent.Retry -> {
                // Loading is raised before the fetch starts, so the screen can show progress while
                // the request runs.
                setState {
                    copy(loading = Resource(true))
                }

                loanOriginationGetCustomerInfoUseCase.execute(
                    this,
                    filter = {
                        !it.isLoading() && it.isFailure()
                    },
                    reduceState = { state, result ->
                        state.copy(
                            loading = Resource(false),
                            customerInfo = Resource(result.data)
                        )
                    }
                )
            }

            is DataValidationEvent.Network -> {
                // The check's result is used only to decide whether to emit an effect, and state
                // is left untouched.
                checkForNetworkUseCase.execute(
                    this,
                    onResult = {
                        if (it.data) {
                            setEffect { DataValidationEffect.Unavailable }
                        }
                    }
                )
            }
        }
    }

}
