package shared

import androidx.lifecycle.ViewModel
import domain.FlowTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import ro.fenbeto.commons.ui.model.DefaultCardModel

/**
 * Get physical cards data: the client's physical cards, in the order they are shown. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run]; [launch] runs it for a
 * view model.
 */
interface GetPhysicalCardsDataUseCase : BaseUseCase<Unit, List<DefaultCardModel>, Nothing> {

    /** Loads the cards for as long as [viewModel] lives and hands them to [action]. */
    fun launch(viewModel: ViewModel, action: suspend (List<DefaultCardModel>) -> Unit = {}): Job =
        FlowTask(flow { emit(run(Unit)) }).collectIn(viewModel, action)
}
