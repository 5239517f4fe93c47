/*
 * On each collect, forwards upstream factory resources into OtpMapCollector, which emits one
 * Boolean resource per upstream item to the caller's collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OtpFlow(
    private val upstream: Flow<Resource<PoaComponentFactory>>,
    private val task: OtpAvailabilityUseCase,
) : Flow<Resource<Boolean>> {

    override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
        upstream.collect(OtpMapCollector(collector, task))
    }
}
