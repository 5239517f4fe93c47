/*
 * Copies the fund detail state with terminalErrors set to a new FormField holding false; other
 * properties carry over unchanged.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import common.FormField
import common.FundDetailEntity

object FundDetailViewModelHandleEvent51 :
    (FundDetailEntity, FormField<Unit>) -> FundDetailEntity {
    override fun invoke(
        currentState: FundDetailEntity,
        available: FormField<Unit>
    ): FundDetailEntity {
        return currentState.copy(terminalErrors = FormField(false))
    }
}
