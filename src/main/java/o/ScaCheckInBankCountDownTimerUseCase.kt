package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The countdown until the client can check in at the bank: each tick of [timer] gives the time left as text and
 * whether the countdown has ended. Its data source (the saved countdown) is not in the tree, so the
 * dependency-injection component binds the implementation of [timer].
 */
abstract class ScaCheckInBankCountDownTimerUseCase {

    private val registrations = HashMap<ViewModel, Job>()

    protected abstract fun timer(): Flow<Pair<String, Boolean>>

    /** Hands each tick of the countdown to [onTick] for as long as [owner] lives or until it is unregistered. */
    fun execute(owner: ViewModel, onTick: (Pair<String, Boolean>) -> Unit) {
        unregister(owner)
        val job = owner.viewModelScope.launch { timer().collect { onTick(it) } }
        registrations[owner] = job
        // A view model that is cleared, or a countdown that ends, is let go.
        job.invokeOnCompletion { registrations.remove(owner, job) }
    }

    /** Stops handing the ticks of the countdown to [owner]. */
    fun unregister(owner: ViewModel) {
        registrations.remove(owner)?.cancel()
    }
}
