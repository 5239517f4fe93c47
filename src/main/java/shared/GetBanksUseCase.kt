package shared

import domain.BankItem
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get banks: the use case that the view models run for the banks matching a query. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation; [run] fetches the banks for the query.
 */
interface GetBanksUseCase : BaseUseCase<String, List<BankItem>, Nothing> {

    /** Fetches the banks for [query] with the progress shown; the result changes the state of [viewModel] by [reducer]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        query: String?,
        reducer: (S, Resource<List<BankItem>>) -> S,
    ) = BaseUseCase.execute(this, viewModel, query, null, null, true, null, null, reducer, 0)
}
