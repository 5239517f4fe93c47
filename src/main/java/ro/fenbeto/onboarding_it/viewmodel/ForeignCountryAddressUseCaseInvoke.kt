package ro.fenbeto.onboarding_it.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.SetScaStateComposeUseCase

/**
 * Runs the use case in the scope of [viewModel]: [onStart] first, then, once it ends, [onFinish]; its result goes to
 * [onSuccess] and [onResult], a failure to [onError].
 */
internal fun <VM : ComposeViewModel<*, *, *>, R> BaseUseCase<Unit, R, *>.invoke(
    viewModel: VM,
    onStart: ((VM) -> Unit)? = null,
    onFinish: ((VM) -> Unit)? = null,
    onSuccess: ((R) -> Unit)? = null,
    onError: ((VM) -> Unit)? = null,
    onResult: ((VM, R) -> Unit)? = null,
) {
    val useCase = this
    viewModel.viewModelScope.launch {
        onStart?.invoke(viewModel)
        val result = try {
            Result.success(useCase.run(null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        onFinish?.invoke(viewModel)
        result.onSuccess { value ->
            onSuccess?.invoke(value)
            onResult?.invoke(viewModel, value)
        }.onFailure {
            onError?.invoke(viewModel)
        }
    }
}

/**
 * Runs the use case for [params] in the scope of [viewModel], with the progress of the view model showing while it
 * runs when [showLoading] is set; [onSuccess] runs once it succeeded.
 */
internal fun <P> BaseUseCase<P, Unit, *>.invoke(
    viewModel: ComposeViewModel<*, *, *>,
    params: P,
    showLoading: Boolean = true,
    onSuccess: (() -> Unit)? = null,
) {
    val useCase = this
    viewModel.viewModelScope.launch {
        if (showLoading) viewModel.setProgressState { true }
        val succeeded = try {
            useCase.run(params)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
        if (showLoading) viewModel.setProgressState { false }
        if (succeeded) onSuccess?.invoke()
    }
}

/**
 * Stores the SCA step [params]; once the use case ended, [onLoading] runs, and [onError] too when it failed.
 */
internal fun <VM : ComposeViewModel<*, *, *>> SetScaStateComposeUseCase.invoke(
    viewModel: VM,
    params: Any?,
    onLoading: ((VM) -> Unit)? = null,
    onError: ((VM) -> Unit)? = null,
) {
    execute(viewModel, params) { succeeded ->
        onLoading?.invoke(viewModel)
        if (!succeeded) onError?.invoke(viewModel)
    }
}
