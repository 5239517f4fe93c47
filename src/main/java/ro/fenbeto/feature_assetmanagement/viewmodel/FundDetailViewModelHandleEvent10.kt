/*
 * Inverts the Boolean that invoking the field returns, so false gives true and true gives false.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import common.FormField

internal object FundDetailViewModelHandleEvent10 : (FormField<Boolean>) -> Boolean {
    override fun invoke(available: FormField<Boolean>): Boolean = !available.invoke()
}
