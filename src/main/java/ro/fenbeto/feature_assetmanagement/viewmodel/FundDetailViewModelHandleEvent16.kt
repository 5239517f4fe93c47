/*
 * Yields true when invoking the Unit field returns false, and false otherwise.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import common.FormField

internal object FundDetailViewModelHandleEvent16 : (FormField<Unit>) -> Boolean {
    override fun invoke(available: FormField<Unit>): Boolean =
        !available.invoke()
}
