/*
 * Receives tracked positions from a flow and hands each one to a two-float callback.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class PayKidsTourCollector(private val onValues: (coachmarkX: Float, coachmarkY: Float) -> Unit) : FlowCollector<TrackedPosition> {
    override suspend fun emit(value: TrackedPosition) {
        collectValues(value)
    }

    fun collectValues(it: TrackedPosition) {
        // x goes first and y second, matching the callback's parameter order.
        onValues.invoke(FloatConversions.toFloat(it.x()), FloatConversions.toFloat(it.y()))
    }

}
