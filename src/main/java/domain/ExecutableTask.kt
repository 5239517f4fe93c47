package domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One piece of use-case work, ready to run: a use case that takes no params is its own task, the others make one
 * for their params with `createTask`. The static [execute] runs it in the scope of a view model.
 */
interface ExecutableTask<out T> {

    /** Does the work and answers its result. */
    suspend fun run(): T

    /** Runs this task in the scope of [viewModel] and hands its result to [onResult]; a failure is dropped. */
    fun launchTask(viewModel: ViewModel, onResult: (T) -> Unit): Job = execute(this, viewModel, null, onResult, 2)

    companion object {
        /** The task that runs [block]. */
        fun <T> of(block: suspend () -> T): ExecutableTask<T> = object : ExecutableTask<T> {
            override suspend fun run(): T = block()
        }

        /**
         * Runs [task] in the scope of [viewModel]: its result goes to [onSuccess], a failure to [onError].
         * [mask] is the default-argument mask of the compiled call (2: no [onError]).
         */
        @JvmStatic
        fun <T> execute(
            task: ExecutableTask<T>,
            viewModel: ViewModel,
            onError: ((Throwable) -> Unit)?,
            onSuccess: ((T) -> Unit)?,
            mask: Int,
        ): Job {
            val errorHandler = if (mask and 2 != 0) null else onError
            return viewModel.viewModelScope.launch {
                val result = try {
                    task.run()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    errorHandler?.invoke(e)
                    return@launch
                }
                onSuccess?.invoke(result)
            }
        }
    }
}
