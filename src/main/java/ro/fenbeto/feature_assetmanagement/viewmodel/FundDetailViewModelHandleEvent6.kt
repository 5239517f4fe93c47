/*
 * Reports true only when the boolean form field passes FormField.isSet and also holds true.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import common.FormField

object FundDetailViewModelHandleEvent6 : (FormField<Boolean>) -> Boolean {
    override fun invoke(available: FormField<Boolean>): Boolean {
        return FormField.isSet(available) && available.value
    }
}
