/*
 * Maps a server-credentials Loadable to the CredentialsReceived effect, ignoring the argument and
 * returning the shared instance.
 */
package ro.fenbeto.fx.viewmodel.cards

import o.CardsEvents
import shared.Loadable
import shared.ServerCredentials

internal object PelneViaBuyViewModelHandleEvent23 : (Loadable<ServerCredentials>) -> CardsEvents.Effect {
    override fun invoke(loadable: Loadable<ServerCredentials>): CardsEvents.Effect = CardsEvents.Effect.Action.CredentialsReceived.INSTANCE
}
