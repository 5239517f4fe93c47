package o

import androidx.lifecycle.ViewModel
import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.FlowTask
import kotlinx.coroutines.Job

/** Collects the values of this task for as long as [viewModel] lives, handing each to [action]. */
fun <T> FlowTask<T>.collectResult(viewModel: ViewModel, action: suspend (T) -> Unit = {}): Job = collectIn(viewModel, action)

/** Changes the data model of this view model with [update] and hands it to the observers. */
fun <DM : Any> DataModelViewModel<DM>.mutate(update: DM.() -> Unit) = read(update)
