package core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A use case that a view model starts: the request runs in the view model's scope and its result goes to the
 * view model's callback. The request itself is the subclass's; its data source is bound by the injector.
 */
abstract class RequestLaunchUseCase<R> {

    protected abstract suspend fun request(): R

    fun launchRequest(viewModel: ViewModel, onSuccess: (R) -> Unit): Job =
        viewModel.viewModelScope.launch { onSuccess(request()) }

    fun launchUseCase(viewModel: ViewModel, onSuccess: (R) -> Unit): Job = launchRequest(viewModel, onSuccess)

    fun execute(viewModel: ViewModel, onResult: (R) -> Unit): Job = launchRequest(viewModel, onResult)

    fun handleResult(viewModel: ViewModel, onSuccess: (R) -> Unit): Job = launchRequest(viewModel, onSuccess)
}
