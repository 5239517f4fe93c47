/*
 * Wraps the eligibility model held in the field's value in a plain action.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.Messages
import ro.fenbeto.businessmodel.new_personal_data_update.NewUpdateDataEligibilityModel

internal object AllBannersViewModelHandleEvent69 : Function1<Field<NewUpdateDataEligibilityModel>, Messages.Action> {
    override fun invoke(available: Field<NewUpdateDataEligibilityModel>): Messages.Action =
        Messages.Action.Plain(available.value)
}
