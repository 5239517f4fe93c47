package o

import kotlinx.coroutines.flow.FlowCollector

internal class OtpMapCollector<T>(
    private val collector: FlowCollector<Resource<Boolean>>,
    private val task: OtpAvailabilityUseCase,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val item = value as Resource<PoaComponentFactory>
        val data = item.data

        // True only when a factory is present, passes its own check and the digest is enabled.
        val hasCompleteOtpData = data != null &&
            PoaComponentFactory.dispatch(
                arrayOf<Any?>(data),
                1838980664,
                -1838980662,
                System.identityHashCode(data),
            ) as Boolean &&
            task.digest.isEnabled()

        collector.emit(hasCompleteOtpData.toResource())
    }
}
