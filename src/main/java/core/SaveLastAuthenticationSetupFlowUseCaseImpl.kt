package core

import domain.FastPrefsDataSource
import javax.inject.Inject

/** Stores the authentication setup flow that the user went through last in the app's fast preferences. */
class SaveLastAuthenticationSetupFlowUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource
) : SaveLastAuthenticationSetupFlowUseCase() {
    override suspend fun request(params: SetLastAuthFlowRequest) {
        preferences.writeString(KEY_LAST_AUTH_FLOW, params.lastAuthFlow)
    }

    companion object {
        const val KEY_LAST_AUTH_FLOW = "last_authentication_setup_flow"
    }
}
