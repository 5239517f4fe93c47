/*
 * Copies the state with the dialog Option reached through DashboardState.dispatch rebuilt around a
 * Timer flagged true. That Timer carries the captured CreateIntent event's message and action.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.internal.Lambda
import o.DashboardEvents
import o.DashboardState
import o.Option
import o.Timer

internal class DashboardViewModelHandleEvent109(
    val event: DashboardEvents.Event
) : Lambda<DashboardState>(1), Function1<DashboardState, DashboardState> {

    override fun invoke(parameters: DashboardState): DashboardState {
        // These dispatch arguments differ from those in DashboardViewModelHandleEvent108, and the
        // Option lands in a later copyDefault slot. A non-CreateIntent event throws at the cast.
        return DashboardState.copyDefault(parameters, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                Option.copyDefault(DashboardState.dispatch(arrayOf<Any>(parameters),
                770048756, -770048754, System.identityHashCode(parameters)) as Option<*>,
                Timer(true,
                (event as DashboardEvents.Event.CreateIntent).getMessage(),
                (event as DashboardEvents.Event.CreateIntent).getAction()), null, false, null, false,
                30), null, null, null, null, null, null, -1, 16255)
    }
}
