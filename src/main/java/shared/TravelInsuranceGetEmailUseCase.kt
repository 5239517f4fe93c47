package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Travel insurance get email: loads the email address that the travel insurance is sent to. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface TravelInsuranceGetEmailUseCase : BaseUseCase<Unit, String, Nothing> {

    /** Runs the use case and folds the loaded email into the state of [viewModel] with [reducer] once it succeeds. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        reducer: (S, Resource<String>) -> S,
    ) = BaseUseCase.execute<String, S>(
        this, viewModel, null, { result -> result.isSuccess() }, null, true, null, null, reducer, 0,
    )
}
