package o

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Use case of the confirmation screen: resets the timer of the cached enrolled accounts, so that they are
 * loaded again after a confirmed change. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface ResetEnrolledAccountsTimerUseCase : BaseUseCase<Unit, Unit, Nothing> {

    fun execute(viewModel: ComposeViewModel<*, *, *>) =
        BaseUseCase.execute<Unit, ViewState>(this, viewModel, null, null, null, false, null, null, null, 0)
}
