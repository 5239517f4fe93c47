package o

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import domain.collectIn as collectInScope

/** [domain.collectIn] under the name that these callers import: collects the flow for as long as [viewModel] lives. */
fun <T> Flow<T>.collectIn(viewModel: ViewModel, action: suspend (T) -> Unit = {}): Job = collectInScope(viewModel, action)
