package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Payload
import domain.ViewState

/**
 * True only when invoke() on the given state returns false; nothing else is read.
 */
internal object FundDetailViewModelHandleEvent1 : (ViewState<Payload>) -> Boolean {
    override fun invoke(available: ViewState<Payload>): Boolean = !available.invoke()
}
