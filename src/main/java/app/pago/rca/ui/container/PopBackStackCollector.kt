/*
 * Turns each emitted pair of destination id and inclusive flag into a back-stack pop on the
 * controller of the RCA navigation host fragment.
 */
package app.pago.rca.ui.container

import kotlinx.coroutines.flow.FlowCollector

import common.NavHelper

import ro.fenbeto.pay.R

internal class PopBackStackCollector(
    private val activity: PagoRcaActivity
) : FlowCollector<Pair<Int, Boolean>> {

    override suspend fun emit(value: Pair<Int, Boolean>) {
        val (destinationId, inclusive) = value
        // The controller is looked up again on every emission rather than being kept in a field.
        NavHelper.findNavController(activity, R.id.nav_host_fragment_content_rca)
            .popBackStack(destinationId, inclusive)
    }
}
