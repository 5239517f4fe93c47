package shared

import o.Rotation
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get penalty commission: the commission charged for closing a saving account before its term ([Rotation] holds it).
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run].
 */
interface GetPenaltyCommissionUseCase : BaseUseCase<PenaltyCommissionRequest, Rotation, Nothing> {

    /** Loads the commission that [params] asks for in the scope of [viewModel]; once [onComplete] accepts the result, it is folded into the state with [onNext]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: PenaltyCommissionRequest,
        onComplete: Resource<Rotation>.() -> Boolean,
        onNext: S.(Resource<Rotation>) -> S,
    ) = BaseUseCase.execute<Rotation, S>(
        this, viewModel, params, { it.onComplete() }, null, false, null, null, { state, result -> state.onNext(result) }, 0,
    )

    /** The same load in the form with [PenaltyCommissionParams]; once [stateCondition] accepts the result, [reducer] folds it into the state. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: PenaltyCommissionParams,
        stateCondition: (Resource<Rotation>) -> Boolean,
        reducer: (S, Resource<Rotation>) -> S,
    ) = execute(viewModel, PenaltyCommissionRequest(params.accountNumber, params.currency), { stateCondition(this) }) { reducer(this, it) }

    /** Loads the commission that [params] asks for: the loading step goes into the state with [onLoadingState], the result with [onSuccessState]. */
    fun <S : ViewState> launch(
        viewModel: ComposeViewModel<S, *, *>,
        params: PenaltyCommissionRequest,
        onLoadingState: (S) -> S,
        onSuccessState: (S, Resource<Rotation>) -> S,
    ): UseCaseJob<Throwable, Rotation> {
        viewModel.setState { onLoadingState(this) }
        BaseUseCase.execute<Rotation, S>(this, viewModel, params, null, null, false, null, null, onSuccessState, 0)
        return UseCaseJob()
    }
}
