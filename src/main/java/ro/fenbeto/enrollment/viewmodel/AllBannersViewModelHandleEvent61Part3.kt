/*
 * Returns a copy of the info whose open context menu field holds true, leaving every other
 * property as it was.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.Info
import ro.fenbeto.businessmodel.creditinsurance.model.CreditInsurancePoliciesModel

internal object AllBannersViewModelHandleEvent61Part3 : Function2<Info, Field<CreditInsurancePoliciesModel>, Info> {
    override fun invoke(info: Info, available: Field<CreditInsurancePoliciesModel>): Info =
        info.copy(
            openContextMenu = Field(true),
        )
}
