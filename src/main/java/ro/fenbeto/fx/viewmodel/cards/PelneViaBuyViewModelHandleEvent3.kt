/*
 * Turns a liveness-capture Loadable into a LivenessCaptured effect carrying the value read through
 * value().
 */
package ro.fenbeto.fx.viewmodel.cards

import o.CardsEvents
import shared.LivenessCapture
import shared.Loadable

internal object PelneViaBuyViewModelHandleEvent3 : (Loadable<LivenessCapture>) -> CardsEvents.Effect {
    override fun invoke(loadable: Loadable<LivenessCapture>): CardsEvents.Effect = CardsEvents.Effect.Action.LivenessCaptured(loadable.value())
}
