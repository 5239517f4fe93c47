package core

import domain.FastPrefsDataSource
import javax.inject.Inject
import o.CountdownTimerRequest

/**
 * Saves the countdown until the client can check in at the bank: the moment it ends (now plus the countdown of the
 * request, in milliseconds) is kept in the app's fast preferences, where the countdown's ticks read it.
 */
class SaveCheckInBankCountDownTimerUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource
) : SaveCheckInBankCountDownTimerUseCase {
    override suspend fun run(params: CountdownTimerRequest?) {
        params ?: return
        preferences.writeLong(KEY_CHECK_IN_BANK_COUNTDOWN_END, System.currentTimeMillis() + params.countdownTimer)
    }

    companion object {
        const val KEY_CHECK_IN_BANK_COUNTDOWN_END = "check_in_bank_countdown_end"
    }
}
