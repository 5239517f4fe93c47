package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.ViewState

/**
 * True only when invoke() on the given state returns false; the Int is unused.
 */
internal object FundDetailViewModelHandleEvent3 : (ViewState<Int>) -> Boolean {
    override fun invoke(available: ViewState<Int>): Boolean = !available.invoke()
}
