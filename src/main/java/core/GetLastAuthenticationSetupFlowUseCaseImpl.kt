package core

import domain.FastPrefsDataSource
import javax.inject.Inject

/** Reads the authentication setup flow that the user went through last, from the app's fast preferences; "" when none. */
class GetLastAuthenticationSetupFlowUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource
) : GetLastAuthenticationSetupFlowUseCase() {
    override suspend fun request(): String =
        preferences.readString(SaveLastAuthenticationSetupFlowUseCaseImpl.KEY_LAST_AUTH_FLOW).orEmpty()
}
