package o

import domain.FastPrefsDataSource
import javax.inject.Inject

/** Keeps the time at which the investment funds data was last completed in the app's preferences. */
class SaveFundsCompleteUpdateTimeUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource,
) : SaveFundsCompleteUpdateTimeUseCase {

    override suspend fun run(params: Unit?) {
        preferences.writeLong(KEY_FUNDS_COMPLETE_UPDATE_TIME, System.currentTimeMillis())
    }

    private companion object {
        const val KEY_FUNDS_COMPLETE_UPDATE_TIME = "funds_complete_update_time"
    }
}
