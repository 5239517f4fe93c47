package domain

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Get document biometric data: asks for the state of the biometric matching of an identity validation. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run]; [execute] runs
 * it for a view model.
 */
interface GetDocumentBiometricDataUseCase : BaseUseCase<GetDocumentBiometricDataParams, DocumentBiometricData, Nothing> {

    /** Asks for the matching state for [param] in the scope of [viewModel] and hands the result to [onSuccess]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        param: GetDocumentBiometricDataParams,
        onSuccess: (DataState<DocumentBiometricData>) -> Unit,
    ) = BaseUseCase.execute<DocumentBiometricData, S>(
        this, viewModel, param, null, null, false, { result -> onSuccess(result.asDataState()) }, null, null, 0,
    )
}
