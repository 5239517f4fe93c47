/*
 * Repaints the header, app bar and coordinator views whenever a toolbar colour state arrives, so
 * that each branch gives all three views the same background.
 */
package app.pago.rca.ui.container

import kotlinx.coroutines.flow.FlowCollector

import common.ToolbarColorState

internal class ToolbarColorCollector(
    private val activity: PagoRcaActivity
) : FlowCollector<ToolbarColorState?> {

    override suspend fun emit(value: ToolbarColorState?) {
        // Primary and Secondary go through the activity's two background helpers, while Custom
        // passes its own value.color to applyBackground. Null, or any other state, reaches the
        // empty else branch and leaves the current backgrounds in place.
        when (value) {
            is ToolbarColorState.Primary -> {
                activity.setPrimaryBackground(activity.bindings.header)
                activity.setPrimaryBackground(activity.bindings.appBar)
                activity.setPrimaryBackground(activity.bindings.coordinator)
            }
            is ToolbarColorState.Secondary -> {
                activity.setSecondaryBackground(activity.bindings.header)
                activity.setSecondaryBackground(activity.bindings.appBar)
                activity.setSecondaryBackground(activity.bindings.coordinator)
            }
            is ToolbarColorState.Custom -> {
                activity.applyBackground(activity.bindings.header, value.color)
                activity.applyBackground(activity.bindings.appBar, value.color)
                activity.applyBackground(activity.bindings.coordinator, value.color)
            }
            else -> {}
        }
    }
}
