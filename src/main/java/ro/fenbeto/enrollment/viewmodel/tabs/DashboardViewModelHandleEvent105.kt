/*
 * Copies the state with its primary dialog Option rebuilt by Option.copyDefault around a Timer
 * flagged true. That Timer holds the captured BackStarted event's message and action.
 * DashboardViewModelHandleEvent101 later sets the flag to false and keeps both values.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.internal.Lambda
import o.DashboardEvents
import o.DashboardState
import o.Option
import o.Timer

internal class DashboardViewModelHandleEvent105(
    val event: DashboardEvents.Event
) : Lambda<DashboardState>(1), Function1<DashboardState, DashboardState> {

    override fun invoke(parameters: DashboardState): DashboardState {
        // The event is cast once, and event.getAction() then relies on that smart cast. Any other
        // Event subtype throws here.
        return DashboardState.copyDefault(parameters, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null,
                Option.copyDefault(parameters.getPrimaryDialog(),
                Timer(true,
                (event as DashboardEvents.Event.BackStarted).getMessage(),
                event.getAction()), null, false, null, false, 30),
                null, null, null, null, null, null, null, null, null, null, null, -1, 16379)
    }
}
