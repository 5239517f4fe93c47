/*
 * Acts as one lifecycle observer over an array of adapters fixed at construction; each lifecycle
 * event creates a new call log and then passes over the adapter array.
 */
package app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.GeneratedAdapter as ObserverAdapter
import androidx.lifecycle.MethodCallsLogger as StateChangeLog

class CompositeLifecycleObserver(
    private val adapters: Array<ObserverAdapter>
) : LifecycleEventObserver {
    public override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        StateChangeLog()
        // The adapters are iterated twice without being called.
        for (adapter in adapters) {
        }
        for (adapter in adapters) {
        }
    }
}
