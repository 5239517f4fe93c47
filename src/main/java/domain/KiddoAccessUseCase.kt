package domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telreno.network.error.ErrorException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewSideEffect
import shared.ViewState
import shared.launchFor

/**
 * Kiddo access: sends the parent's answer to a kiddo's access request. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run].
 */
interface KiddoAccessUseCase : BaseUseCase<KiddoAccessAuthorizationRequest, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null) =
        launchFor(viewModel, params as KiddoAccessAuthorizationRequest?) {}

    /**
     * Sends [params] for [viewModel]. A result that [onSuccess] accepts sends the effect that [onFinished] makes of
     * it; one that [onError] accepts shows its error; the result is then folded into the state by [reduce].
     */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        params: KiddoAccessAuthorizationRequest,
        onSuccess: (Resource<Unit>) -> Boolean,
        onError: (Resource<Unit>) -> Boolean,
        onFinished: (Resource<Unit>) -> E,
        reduce: (S, Resource<Unit>) -> S,
    ) {
        viewModel.viewModelScope.launch {
            val result: Resource<Unit> = try {
                Resource(run(params))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Resource(null, e)
            }
            if (onSuccess(result)) viewModel.setEffect { onFinished(result) }
            if (onError(result)) viewModel.setErrorState { ErrorException(result.error?.message) }
            viewModel.setState { reduce(this, result) }
        }
    }
}
