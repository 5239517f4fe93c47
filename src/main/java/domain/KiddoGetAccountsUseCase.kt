package domain

import androidx.lifecycle.ViewModel
import core.KiddoAccount
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Kiddo get accounts: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface KiddoGetAccountsUseCase : BaseUseCase<GetAccountsParams, List<KiddoAccount>, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Loads the kid's accounts for [params] in the scope of [viewModel] and, once loaded, folds them into its state with [reducer]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: GetAccountsParams,
        reducer: (S, Resource<List<KiddoAccount>>) -> S,
    ) = BaseUseCase.execute<List<KiddoAccount>, S>(
        this, viewModel, params, { it.isSuccess() }, null, true, null, null, reducer, 0,
    )
}
