package domain

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Get credit insurance policy details: loads the details of the policy that the params name. Its data source is not
 * in the tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a
 * view model.
 */
interface GetCreditInsurancePolicyDetailsUseCase : BaseUseCase<GetPolicyDetailsParams, Any?, Nothing> {

    /**
     * Loads the details for [params] in the scope of [viewModel] and, when [showMessage] accepts the result, folds it
     * into the state with [mapper].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: GetPolicyDetailsParams,
        showMessage: (DataState<Any?>) -> Boolean,
        mapper: (S, DataState<Any?>) -> S,
    ) = BaseUseCase.execute<Any?, S>(
        this, viewModel, params, { showMessage(it.toDataState()) }, null, true, null, null,
        { state, result -> mapper(state, result.toDataState()) }, 0,
    )

    private fun Resource<Any?>.toDataState(): DataState<Any?> =
        DataState(if (isEmptyData()) null else data, isLoading, error)
}
