/*
 * Copies the state with the dialog Option reached through DashboardState.dispatch rebuilt around a
 * Timer flagged true. That Timer holds the Launcher event's message and action.
 * DashboardViewModelHandleEvent100 uses the same dispatch arguments to set that flag back to
 * false.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.internal.Lambda
import o.DashboardEvents
import o.DashboardState
import o.Option
import o.Timer

internal class DashboardViewModelHandleEvent108(
    val event: DashboardEvents.Event
) : Lambda<DashboardState>(1), Function1<DashboardState, DashboardState> {

    override fun invoke(parameters: DashboardState): DashboardState {
        // The dispatch result is cast to Option before Option.copyDefault gets it, so a different
        // return type fails here. The event is cast separately for the message and for the action.
        return DashboardState.copyDefault(parameters, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null,
                Option.copyDefault(DashboardState.dispatch(arrayOf<Any>(parameters),
                -1473357622, 1473357627, System.identityHashCode(parameters)) as Option<*>,
                Timer(true,
                (event as DashboardEvents.Event.Launcher).getMessage(),
                (event as DashboardEvents.Event.Launcher).getAction()), null,
                false, null, false, 30), null, null, null, null, null, null, null, null, null, null, null, null, -1,
                16381)
    }
}
