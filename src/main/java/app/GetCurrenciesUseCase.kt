package app

import androidx.lifecycle.ViewModel
import domain.FlowTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Gives the codes of the currencies in which an account of another bank may be connected through open banking. Its
 * data source is not in the tree, so the dependency-injection component binds the implementation of [run]; [launch]
 * runs it for a view model.
 */
interface GetCurrenciesUseCase : BaseUseCase<Unit, List<String>, Nothing> {

    /** Loads the currencies for as long as [viewModel] lives and hands them to [action]. */
    fun launch(viewModel: ViewModel, action: suspend (List<String>) -> Unit = {}): Job =
        FlowTask(flow { emit(run(Unit)) }).collectIn(viewModel, action)
}
