package core

import domain.FastPrefsDataSource
import javax.inject.Inject

/** Counts one more failed selfie attempt of the strong customer authentication in the app's fast preferences and gives the new count. */
class GetAndIncrementScaFailureCounterUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource
) : GetAndIncrementScaFailureCounterUseCase() {
    override suspend fun request(): Int {
        val count = preferences.readLong(KEY_SCA_FAILURE_COUNTER).coerceAtLeast(0L).toInt() + 1
        preferences.writeLong(KEY_SCA_FAILURE_COUNTER, count.toLong())
        return count
    }

    companion object {
        const val KEY_SCA_FAILURE_COUNTER = "sca_selfie_failure_counter"
    }
}
