package domain

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Initiate document biometric matching: starts matching the selfie of an identity validation with its document.
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [execute] runs it for a view model.
 */
interface InitiateDocumentBiometricMatchingUseCase :
    BaseUseCase<InitiateDocumentBiometricMatchingParams, DocumentBiometricMatching, Nothing> {

    /**
     * Starts the matching for [param] in the scope of [viewModel]: every result goes to [onSuccess] when
     * [resultCondition] accepts it, and is folded into the state with [reduceState].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        param: InitiateDocumentBiometricMatchingParams,
        resultCondition: (DataState<DocumentBiometricMatching>) -> Boolean,
        onSuccess: (DataState<DocumentBiometricMatching>) -> Unit,
        reduceState: (S, DataState<DocumentBiometricMatching>) -> S,
    ) = BaseUseCase.execute<DocumentBiometricMatching, S>(
        this, viewModel, param, null, null, false,
        { result ->
            val matching = result.asDataState()
            if (resultCondition(matching)) onSuccess(matching)
        },
        null, { state, result -> reduceState(state, result.asDataState()) }, 0,
    )
}
