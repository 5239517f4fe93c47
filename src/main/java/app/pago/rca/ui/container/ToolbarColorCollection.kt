/*
 * Pipes toolbar colour states into a ToolbarColorCollector, which repaints the header area.
 */
package app.pago.rca.ui.container

internal suspend fun PagoRcaActivity.collectToolbarColors() {
    activityViewModel.toolbarColor.collect(ToolbarColorCollector(this))
}
