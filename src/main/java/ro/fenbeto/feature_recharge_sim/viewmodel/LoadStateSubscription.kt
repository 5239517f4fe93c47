package ro.fenbeto.feature_recharge_sim.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.LoadState
import shared.ViewState

/**
 * Runs the use case for [request] in the scope of [subscriber]: it passes first the loading state, then the result or
 * the failure, each as a [LoadState]. Every state goes to [onResult]; the states that [predicate] accepts are folded
 * into the subscriber's state by [reducer].
 */
internal fun <P, R, S : ViewState> BaseUseCase<P, R, *>.execute(
    subscriber: ComposeViewModel<S, *, *>,
    request: P? = null,
    predicate: (LoadState<R>) -> Boolean = { true },
    reducer: ((S, LoadState<R>) -> S)? = null,
    onResult: ((LoadState<R>) -> Unit)? = null,
) {
    val useCase = this
    subscriber.viewModelScope.launch {
        fun publish(result: LoadState<R>) {
            onResult?.invoke(result)
            if (reducer != null && predicate(result)) {
                subscriber.setState { reducer(this, result) }
            }
        }
        publish(LoadState(isLoading = true))
        val result = try {
            LoadState(value = useCase.run(request))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LoadState<R>(error = e)
        }
        publish(result)
    }
}
