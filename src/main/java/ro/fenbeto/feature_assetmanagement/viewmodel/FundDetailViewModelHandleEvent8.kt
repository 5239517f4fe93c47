/*
 * Returns a copy of the fund detail state with formVisible replaced by a new FormField holding
 * true.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import common.FormField
import common.FundDetailEntity

object FundDetailViewModelHandleEvent8 : (FundDetailEntity) -> FundDetailEntity {
    override fun invoke(currentState: FundDetailEntity): FundDetailEntity {
        return currentState.copy(formVisible = FormField(true))
    }
}
