package core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Optional
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ro.fenbeto.commons.components.ComposeViewModel
import shared.ViewState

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

    fun launch(viewModel: ViewModel, onSuccess: (R) -> Unit): Job = launchRequest(viewModel, onSuccess)

    /** Runs the request for [viewModel] and hands [onSuccess] its result; a failure goes to [onError] when one is given. */
    fun execute(viewModel: ViewModel, onSuccess: (R) -> Unit, onError: ((Throwable) -> Unit)? = null): Job =
        viewModel.viewModelScope.launch {
            val result = try {
                request()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (onError == null) throw e
                onError(e)
                return@launch
            }
            onSuccess(result)
        }

    /** Runs the request for [viewModel] and hands [onResult] the result, absent when the request gave nothing or failed. */
    fun collectInto(viewModel: ViewModel, onResult: (Optional<R & Any>) -> Unit): Job = viewModel.viewModelScope.launch {
        val result: Optional<R & Any> = try {
            Optional.ofNullable(request())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Optional.empty()
        }
        onResult(result)
    }

    /**
     * Runs the request for [viewModel] and, when [shouldMap] accepts the result, folds it into the view model's state
     * with [mapResultToState]. The result is absent when the request gave nothing or failed.
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        shouldMap: (Optional<R & Any>) -> Boolean,
        mapResultToState: (S, Optional<R & Any>) -> S,
    ): Job = viewModel.viewModelScope.launch {
        val result: Optional<R & Any> = try {
            Optional.ofNullable(request())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Optional.empty()
        }
        if (shouldMap(result)) viewModel.setState { mapResultToState(this, result) }
    }
}
