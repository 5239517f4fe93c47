/*
 * Gives the opposite of the Boolean returned by invoking the Int field.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import common.FormField

internal object FundDetailViewModelHandleEvent3 : (FormField<Int>) -> Boolean {
    override fun invoke(available: FormField<Int>): Boolean = !available.invoke()
}
