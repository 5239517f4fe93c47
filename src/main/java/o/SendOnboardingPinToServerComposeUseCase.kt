package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.SendPinRequest
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewSideEffect

/**
 * Send onboarding pin to server: sends the PIN of the registered wallet that the request names and tells whether the
 * server took it. Its data source is not in the tree, so the dependency-injection component binds the implementation
 * of [run]; [compose] runs it for a view model.
 */
interface SendOnboardingPinToServerComposeUseCase : BaseUseCase<SendPinRequest, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /**
     * Sends the PIN for [params] in the scope of [viewModel]; when [shouldMap] accepts the result (or the failure),
     * the view model sends the effect that [mapResultToEffect] makes of it.
     */
    fun <E : ViewSideEffect> compose(
        viewModel: ComposeViewModel<*, *, E>,
        params: SendPinRequest,
        shouldMap: (kotlin.Result<Boolean>) -> Boolean,
        mapResultToEffect: (kotlin.Result<Boolean>) -> E,
    ) {
        viewModel.viewModelScope.launch {
            val result = try {
                kotlin.Result.success(run(params))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                kotlin.Result.failure(e)
            }
            if (shouldMap(result)) viewModel.setEffect { mapResultToEffect(result) }
        }
    }
}
