/*
 * Uses the Dispatcher as a Registry key to reach both a StateHolder and a launch callback. If the
 * holder reports available, run synchronously builds a Launch.Ready event from the holder's check
 * result, its active flag and the held context, and passes it straight to the launch callback.
 * Otherwise no launch happens, and a SnackbarLambda for the context is dispatched instead.
 */
package domain

import android.content.Context

// Hands the current state to the launch callback when it is available; otherwise dispatches a follow-up action.
internal class DeferredLauncherCallback(
    private val dispatcher: Dispatcher,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        val locator = Registry.lookup(
            arrayOf<Any?>(dispatcher),
            -1157186570,
            1157186579,
            System.identityHashCode(dispatcher)
        ) as ServiceLocator
        if (((ServiceLocator.create(
                arrayOf<Any?>(locator),
                1728135163,
                -1728135158,
                System.identityHashCode(locator)
            ) as ServiceFactory).build() as StateHolder).isAvailable() as Boolean
        ) {
            val launch = Registry.lookup(
                arrayOf<Any?>(dispatcher),
                1598841046,
                -1598841035,
                System.identityHashCode(dispatcher)
            ) as (Any?) -> Unit
            // The holder is looked up and built again here, and once more below, rather than
            // reused. If build returns new objects, checked and active come from different
            // StateHolder instances than the one tested above.
            val stateLocator = Registry.lookup(
                arrayOf<Any?>(dispatcher),
                -1157186570,
                1157186579,
                System.identityHashCode(dispatcher)
            ) as ServiceLocator
            val state = (ServiceLocator.create(
                arrayOf<Any?>(stateLocator),
                1728135163,
                -1728135158,
                System.identityHashCode(stateLocator)
            ) as ServiceFactory).build() as StateHolder
            val checked = StateHolder.check(
                arrayOf<Any?>(state),
                -723238842,
                723238842,
                System.identityHashCode(state)
            ) as Boolean
            val activeLocator = Registry.lookup(
                arrayOf<Any?>(dispatcher),
                -1157186570,
                1157186579,
                System.identityHashCode(dispatcher)
            ) as ServiceLocator
            val active = ((ServiceLocator.create(
                arrayOf<Any?>(activeLocator),
                1728135163,
                -1728135158,
                System.identityHashCode(activeLocator)
            ) as ServiceFactory).build() as StateHolder).isActive() as Boolean
            // Unlike in the selector classes, the Ready event is delivered directly rather than
            // through dispatcher.dispatch.
            launch.invoke(
                Events.Write.Launch.Ready(
                    checked,
                    active,
                    context
                )
            )
        } else {
            (dispatcher).dispatch(
                (SnackbarLambda(
                    (context)
                ))
            )
        }
    }
}
