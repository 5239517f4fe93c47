/*
 * A zero-argument function that sends the ActivityLaunch action to the screen's event handler each
 * time it is invoked.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityLaunchLambda(private val screen: FlowScreen) :
    Lambda<Unit>(0), Function0<Unit> {
    public fun launch() {
        screen.eventHandler()
            .invoke(ScreenEvent.Action.ActivityLaunch.instance)
    }

    override fun invoke(): Unit {
        launch()
    }
}
