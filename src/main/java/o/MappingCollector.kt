/*
 * Converts the values a flow collector receives before passing them to a downstream collector. The
 * class maps the payload of Res results and keeps loading and failure states. The companion invoke
 * builds a collector that turns Step values into Available ones.
 */
package o

import domain.Available

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<X, Y>(
    private val collector: FlowCollector<Res<Y>>,
    private val map: (X) -> Y
) : FlowCollector<Res<X>> {

    override suspend fun emit(value: Res<X>) {
        // Only a Success runs through map; anything that is neither Success nor Loading is cast to
        // Failure and its exception is forwarded.
        collector.emit(
            when (value) {
                is Success -> success(map(value.value))
                is Loading -> loading()
                else -> failed((value as Failure<X>).errorException)
            }
        )
    }

    companion object {
        /**
         * Turns each Step into an Available, using [defaultValue] while the step holds no value.
         */
        operator fun <T, R> invoke(
            collector: FlowCollector<Available<R>>,
            defaultValue: R,
            onSelected: (T) -> R
        ): FlowCollector<Step<T>> = object : FlowCollector<Step<T>> {
            override suspend fun emit(value: Step<T>) {
                // The lambda reads value.value() with a non-null assertion, so a null there throws
                // NullPointerException instead of reaching onSelected.
                val available = value.toAvailable(defaultValue) { onSelected(value.value()!!) }
                collector.emit(available)
            }
        }
    }
}
