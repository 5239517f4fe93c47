package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Use case of PensionEmailValidationViewModel: loads the email address that the pension transfer is confirmed to. Its
 * data source is not in the tree, so the dependency-injection component binds the implementation of [run]; [invoke]
 * runs it for a view model.
 */
interface GetPensionEmailUseCase : BaseUseCase<Unit, String, Nothing> {

    /** Runs the use case and folds the loaded email into the state of [viewModel] with [reducer] once it succeeds. */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        reducer: (S, Resource<String>) -> S,
    ) = BaseUseCase.execute<String, S>(
        this, viewModel, null, { result -> result.isSuccess() }, null, true, null, null, reducer, 0,
    )
}
