/*
 * Predicate over a server-credentials Loadable that ignores its argument and answers with the
 * captured event's selection flag.
 */
package ro.fenbeto.fx.viewmodel.cards

import o.CardsEvents
import shared.Loadable
import shared.ServerCredentials

internal class PelneViaBuyViewModelHandleEvent25(
    private val event: CardsEvents.Event,
) : (Loadable<ServerCredentials>) -> Boolean {
    /**
     * The captured event must be a CredentialsOption, or the cast throws.
     */
    override fun invoke(loadable: Loadable<ServerCredentials>): Boolean = (event as CardsEvents.Event.CredentialsOption).isSelected()
}
