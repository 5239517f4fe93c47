/*
 * Exposes an untyped upstream flow as Flow<Boolean>, with one result per element through
 * PermissionCheckCollector, whose cast succeeds only for StepState<Boolean> elements.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PermissionCheckFlow(
    private val flow: Flow<*>,
    private val provider: BooleanStepProvider
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            PermissionCheckCollector(
                collector = collector,
                provider = provider
            )
        )
    }
}
