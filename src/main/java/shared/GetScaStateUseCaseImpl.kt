package shared

import core.ScaState
import domain.FastPrefsDataSource
import domain.SetScaStateUseCaseImpl
import javax.inject.Inject

/**
 * Reads the stored step of strong customer authentication from the app's fast preferences; the initial state when
 * none is stored or the stored name is no step of [ScaState]. The second component of the pair is not read by any
 * caller and stays null.
 */
class GetScaStateUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource
) : GetScaStateUseCase() {
    override suspend fun request(): Pair<ScaState, Any?> {
        val stored = preferences.readString(SetScaStateUseCaseImpl.KEY_SCA_STATE)
        return (ScaState.entries.firstOrNull { it.name == stored } ?: ScaState.INITIAL_STATE) to null
    }
}
