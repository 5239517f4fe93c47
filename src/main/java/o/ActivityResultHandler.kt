/*
 * A two-argument callback that turns an activity result into an ActivityResultReceived action and
 * sends it to the screen's event handler.
 */
package o

import androidx.activity.result.ActivityResult
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ActivityResultHandler(private val screen: FlowScreen) :
    Lambda<Unit>(2), Function2<ActivityResult, StateMachineKey, Unit> {

    public fun handle(
        result: ActivityResult,
        stateMachineKey: StateMachineKey
    ) {
        // Only the state machine key goes into the action; the ActivityResult argument is not
        // read.
        screen.eventHandler()
            .invoke(ScreenEvent.Action.ActivityResultReceived(stateMachineKey))
    }

    override fun invoke(p1: ActivityResult, p2: StateMachineKey) {
        handle(p1, p2)
    }
}
