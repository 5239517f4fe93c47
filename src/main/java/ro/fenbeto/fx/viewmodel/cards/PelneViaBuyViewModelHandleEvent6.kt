package ro.fenbeto.fx.viewmodel.cards

import common.BuyResult
import common.Loadable

/**
 * Method reference `Loadable::isLoaded` for the buy result.
 */
internal object PelneViaBuyViewModelHandleEvent6 : (Loadable<BuyResult>) -> Boolean {
    override fun invoke(available: Loadable<BuyResult>): Boolean =
        Loadable.isLoaded(available)
}
