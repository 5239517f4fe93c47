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
}
