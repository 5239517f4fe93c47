/*
 * Stores the captured Access event's action in a new dashboard state, as a Pair of true and that
 * action wrapped in an Option.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.internal.Lambda
import o.DashboardEvents
import o.DashboardState
import o.Option

internal class DashboardViewModelHandleEvent103(
    val event: DashboardEvents.Event
) : Lambda<DashboardState>(1), Function1<DashboardState, DashboardState> {

    override fun invoke(parameters: DashboardState): DashboardState {
        // The cast fails with ClassCastException when the captured event is any other Event
        // subtype.
        val function: Function0<*> = (event as DashboardEvents.Event.Access).getAction()
        val pair = Pair(true, function)
        // The Pair's Option is placed one argument after the secondary dialog's slot used in
        // DashboardViewModelHandleEvent102.
        return DashboardState.copyDefault(parameters, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, Option(pair, null, false, null, false, 30),
                null, null, null, null, null, null, null, null, null, -1, 16367)
    }
}
