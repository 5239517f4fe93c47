/*
 * Yields true when the boolean field holds true and has not been marked consumed.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import common.FormField

object FundDetailViewModelHandleEvent9 : (FormField<Boolean>) -> Boolean {
    override fun invoke(available: FormField<Boolean>): Boolean {
        return available.value && !available.consumed
    }
}
