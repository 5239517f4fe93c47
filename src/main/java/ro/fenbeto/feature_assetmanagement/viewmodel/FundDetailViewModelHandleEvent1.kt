/*
 * Reports true exactly when invoking the Payload field returns false, inverting its Boolean
 * result.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Payload
import common.FormField

internal object FundDetailViewModelHandleEvent1 : (FormField<Payload>) -> Boolean {
    override fun invoke(available: FormField<Payload>): Boolean = !available.invoke()
}
