package core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import shared.BaseUseCase

/** Posts an onboarding event of the user to the onboarding service; the result says whether it was accepted. */
abstract class OnboardingPostStatusUseCase : BaseUseCase<OnboardingStatusRequest, Boolean, Throwable>, shared.OnboardingPostStatusUseCase {

    /** Runs the use case for [params] in the scope of [viewModel]; a failure ends the run. */
    override fun execute(viewModel: ViewModel, params: Any?) {
        viewModel.viewModelScope.launch { runCatching { run(params as? OnboardingStatusRequest) } }
    }
}
