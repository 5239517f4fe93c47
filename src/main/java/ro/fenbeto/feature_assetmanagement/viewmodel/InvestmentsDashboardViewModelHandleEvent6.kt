/*
 * Reports whether the section-data field is ready, delegating entirely to StateField.isReady.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import common.SectionData
import common.StateField

internal object InvestmentsDashboardViewModelHandleEvent6 : Function1<StateField<SectionData>, Boolean> {
    override fun invoke(s: StateField<SectionData>): Boolean {
        return StateField.isReady(s)
    }
}
