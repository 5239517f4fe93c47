/*
 * Suspending body that first awaits the navigation gate, then takes the back stack's current
 * entry. If that entry has a destination, it compares the route stored in the screen's state with
 * the route built from the screen and destination. It navigates to the state's route only when the
 * two differ. Each invocation runs on a fresh copy bound to the same gate, holder and screen.
 */
package o

import androidx.navigation.NavBackStackEntry
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class EnsureViewModelStoreCoroutine(
    private val gate: NavigationGate,
    private val impl: BackStackHolder,
    private val screen: FlowScreen,
    completion: Continuation<Any>?,
) :
    CoroutineLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * A value of 0 means the gate has not been awaited yet. A value of 1 means the body is
     * resuming after that wait.
     */
    private var label = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        val coroutine_suspended: Any? = CoroutineIntrinsics.suspendedMarker()
        if (label == 0) {
            label = 1
            // If the wait suspends, the marker is returned to the caller. On resume, label is
            // already 1, so the body skips the wait and goes straight to the route check.
            if (NavigationGate.await(gate, 0, this as Continuation<Unit>) === coroutine_suspended) {
                return coroutine_suspended
            }
        }
        val navBackStackEntry2: NavBackStackEntry? = impl.currentEntry()
        // Nothing happens when there is no current entry or when ActivityViewModelLazyKt yields no
        // destination.
        if (navBackStackEntry2 != null) {
            val destination: EntryDestination? = navBackStackEntry2.ActivityViewModelLazyKt()
            if (destination != null) {
                val owner: FlowScreen = screen
                val holder: BackStackHolder = impl
                // Navigates only when the state's route differs from the route of the current destination
                val currentRoute: Any? = (StateAccess.stateOf(
                    arrayOf<Any?>(owner),
                    -1157186570, 1157186579, System.identityHashCode(owner)
                ) as StateHolder as FlowState).currentRoute()
                val entryRoute: FlowRoute = FlowScreen.routeOf(
                    arrayOf<Any?>(owner, destination),
                    234263117, -234263117, System.currentTimeMillis().toInt()
                ) as FlowRoute
                // This uses equals, so two distinct but equal route objects do not trigger
                // navigation.
                if (currentRoute != entryRoute) {
                    FlowScreen.navigateTo(
                        owner,
                        (StateAccess.stateOf(
                            arrayOf<Any?>(owner),
                            -1157186570, 1157186579, System.identityHashCode(owner)
                        ) as StateHolder as FlowState).currentRoute(),
                        holder
                    )
                }
            }
        }
        return Unit
    }

    public fun start(
        `$this$launch`: CoroutineScope,
        continuation: Continuation<Unit>,
    ): Any? {
        // Because create builds a new instance, every launch starts with label 0 and awaits the
        // gate once.
        return (create(
            `$this$launch`,
            continuation
        ) as EnsureViewModelStoreCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EnsureViewModelStoreCoroutine(
            gate,
            impl,
            screen,
            completion as Continuation<Any>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = start(p1, p2)

}
