package o

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase

/**
 * Gets the external pension funds that the user can transfer from. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface PensionExternalFundsUseCase : BaseUseCase<Unit, List<ExternalPensionFund>, Nothing> {

    /** Runs it for [viewModel]; a result that [isValid] accepts goes through [onSuccess] into the state. */
    fun execute(
        viewModel: ComposeViewModel<PensionExternalFundsState, *, *>,
        isValid: (Async<List<ExternalPensionFund>>) -> Boolean,
        onSuccess: (PensionExternalFundsState, Async<List<ExternalPensionFund>>) -> PensionExternalFundsState,
    ) = BaseUseCase.execute(this, viewModel, Unit, isValid, null, false, null, null, onSuccess, 0)
}
