package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Use case of the account screens: loads the accounts of the user that are enrolled in the app, as [GetEnrolledAccountsParams]
 * asks. Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [execute] runs it for a view model.
 */
interface GetEnrolledAccountsListUseCase : BaseUseCase<GetEnrolledAccountsParams, List<EnrolledAccount>, Nothing> {

    /** Runs the use case for [params]; the result goes to [reduce] when [reduceWhen] accepts it. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: GetEnrolledAccountsParams,
        reduceWhen: (Resource<List<EnrolledAccount>>) -> Boolean,
        reduce: (S, Resource<List<EnrolledAccount>>) -> S,
    ) = BaseUseCase.execute(this, viewModel, params, reduceWhen, null, true, null, null, reduce, 0)

    /**
     * Runs the use case for [params]; a successful list goes, through [transform], to [onSuccess], a failure to
     * [onError] with the state of that moment.
     */
    operator fun <S : ViewState, T> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        params: GetEnrolledAccountsParams,
        transform: (List<EnrolledAccount>) -> T,
        onSuccess: (Resource<T>) -> Unit = {},
        onError: (S, Throwable) -> Unit = { _, _ -> },
    ) = BaseUseCase.execute<List<EnrolledAccount>, S>(
        this, viewModel, params, { it.isSuccess() }, { error -> onError(viewModel.viewState.value, error) },
        true, { onSuccess(Resource(transform(it.data))) }, null, null, 0,
    )
}
