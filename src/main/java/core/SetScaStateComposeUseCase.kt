package core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import shared.BaseUseCase

/** Stores the step of strong customer authentication (and onboarding) that the user reached. */
abstract class SetScaStateComposeUseCase : BaseUseCase<ScaState, Unit, Throwable>, shared.SetScaStateComposeUseCase {

    /** Runs the use case for [params] in the scope of [viewModel]; a failure ends the run. */
    override fun execute(viewModel: ViewModel, params: Any?) {
        viewModel.viewModelScope.launch { runCatching { run(params as? ScaState) } }
    }
}
