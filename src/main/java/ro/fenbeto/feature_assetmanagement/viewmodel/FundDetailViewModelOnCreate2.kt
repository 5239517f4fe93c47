/*
 * Copies the fund detail state with investmentProduct set to a new FormField wrapping the
 * InvestmentsFlow supplied at construction; other properties are kept.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import common.FormField
import common.FundDetailEntity
import common.InvestmentsFlow

class FundDetailViewModelOnCreate2(
    private val investmentsFlow: InvestmentsFlow
) : (FundDetailEntity) -> FundDetailEntity {

    override fun invoke(currentState: FundDetailEntity): FundDetailEntity {
        return currentState.copy(investmentProduct = FormField(investmentsFlow))
    }
}
