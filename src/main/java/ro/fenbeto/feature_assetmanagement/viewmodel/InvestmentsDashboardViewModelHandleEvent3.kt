/*
 * Returns true only when the Boolean field is ready and the value its invoke yields is false.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import common.StateField

internal object InvestmentsDashboardViewModelHandleEvent3 : Function1<StateField<Boolean>, Boolean> {
    override fun invoke(s: StateField<Boolean>): Boolean {
        return StateField.isReady(s) && !s.invoke()
    }
}
