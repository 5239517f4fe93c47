package core

import domain.FastPrefsDataSource
import domain.SetScaStateRequest
import javax.inject.Inject

/** Stores the step of strong customer authentication that the user reached (its name) in the app's fast preferences. */
class SetScaStateUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource
) : SetScaStateUseCase() {
    override suspend fun request(params: SetScaStateRequest) {
        val state = params.scaStateParams ?: return
        preferences.writeString(domain.SetScaStateUseCaseImpl.KEY_SCA_STATE, (state as? Enum<*>)?.name ?: state.toString())
    }
}
