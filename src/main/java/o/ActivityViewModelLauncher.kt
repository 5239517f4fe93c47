/*
 * Handles a back action. At a count of zero, it sends the task to the background when this
 * activity is the task root, or otherwise passes an exit event onward. At any other count, a
 * coroutine waits for the count to drop by one.
 */
package o

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ActivityViewModelLauncher(
    private val observer: ObservedScopeObserver,
    private val activity: Activity,
    private val generator: DHParametersGenerator,
    private val scope: CoroutineScope
) : () -> Unit {

    fun onBack() {
        if (observer.currentCount() == 0) {
            if (activity.isTaskRoot) {
                activity.moveTaskToBack(true)
            } else {
                // The callback for the generator is looked up through the dispatcher, then handed the exit event
                @Suppress("UNCHECKED_CAST")
                (MethodDispatcher.dispatch(arrayOf<Any?>(generator), 1598841046, -1598841035, System.identityHashCode(generator)) as (Any?) -> Any?)
                    .invoke(Event.Navigation.Back.Exit)
            }
        } else {
            scope.launch {
                val currentCount = observer.currentCount()
                // The count is read again inside the coroutine, so with a count of 3 this waits
                // for 2.
                observer.waitFor(currentCount - 1)
            }
        }
    }

    override fun invoke() {
        onBack()
    }

}
