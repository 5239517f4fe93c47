/*
 * Feeds popBackStackTo emissions to a PopBackStackCollector, suspending for as long as the flow is
 * collected.
 */
package app.pago.rca.ui.container

internal suspend fun PagoRcaActivity.collectPopBackStack() {
    activityViewModel.popBackStackTo.collect(PopBackStackCollector(this))
}
