/*
 * Turns a dashboard state into a copy whose dialog Timer, reached through DashboardState.dispatch,
 * has its first flag set to false. The Timer's message and action are carried over unchanged.
 * DashboardViewModelHandleEvent108 fills the same copyDefault slot with a Timer flagged true.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.internal.Lambda
import o.DashboardState
import o.Option
import o.Timer

internal object DashboardViewModelHandleEvent100 : Lambda<DashboardState>(1), Function1<DashboardState, DashboardState> {

    // Hides the dialog while keeping its message and action.
    override fun invoke(parameters: DashboardState): DashboardState {
        // The Option returned by dispatch must hold a Timer; if it is empty or holds something
        // else, get or the cast fails.
        val timer = (DashboardState.dispatch(arrayOf<Any>(parameters),
                -1473357622, 1473357627, System.identityHashCode(parameters)) as Option<*>).get() as Timer<*, *, *>
        val message: Any? = Timer.dispatch(arrayOf<Any>(timer),
                -723238842, 723238842, System.identityHashCode(timer))
        // The same dispatch call is made again to reach the Timer a second time, this time for its
        // action.
        val action: Any? = ((DashboardState.dispatch(arrayOf<Any>(parameters),
                -1473357622, 1473357627, System.identityHashCode(parameters)) as Option<*>).get() as Timer<*, *, *>)
                .getAction()
        val hidden = Timer(false, message, action)
        // The new Timer is wrapped in a fresh Option rather than a copy of the old one.
        return DashboardState.copyDefault(parameters, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, Option(hidden, null, false, null, false, 30), null, null,
                null, null, null, null, null, null, null, null, null, null, -1, 16381)
    }
}
