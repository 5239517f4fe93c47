/*
 * Produces a dashboard state whose secondary dialog Timer keeps its message and action but has its
 * first flag set to false. DashboardViewModelHandleEvent106 sets that flag back to true.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.internal.Lambda
import o.DashboardState
import o.Option
import o.Timer

internal object DashboardViewModelHandleEvent102 : Lambda<DashboardState>(1), Function1<DashboardState, DashboardState> {

    // Hides the dialog while keeping its message and action.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(parameters: DashboardState): DashboardState {
        // The cast assumes a Timer of Boolean, String and a no-argument action. An empty secondary
        // dialog Option fails at get.
        val timer = parameters.getSecondaryDialog()
                .get() as Timer<Boolean, String, Function0<Unit>>
        // The message comes from Timer.dispatch and is cast to String when the replacement Timer
        // is built.
        val message: Any? = Timer.dispatch(arrayOf<Any>(timer),
                -723238842, 723238842, System.identityHashCode(timer))
        val action: Any? = (parameters.getSecondaryDialog().get() as Timer<*, *, *>)
                .getAction()
        val hidden = Timer(false, message as String, action as Function0<Unit>)
        // The Option sits one argument later than the primary dialog's Option in
        // DashboardViewModelHandleEvent101, matching the slot DashboardViewModelHandleEvent106
        // uses.
        return DashboardState.copyDefault(parameters, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, Option(hidden, null, false, null, false, 30),
                null, null, null, null, null, null, null, null, null, null, -1, 16375)
    }
}
