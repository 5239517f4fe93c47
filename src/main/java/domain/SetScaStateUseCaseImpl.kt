package domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Stores the step of strong customer authentication that the user reached (its name) in the app's fast preferences. */
class SetScaStateUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource
) : SetScaStateUseCase {
    override suspend fun run(params: SetScaStateRequest?) {
        val state = params?.scaStateParams ?: return
        preferences.writeString(KEY_SCA_STATE, (state as? Enum<*>)?.name ?: state.toString())
    }

    override fun execute(viewModel: ViewModel, params: Any?) {
        val request = params as? SetScaStateRequest ?: SetScaStateRequest(params)
        viewModel.viewModelScope.launch { run(request) }
    }

    companion object {
        const val KEY_SCA_STATE = "sca_state"
    }
}
