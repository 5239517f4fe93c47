package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.ViewState

/**
 * True only when invoke() on the given state returns false, without any dispatcher check.
 */
internal object FundDetailViewModelHandleEvent16 : (ViewState<Unit>) -> Boolean {
    override fun invoke(available: ViewState<Unit>): Boolean =
        !available.invoke()
}
