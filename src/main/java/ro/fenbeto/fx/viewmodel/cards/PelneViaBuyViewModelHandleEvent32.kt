/*
 * Predicate reporting whether an ExtractedInfo Loadable is ready, asking isReady with true.
 */
package ro.fenbeto.fx.viewmodel.cards

import domain.ExtractedInfo
import shared.Loadable

internal object PelneViaBuyViewModelHandleEvent32 : (Loadable<ExtractedInfo>) -> Boolean {
    override fun invoke(loadable: Loadable<ExtractedInfo>): Boolean = loadable.isReady(true)
}
