/*
 * Stores the captured BackCancelled event's action in a new dashboard state, as a Pair of true and
 * that action wrapped in an Option.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.internal.Lambda
import o.DashboardEvents
import o.DashboardState
import o.Option

internal class DashboardViewModelHandleEvent104(
    val event: DashboardEvents.Event
) : Lambda<DashboardState>(1), Function1<DashboardState, DashboardState> {

    override fun invoke(parameters: DashboardState): DashboardState {
        // The cast throws ClassCastException unless the captured event is BackCancelled.
        val function: Function0<*> = (event as DashboardEvents.Event.BackCancelled).getAction()
        val pair = Pair(true, function)
        // The Pair has the same shape as in DashboardViewModelHandleEvent103, but it goes one
        // argument further along, so the two handlers fill different slots.
        return DashboardState.copyDefault(parameters, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                Option(pair, null, false, null, false, 30), null, null, null, null, null, null, null,
                null, -1, 16351)
    }
}
