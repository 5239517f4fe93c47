/*
 * Copies the state with its tertiary dialog Option rebuilt by Option.copyDefault around a Timer
 * flagged true. That Timer holds the captured Context event's message and action.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.internal.Lambda
import o.DashboardEvents
import o.DashboardState
import o.Option
import o.Timer

internal class DashboardViewModelHandleEvent107(
    val event: DashboardEvents.Event
) : Lambda<DashboardState>(1), Function1<DashboardState, DashboardState> {

    override fun invoke(parameters: DashboardState): DashboardState {
        // The tertiary dialog slot comes three arguments after the secondary dialog's. A captured
        // event other than Context throws ClassCastException.
        return DashboardState.copyDefault(parameters, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                Option.copyDefault(parameters.getTertiaryDialog(),
                Timer(true,
                (event as DashboardEvents.Event.Context).getMessage(),
                event.getAction()), null, false, null, false, 30),
                null, null, null, null, null, null, null, -1, 16319)
    }
}
