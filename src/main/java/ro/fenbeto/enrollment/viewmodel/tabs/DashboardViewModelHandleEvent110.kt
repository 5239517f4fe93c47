/*
 * Produces a copy of the state whose Timer, reached through DashboardState.dispatch with its own
 * arguments, has its first flag cleared. The message and action are kept. The result lands one
 * copyDefault slot after the one DashboardViewModelHandleEvent109 fills.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.internal.Lambda
import o.DashboardState
import o.Option
import o.Timer

internal object DashboardViewModelHandleEvent110 : Lambda<DashboardState>(1), Function1<DashboardState, DashboardState> {

    // Hides the dialog while keeping its message and action.
    override fun invoke(parameters: DashboardState): DashboardState {
        // The dispatched Option must hold a Timer; if it is empty or holds another type, get or
        // the cast fails.
        val timer = (DashboardState.dispatch(arrayOf<Any>(parameters),
                1214226697, -1214226694, System.identityHashCode(parameters)) as Option<*>).get() as Timer<*, *, *>
        val message: Any? = Timer.dispatch(arrayOf<Any>(timer),
                -723238842, 723238842, System.identityHashCode(timer))
        // Dispatch is called a second time with the same arguments to fetch the Timer's action.
        val action: Any? = ((DashboardState.dispatch(arrayOf<Any>(parameters),
                1214226697, -1214226694, System.identityHashCode(parameters)) as Option<*>).get() as Timer<*, *, *>)
                .getAction()
        val hidden = Timer(false, message, action)
        // The Timer flagged false is wrapped in a fresh Option rather than built from the existing
        // one.
        return DashboardState.copyDefault(parameters, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                Option(hidden, null, false, null, false, 30), null, null, null, null, null, -1,
                16127)
    }
}
