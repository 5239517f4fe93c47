package domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects the flow for as long as [viewModel] lives, handing each value to [action]. */
fun <T> Flow<T>.collectIn(viewModel: ViewModel, action: suspend (T) -> Unit = {}): Job =
    viewModel.viewModelScope.launch { collect { action(it) } }
