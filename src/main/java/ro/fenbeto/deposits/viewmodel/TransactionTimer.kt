package ro.fenbeto.deposits.viewmodel

import android.os.CountDownTimer

/**
 * Timer for limited time offer presented to the user in the deposit confirmation screen.
 *
 * @param millisInFuture   The number of millis in the future from the call
 *   to {@link #start()} until the countdown is done and {@link #onFinish()}
 *   is called.
 */
class TransactionTimer(
    millisInFuture: Long,
    private val model: DepositConfirmationViewModel
) : CountDownTimer(millisInFuture, 1000) {

    /**
     * Called roughly every 1000 ms; each tick writes remaining time into state.
     */
    override fun onTick(millisUntilFinished: Long) = model.setState(TransactionTimerTick(millisUntilFinished))

    /**
     * Runs once the countdown completes, passing true to onOfferExpired.
     */
    override fun onFinish() = model.onOfferExpired(true)
}
