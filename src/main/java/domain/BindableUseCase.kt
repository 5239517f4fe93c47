package domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A use case run on behalf of a view model: it works off the main thread and hands its result back on the main
 * thread while the view model lives. A new run for the same view model replaces the one still going.
 */
abstract class BindableUseCase<P, R> {

    private var params: P? = null

    private val running = HashMap<ViewModel, Job>()

    fun setParams(params: P) {
        this.params = params
    }

    /** The work of the use case, for the params last set (null when none were). */
    protected abstract suspend fun execute(params: P?): R

    fun bind(owner: ViewModel, onResult: (R) -> Unit = {}) {
        cancel(owner)
        val runParams = params
        val job = owner.viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { execute(runParams) }
            onResult(result)
        }
        running[owner] = job
        job.invokeOnCompletion { running.remove(owner, job) }
    }

    /** Stops the run started for [owner], if one is going. */
    fun cancel(owner: ViewModel) {
        running.remove(owner)?.cancel()
    }
}

/** Sets the params of the use case's next run. */
fun <P, U : BindableUseCase<P, *>> U.read(params: P): U {
    setParams(params)
    return this
}
