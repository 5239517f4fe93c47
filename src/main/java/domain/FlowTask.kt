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

    /** The same as [collectIn], under the name some view models call. */
    fun launchIn(viewModel: ViewModel, action: suspend (T) -> Unit = {}): Job = collectIn(viewModel, action)

    /** The same as [collectIn], under the name some view models call. */
    fun collectOn(viewModel: ViewModel, action: suspend (T) -> Unit = {}): Job = collectIn(viewModel, action)

    /** The same as [collectIn], under the name some view models call. */
    fun collectInto(viewModel: ViewModel, action: suspend (T) -> Unit = {}): Job = collectIn(viewModel, action)

    /** The same as [collectIn], under the name some view models call. */
    fun execute(viewModel: ViewModel, action: suspend (T) -> Unit = {}): Job = collectIn(viewModel, action)

    /** The same as [collectIn], under the name some view models call. */
    fun launch(viewModel: ViewModel, action: suspend (T) -> Unit = {}): Job = collectIn(viewModel, action)

    /** The same as [collectIn], under the name some view models call. */
    fun subscribe(viewModel: ViewModel, action: suspend (T) -> Unit = {}): Job = collectIn(viewModel, action)
}

/** Collects the values of this task for as long as [viewModel] lives, handing each to [action]. */
fun <T> FlowTask<T>.collectWith(viewModel: ViewModel, action: suspend (T) -> Unit = {}): Job = collectIn(viewModel, action)

/** Collects the values of this task for as long as [viewModel] lives, handing each to [action]. */
fun <T> FlowTask<T>.launch(viewModel: ViewModel, action: suspend (T) -> Unit = {}): Job = collectIn(viewModel, action)

/** Collects the values of this task for as long as [viewModel] lives, handing each to [action]. */
fun <T> FlowTask<T>.observeFlow(viewModel: ViewModel, action: suspend (T) -> Unit = {}): Job = collectIn(viewModel, action)

/** Collects the values of this task for as long as [viewModel] lives, handing each to [action]. */
fun <T> FlowTask<T>.observeResult(viewModel: ViewModel, action: suspend (T) -> Unit = {}): Job = collectIn(viewModel, action)

/** Checks the network for as long as [viewModel] lives and hands the answer to [action]. */
fun CheckForNetworkUseCase.observeResult(viewModel: ViewModel, action: suspend (Boolean) -> Unit = {}): Job =
    collectIn(viewModel, action)

/** Checks the overdraft step for as long as [viewModel] lives and hands the step reached to [action]. */
fun CheckOverdraftCurrentStepUseCase.collectWith(viewModel: ViewModel, action: (common.OverdraftCurrentStep) -> Unit) =
    resolve(viewModel, action)
