package domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import core.SaveAuthenticationSetupFlowParams
import core.SaveLastAuthenticationSetupFlowUseCaseImpl
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Stores the authentication setup flow that the user goes through in the app's fast preferences, where the last
 * authentication setup flow is read back.
 */
class SaveAuthenticationSetupFlowUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource
) : SaveAuthenticationSetupFlowUseCase {
    override suspend fun run(params: SaveAuthenticationSetupFlowParams?) {
        params ?: return
        preferences.writeString(SaveLastAuthenticationSetupFlowUseCaseImpl.KEY_LAST_AUTH_FLOW, params.authenticationSetupFlow)
    }

    override fun execute(viewModel: ViewModel, params: Any?) {
        viewModel.viewModelScope.launch { run(params as? SaveAuthenticationSetupFlowParams) }
    }
}
