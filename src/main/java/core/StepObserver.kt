package core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import domain.DocumentSelection

/** Hands the data of each step of a live stream, with where it came from, to [onData]; steps without data are skipped. */
object StepObserver {
    @JvmStatic
    fun <VD> observe(liveData: LiveData<StreamStep<VD>>, owner: LifecycleOwner, onData: (VD, DocumentSelection) -> Unit) {
        liveData.observe(owner) { step ->
            val data = step.data
            if (data != null) onData(data, step.status)
        }
    }
}
