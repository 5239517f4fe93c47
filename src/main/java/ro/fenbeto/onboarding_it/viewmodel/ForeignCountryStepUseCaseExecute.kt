package ro.fenbeto.onboarding_it.viewmodel

import androidx.lifecycle.viewModelScope
import domain.FieldState
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Runs the use case in the scope of [viewModel]: it passes first the loading state, then the result or the
 * failure, each as a [FieldState]. The states that [filter] accepts are folded into the view model's state by
 * [reducer].
 */
internal fun <R, S : ViewState> BaseUseCase<Unit, R, *>.execute(
    viewModel: ComposeViewModel<S, *, *>,
    filter: (FieldState<R?>) -> Boolean,
    reducer: (S, FieldState<R>) -> S,
) {
    val useCase = this
    viewModel.viewModelScope.launch {
        fun publish(result: FieldState<R?>) {
            if (filter(result)) {
                @Suppress("UNCHECKED_CAST")
                viewModel.setState { reducer(this, result as FieldState<R>) }
            }
        }
        publish(FieldState(null, isProgress = true))
        val result: FieldState<R?> = try {
            FieldState(useCase.run(null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FieldState(null, error = e)
        }
        publish(result)
    }
}
