package shared

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.ClientProfileDto
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Load client profile settings: loads the profile of the client that the settings show. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface LoadClientProfileSettingsUseCase : BaseUseCase<Unit, ClientProfileDto, Nothing> {

    /** Runs the use case for [viewModel] and hands the profile to [onResult] once it is loaded. */
    fun execute(viewModel: DataModelViewModel<*>, onResult: (ClientProfileDto) -> Unit) = launchFor(viewModel, null, null, onResult)

    /** Runs the use case; once it succeeds, the profile is folded into the state of [viewModel] with [reduce]. */
    fun <S : ViewState> execute(viewModel: ComposeViewModel<S, *, *>, reduce: S.(ClientProfileDto) -> S) =
        BaseUseCase.execute<ClientProfileDto, S>(
            this, viewModel, null, { result -> result.isSuccess() }, null, true, null, null,
            { state, result -> state.reduce(result.data) }, 0,
        )
}
