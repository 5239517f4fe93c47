/*
 * Attaches a ProgressObserver to the LiveData only when the lifecycle owner is also a
 * ProgressController; otherwise it does nothing.
 */
@file:JvmName("ProgressObserverFactory")

package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

fun <T> observe(liveData: LiveData<ViewState<T>>,
                lifecycleOwner: LifecycleOwner,
                handler: (T, Selection?) -> Unit) {
    if (lifecycleOwner is ProgressController) {
        liveData.observe(lifecycleOwner, ProgressObserver(lifecycleOwner, handler))
    }
}
