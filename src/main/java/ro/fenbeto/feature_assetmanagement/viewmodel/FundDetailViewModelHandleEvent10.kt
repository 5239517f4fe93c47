package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.ViewState

/**
 * True only when invoke() on the given state returns false, as a plain negation.
 */
internal object FundDetailViewModelHandleEvent10 : (ViewState<Boolean>) -> Boolean {
    override fun invoke(available: ViewState<Boolean>): Boolean = !available.invoke()
}
