/*
 * Builds a SetEnabled effect from the captured event's value and ignores the Option argument it is
 * invoked with.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.internal.Lambda
import o.DashboardEvents
import o.Option

internal class DashboardViewModelHandleEvent10(
    val event: DashboardEvents.Event
) : Lambda<DashboardEvents.Effect>(1), Function1<Option<Boolean>, DashboardEvents.Effect> {

    override fun invoke(available: Option<Boolean>): DashboardEvents.Effect {
        // The cast throws ClassCastException if the captured event is not an Enabled event.
        return DashboardEvents.Effect.SetEnabled((event as DashboardEvents.Event.Enabled).getValue())
    }
}
