package o

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<X, Y>(
    private val collector: FlowCollector<Res<Y>>,
    private val map: (X) -> Y
) : FlowCollector<Res<X>> {

    /**
     * Only Success values go through map; Loading and Failure keep their state.
     */
    override suspend fun emit(value: Res<X>) {
        collector.emit(
            when (value) {
                is Success -> success(map(value.value))
                is Loading -> loading()
                else -> failed((value as Failure<X>).errorException)
            }
        )
    }

}
