/*
 * Handles a back press as a no-argument callback. At observer state 0 it either sends the task to
 * the background or passes a Close event to a callback obtained from the controller. In any other
 * state it launches ObserverSuspendLambda in the given scope.
 */
package o


import android.app.Activity
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class BackNavigationAction(
    private val observer: StateObserver,
    private val activity: Activity,
    private val generator: ScreenController,
    private val scope: CoroutineScope,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        launchOrFinish()
    }

    fun launchOrFinish() {
        // Only state 0 leaves the flow; every other state is handed to the coroutine below.
        if (observer.currentState() == 0) {
            // As task root, finishing would end the task, so the task is moved to the background
            // and kept alive instead.
            if (activity.isTaskRoot) {
                activity.moveTaskToBack(true)
            } else {
                // The value returned by dispatch is cast to a one-argument function, which
                // receives the Close event.
                val g = generator
                (StaticDispatcher.dispatch(
                    arrayOf<Any?>(g), 1598841046, -1598841035, System.identityHashCode(g)
                ) as Function1<Any?, Any?>).invoke(UiEvent.Navigation.Exit.Close.INSTANCE)
            }
        } else {
            // The launched lambda carries only the observer, and the null arguments are passed as
            // given.
            CoroutineLauncher.launch(
                scope,
                null,
                null,
                ObserverSuspendLambda(observer, null)
                    as Function2<CoroutineScope, Continuation<Unit>, Any?>,
                3,
            )
        }
    }
}
