package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Designated holder validate cnp owner: checks with the bank that the CNP typed for the card's owner is accepted,
 * with the message to show when it is not. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface DesignatedHolderValidateCnpOwnerUseCase : BaseUseCase<ValidateCnpOwnerParams, DesignatedHolderValidateCnpOwnerUseCase.Result, Nothing> {

    /** The answer: whether the CNP is accepted and, when it is not, the string resource of the message to show. */
    data class Result(val isValid: Boolean, val errorMessageRes: Int? = null)

    /** Runs the use case for [params] and hands the result to [reducer]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: ValidateCnpOwnerParams,
        reducer: (S, Resource<Result>) -> S,
    ) = BaseUseCase.execute(this, viewModel, params, null, null, false, null, null, reducer, 0)
}
