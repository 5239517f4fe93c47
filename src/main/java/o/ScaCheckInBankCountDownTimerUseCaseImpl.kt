package o

import core.SaveCheckInBankCountDownTimerUseCaseImpl
import domain.FastPrefsDataSource
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The countdown until the client can check in at the bank, over the end that [SaveCheckInBankCountDownTimerUseCaseImpl]
 * saved: each second it gives the time left (hours, minutes and seconds, rounded up) and whether the countdown has
 * ended; the last tick is the ended one. With no countdown saved, the countdown has ended.
 */
class ScaCheckInBankCountDownTimerUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource
) : ScaCheckInBankCountDownTimerUseCase() {

    override fun timer(): Flow<Pair<String, Boolean>> = flow {
        val end = preferences.readLong(SaveCheckInBankCountDownTimerUseCaseImpl.KEY_CHECK_IN_BANK_COUNTDOWN_END)
        while (true) {
            val left = if (end < 0) 0L else end - System.currentTimeMillis()
            val seconds = if (left > 0) (left + 999) / 1000 else 0L
            emit(format(seconds) to (seconds == 0L))
            if (seconds == 0L) break
            delay(TICK_MILLIS)
        }
    }

    private fun format(seconds: Long): String =
        String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)

    private companion object {
        const val TICK_MILLIS = 1000L
    }
}
