/*
 * Forwards screen requests to use cases through UseCaseRunner, passing this view model as the
 * data-model owner, and feeds each result back into its state. The check-in timer delivers a
 * text-and-flag pair, and the network check delivers a value that goes to checkPhoneNumber.
 * Setting the state and saving the timer pass none of their results on.
 * unregisterCheckInBankCountDownTimer detaches the same owner that scaCheckInBankCountDownTimer
 * registered.
 */
package ro.fenbeto.sca.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.CheckForNetworkUseCase
import o.CountdownTimerRequest
import o.InjectConstructor
import core.SaveCheckInBankCountDownTimerUseCase
import o.ScaCheckInBankCountDownTimerUseCase
import core.ScaState
import domain.SetScaStateRequest
import o.ScaUnidentifiedClientContract
import o.ScaUnidentifiedClientState
import domain.SetScaStateUseCase
import o.UseCaseRunner

class ScaUnidentifiedClientViewModel @InjectConstructor constructor(
    private val scaCheckInBankCountDownTimerUseCase: ScaCheckInBankCountDownTimerUseCase,
    private val saveCheckInBankCountDownTimerUseCase: SaveCheckInBankCountDownTimerUseCase,
    private val setScaStateUseCase: SetScaStateUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) :
    DataModelViewModel<ScaUnidentifiedClientState>(), ScaUnidentifiedClientContract {
    override fun scaCheckInBankCountDownTimer() {
        scaCheckInBankCountDownTimerUseCase.run {
            // Inside run the receiver is the use case, so the owner must be qualified as
            // this@ScaUnidentifiedClientViewModel to pass the view model rather than the use case.
            UseCaseRunner.execute(scaCheckInBankCountDownTimerUseCase, dataModelOwner = this@ScaUnidentifiedClientViewModel) { timerPair: Pair<String, Boolean> ->
                this@ScaUnidentifiedClientViewModel.read {
                    // The pair's first element goes to writeName and its second to setFlag.
                    writeName(timerPair.first)
                    setFlag(timerPair.second)
                }
            }
        }
    }

    /**
     * Passes the same owner given at registration, so only this view model's timer callback is
     * removed.
     */
    override fun unregisterCheckInBankCountDownTimer() = scaCheckInBankCountDownTimerUseCase.unregister(this)

    override fun setScaState(scaState: ScaState) =
        UseCaseRunner.execute(setScaStateUseCase.withParams(SetScaStateRequest(scaState)), this) {
            // The use case's result is not used here.
            read()
        }

    override fun saveCheckInBankCountdownTimer(countdownTimer: Long) =
        UseCaseRunner.execute(saveCheckInBankCountDownTimerUseCase.read(CountdownTimerRequest(countdownTimer)), this) {
            read()
        }

    override fun retryCheckPhoneNumber() =
        UseCaseRunner.execute(checkForNetworkUseCase, this) { isPhoneRegistered ->
            read {
                // The network check's result is passed straight on, under the name
                // isPhoneRegistered.
                checkPhoneNumber(isPhoneRegistered)
            }
        }
}
