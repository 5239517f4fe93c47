/*
 * True only when the eligibility field reports false for both isNeedToInstall and isNeedToShow,
 * the same check applied to the unit field.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import ro.fenbeto.businessmodel.new_personal_data_update.NewUpdateDataEligibilityModel

internal object AllBannersViewModelHandleEvent68 : Function1<Field<NewUpdateDataEligibilityModel>, Boolean> {
    override fun invoke(available: Field<NewUpdateDataEligibilityModel>): Boolean =
        !available.isNeedToInstall() && !available.isNeedToShow()
}
