/*
 * Opens the other-period bottom sheet on every emission and ignores the emitted value.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class OtherPeriodSheetCollector<T>(private val core: RcaOffersPageFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        openSheet()
    }

    fun openSheet() {
        RcaOffersPageFragment.openOtherPeriodBottomSheet(core)
    }
}
