package shared

import androidx.lifecycle.ViewModel
import domain.UpdatePensionContributionParams
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Update pension contribution: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation; [run] sends the update.
 */
interface UpdatePensionContributionUseCase : BaseUseCase<UpdatePensionContributionParams, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Sends the update for [scope]; a result that [successPredicate] accepts changes its state by [onResult]. */
    fun <S : ViewState> execute(
        scope: ComposeViewModel<S, *, *>,
        params: UpdatePensionContributionParams,
        successPredicate: (Resource<Unit>) -> Boolean,
        onResult: (S, Resource<Unit>) -> S,
    ) = BaseUseCase.execute(this, scope, params, successPredicate, null, true, null, null, onResult, 0)
}
