package common

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Use case of UserConsentViewModel: sends the client's acceptance of the consent. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface AcceptUserConsentUseCase : BaseUseCase<Unit, Unit, Nothing> {

    /**
     * Sends the acceptance in the scope of [viewModel]. The answer goes to [onSuccess]; a failure instead changes
     * the state of the view model with [onError].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        onSuccess: (Resource<Unit>) -> Unit = {},
        onError: S.() -> S = { this },
    ) {
        viewModel.viewModelScope.launch {
            val result: Resource<Unit> = try {
                Resource(run(Unit))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Resource(null, e)
            }
            if (result.isError()) viewModel.setState { onError() } else onSuccess(result)
        }
    }
}
