package common

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Loads the saving accounts of the user in a currency (or, when the request says so, in the other currencies). The
 * screens build the request each in their own form, so the params are the request as the screen built it. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run]; [invoke] runs it
 * for a view model.
 */
interface GetFilteredSavingsByCurrencyUseCase : BaseUseCase<Any, List<SavingAccountModel>, Nothing> {

    /** Runs the use case for [data]; the result goes to [reduce] when [mustFetch] accepts it. */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        data: Any,
        mustFetch: (Resource<List<SavingAccountModel>>) -> Boolean,
        reduce: (S, Resource<List<SavingAccountModel>>) -> S,
    ) = BaseUseCase.execute(this, viewModel, data, mustFetch, null, true, null, null, reduce, 0)

    /** Runs the use case for [scope] and [params], with the state changes of each step of the request. */
    fun <S : ViewState> execute(
        scope: ComposeViewModel<S, *, *>,
        params: Any,
        onLoading: (S.() -> S)? = null,
        onError: (S.() -> S)? = null,
        onEmpty: (S.() -> S)? = null,
        onSuccess: ((Resource<List<SavingAccountModel>>) -> Unit)? = null,
        updateState: (S, Resource<List<SavingAccountModel>>) -> S,
    ) = executeInScope(this, scope, params, onLoading, onError, onEmpty, true, onSuccess, updateState)
}
