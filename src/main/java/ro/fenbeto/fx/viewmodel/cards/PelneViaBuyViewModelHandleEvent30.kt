/*
 * Produces a FlagChanged effect holding false on every call, with no input.
 */
package ro.fenbeto.fx.viewmodel.cards

import o.CardsEvents

internal object PelneViaBuyViewModelHandleEvent30 : () -> CardsEvents.Effect {
    override fun invoke(): CardsEvents.Effect = CardsEvents.Effect.Action.FlagChanged(false)
}
