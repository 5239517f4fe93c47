package domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The work of a use case for one request, as the data-model view models get it back from `execute`: [collectIn]
 * runs it in the scope of a view model and hands each value to the view model's action.
 */
class FlowTask<T>(private val flow: Flow<T>) {

    /** Collects the values for as long as [viewModel] lives, handing each to [action]. */
    fun collectIn(viewModel: ViewModel, action: suspend (T) -> Unit = {}): Job =
        viewModel.viewModelScope.launch { flow.collect { action(it) } }
}
