package o

import core.ScaState

/** What the screen of a client that the bank has not identified asks of its view model. */
interface ScaUnidentifiedClientContract {
    fun scaCheckInBankCountDownTimer()

    fun unregisterCheckInBankCountDownTimer()

    fun setScaState(scaState: ScaState)

    fun saveCheckInBankCountdownTimer(countdownTimer: Long)

    fun retryCheckPhoneNumber()
}
