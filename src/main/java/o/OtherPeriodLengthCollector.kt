/*
 * Passes each emitted length to the fragment as an Int and skips null emissions.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class OtherPeriodLengthCollector<T>(private val core: RcaOffersPageFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        updateOtherPeriodLength(value as Int?)
    }

    fun updateOtherPeriodLength(integer: Int?) {
        // A null length leaves the fragment's current value unchanged.
        integer?.let { nonNullLength ->
            RcaOffersPageFragment.setOtherPeriodLength(core, nonNullLength)
        }
    }
}
