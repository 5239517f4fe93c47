package shared

import domain.FieldState
import domain.PolicyOption
import o.FlowRequest
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get travel insurance policy details: loads the details of the policy that the request names. Its data source is
 * not in the tree, so the dependency-injection component binds the implementation of [run]; [load] runs it for a
 * view model.
 */
interface GetTravelInsurancePolicyDetailsUseCase : BaseUseCase<FlowRequest, PolicyOption, Nothing> {

    /**
     * Loads the details for [request] in the scope of [viewModel] and, when [validate] accepts the result, folds it
     * into the state with [transform].
     */
    fun <S : ViewState> load(
        viewModel: ComposeViewModel<S, *, *>,
        request: FlowRequest,
        validate: (FieldState<PolicyOption>) -> Boolean,
        transform: (S, FieldState<PolicyOption>) -> S,
    ) = BaseUseCase.execute<PolicyOption, S>(
        this, viewModel, request, { validate(it.toFieldState()) }, null, true, null, null,
        { state, result -> transform(state, result.toFieldState()) }, 0,
    )

    /**
     * Loads the details for [navData] in the scope of [viewModel] and, when [requestReducer] accepts the result,
     * folds it into the state with [reducer].
     */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        navData: FlowRequest,
        requestReducer: (Resource<PolicyOption>) -> Boolean,
        reducer: S.(Resource<PolicyOption>) -> S,
    ) = BaseUseCase.execute<PolicyOption, S>(
        this, viewModel, navData, requestReducer, null, false, null, null,
        { state, result -> state.reducer(result) }, 0,
    )

    private fun Resource<PolicyOption>.toFieldState(): FieldState<PolicyOption> =
        FieldState(data, error, isLoading, message)
}
