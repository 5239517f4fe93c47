package common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * View model of the data-bound screens: it keeps the screen's data [VD] and hands it, with the
 * [DataSelection] of what changed, to the screen each time it changes. The screen calls [onCreate]
 * once it is built and [onStart] each time it starts.
 */
abstract class BaseViewModel<VD> : ViewModel() {

    /** The data of the screen with what changed in its last update. */
    class DataLiveData<VD> : LiveData<Pair<VD, DataSelection>>() {
        fun observe(owner: LifecycleOwner, onChanged: (VD, DataSelection) -> Unit) {
            observe(owner) { (data, selection) -> onChanged(data, selection) }
        }

        internal fun post(data: VD, selection: DataSelection) {
            value = data to selection
        }
    }

    val liveData = DataLiveData<VD>()

    /** The data that the screen starts with. */
    protected abstract fun initialData(): VD

    /** The current data: the last one handed to the screen, or the initial one. */
    val data: VD
        get() = liveData.value?.first ?: initialData()

    open fun onCreate() {
        if (liveData.value == null) liveData.post(initialData(), DataSelection.ALL)
    }

    open fun onStart() {
    }

    /** Hands [data] to the screen, which draws again the properties named in [changed] (all of them when none are named). */
    protected fun update(data: VD, vararg changed: String) {
        liveData.post(data, if (changed.isEmpty()) DataSelection.ALL else DataSelection(changed.toSet()))
    }
}
