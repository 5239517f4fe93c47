/*
 * Returns a copy of the fund detail state whose selectedDayOfRecurrence is replaced by the given
 * form field.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import common.FormField
import common.FundDetailEntity

object FundDetailViewModelHandleEvent4 : (FundDetailEntity, FormField<Int>) -> FundDetailEntity {
    override fun invoke(currentState: FundDetailEntity, available: FormField<Int>): FundDetailEntity {
        return currentState.copy(selectedDayOfRecurrence = available)
    }
}
