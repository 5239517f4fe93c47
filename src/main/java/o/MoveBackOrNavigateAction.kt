/*
 * Sends the task to the background when the shared flag is set, and otherwise sends a Back
 * navigation event through the handler that Dispatcher returns for the controller.
 */
package o

import android.app.Activity
import kotlin.jvm.internal.Ref

internal class MoveBackOrNavigateAction(
    private val ref: Ref.BooleanRef,
    private val activity: Activity?,
    private val controller: ScreenController
) : Function0<Unit> {

    override fun invoke() = moveBackOrNavigate()

    @Suppress("UNCHECKED_CAST")
    fun moveBackOrNavigate() {
        if (ref.element) {
            // With a null activity nothing happens, and no Back event is sent either.
            activity?.moveTaskToBack(true)
        } else {
            (Dispatcher.dispatch(arrayOf<Any>(controller), 1598841046, -1598841035, System.identityHashCode(controller)) as (Any?) -> Any?)
                .invoke(ScreenEvent.Navigation.Target.Back)
        }
    }
}
