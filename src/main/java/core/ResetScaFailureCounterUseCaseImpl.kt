package core

import domain.FastPrefsDataSource
import javax.inject.Inject

/** Sets the count of failed selfie attempts of the strong customer authentication back to zero. */
class ResetScaFailureCounterUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource
) : ResetScaFailureCounterUseCase() {
    override suspend fun request() {
        preferences.writeLong(GetAndIncrementScaFailureCounterUseCaseImpl.KEY_SCA_FAILURE_COUNTER, 0L)
    }
}
