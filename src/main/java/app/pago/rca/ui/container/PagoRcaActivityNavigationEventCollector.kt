/*
 * Turns each navigation event into a navigation on the container binding through PagoNavigation,
 * using the event's matchResultOrThrow() result and the activity's messageOf() value.
 */
package app.pago.rca.ui.container

import common.NavigationEvent
import common.PagoNavigation
import common.PagoRcaContainerBinding
import kotlinx.coroutines.flow.FlowCollector

internal class PagoRcaActivityNavigationEventCollector(
    private val binding: PagoRcaContainerBinding,
    private val activity: PagoRcaActivity
) : FlowCollector<NavigationEvent> {
    override suspend fun emit(value: NavigationEvent) {
        // The close button is hidden only after navigate returns, so a throw here skips the reset.
        PagoNavigation.navigate(binding, value.matchResultOrThrow(), activity.messageOf())
        // Every navigation resets the top bar close button
        activity.hideTopbarXButton()
    }
}
