/*
 * Maps the captured Option<Boolean> to the Enabled or Disabled DashboardAction singleton and
 * ignores the action passed in.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.internal.Lambda
import o.DashboardAction
import o.Option

internal class DashboardViewModelHandleEvent1_1(
    val available: Option<Boolean>
) : Lambda<DashboardAction>(1), Function1<DashboardAction, DashboardAction> {

    override fun invoke(lambda: DashboardAction): DashboardAction {
        // The stored Option is read on every call, so the result follows its current value.
        return if (available.get())
            DashboardAction.Enabled.INSTANCE
        else
            DashboardAction.Disabled.INSTANCE
    }
}
