/*
 * Maps every buy result, whatever its state, to one purchase-completed effect.
 */
package ro.fenbeto.fx.viewmodel.cards

import common.BuyResult
import o.CardsEvents
import common.Loadable

/**
 * Maps the buy result to the effect `CardsEvents.Effect.Purchase.Completed.INSTANCE`.
 */
internal object PelneViaBuyViewModelHandleEvent7 : (Loadable<BuyResult>) -> CardsEvents.Effect {
    /**
     * The argument is never read, so each call returns the same shared instance.
     */
    override fun invoke(available: Loadable<BuyResult>): CardsEvents.Effect =
        CardsEvents.Effect.Purchase.Completed.INSTANCE as CardsEvents.Effect
}
