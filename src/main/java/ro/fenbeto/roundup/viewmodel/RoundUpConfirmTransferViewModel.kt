/*
 * Drives round-up transfer confirmation by running one use case per action and, in the success
 * lambda given to fold, writing the result into RoundUpConfirmTransferState through updateState.
 * fold also receives the view model itself. The three actions are independent, share only the view
 * model's state, and can be called in any order.
 */
package ro.fenbeto.roundup.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.DisableRoundUpParams
import domain.DisableRoundUpUseCase
import domain.GetMatrixHceCardParams
import o.GetMatrixHceCardUseCase
import domain.InitiateRoundUpTransferParams
import domain.InitiateRoundUpTransferUseCase
import domain.InjectConstructor
import domain.RoundUpConfirmTransferActions
import domain.RoundUpConfirmTransferState
import domain.updateState
import ro.fenbeto.roundup.model.RoundUpTransferInputModel

class RoundUpConfirmTransferViewModel @InjectConstructor constructor(
    private val getMatrixHceCardUseCase: GetMatrixHceCardUseCase,
    private val initiateRoundUpTransferUseCase: InitiateRoundUpTransferUseCase,
    private val disableRoundUpUseCase: DisableRoundUpUseCase
) : DataModelViewModel<RoundUpConfirmTransferState>(), RoundUpConfirmTransferActions {

    /**
     * The card string is wrapped in GetMatrixHceCardParams. The current state, the loaded hceCard
     * and the state's identity hash are passed to the dispatcher, which produces the new state.
     */
    override fun getToCard(card: String) {
        getMatrixHceCardUseCase.execute(GetMatrixHceCardParams(card)).fold(this) { hceCard ->
            updateState { state ->
                // The loaded card is handed to the state through its dispatcher.
                RoundUpConfirmTransferState.dispatch(
                    arrayOf<Any?>(state, hceCard),
                    -780067466,
                    780067466,
                    System.identityHashCode(state)
                )
            }
        }
    }

    override fun initiateTransfer(model: RoundUpTransferInputModel) {
        // The use case's success value is stored unchanged as the transfer result on the state.
        initiateRoundUpTransferUseCase.execute(InitiateRoundUpTransferParams(model)).fold(this) { success ->
            updateState { state ->
                state.setTransferResult(success)
            }
        }
    }

    override fun deactivateRoundup(card: String) {
        // The use case's result value is ignored. Reaching the success lambda alone sets the
        // round-up deactivated flag to true, and nothing in this view model sets it back to false.
        disableRoundUpUseCase.execute(DisableRoundUpParams(card)).fold(this) {
            updateState { state ->
                state.setRoundUpDeactivated(true)
            }
        }
    }
}
