package core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import shared.BaseUseCase

/** Stores the step of strong customer authentication (and onboarding) that the user reached. */
abstract class SetScaStateComposeUseCase : BaseUseCase<ScaState, Unit, Throwable>, shared.SetScaStateComposeUseCase {

    /** Runs the use case for [params] in the scope of [viewModel]; a failure ends the run. */
    override fun execute(viewModel: ViewModel, params: Any?) = execute(viewModel, params) { }

    /** Runs the use case for [params] in the scope of [viewModel]; [onFinish] learns whether it succeeded. */
    override fun execute(viewModel: ViewModel, params: Any?, onFinish: (succeeded: Boolean) -> Unit) {
        viewModel.viewModelScope.launch { onFinish(runCatching { run(scaStateOf(params)) }.isSuccess) }
    }

    /**
     * The callers name the steps with enums of their own packages (onboarding steps, screens) whose constants carry
     * the names of the [ScaState] constants: a step is the [ScaState] of its name.
     */
    private fun scaStateOf(params: Any?): ScaState? =
        params as? ScaState ?: (params as? Enum<*>)?.let { step -> ScaState.values().firstOrNull { it.name == step.name } }
}
