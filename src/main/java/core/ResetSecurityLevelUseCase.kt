package core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import shared.BaseUseCase

/** Stores the given security level of the user (registration step and screens state), as when the onboarding starts over. */
abstract class ResetSecurityLevelUseCase : BaseUseCase<SecurityLevelState, Unit, Throwable>, shared.ResetSecurityLevelUseCase {

    /** Runs the use case for [params] in the scope of [viewModel]; a failure ends the run. */
    override fun execute(viewModel: ViewModel, params: Any?) {
        viewModel.viewModelScope.launch { runCatching { run(params as? SecurityLevelState) } }
    }
}
