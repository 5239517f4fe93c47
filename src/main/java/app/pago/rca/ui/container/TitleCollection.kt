/*
 * Pipes page title emissions into a TitleCollector, which writes them to the action bar.
 */
package app.pago.rca.ui.container

internal suspend fun PagoRcaActivity.collectTitle() {
    activityViewModel.pageTitleRes.collect(TitleCollector(this))
}
