/*
 * Maps one details Resource to a one-value Boolean flow and emits it into the collector, updating
 * the setup-flow flag on error or success.
 */
package o

import common.DocumentDetails

import kotlinx.coroutines.flow.FlowCollector

class FilterCollectLambda(private val canRequestRuntimePermissionsCallback: DocumentAvailabilityUseCase) :
    suspend (FlowCollector<Resource<Boolean>>, Resource<DocumentDetails>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Boolean>>, value: Resource<DocumentDetails>) {
        // A state that is neither error nor success emits false and leaves the flag untouched.
        FlowUtils.emitAll(
            collector, if (ResourceChecks.isError(value)) {
                // An error clears the flag and reports unavailable.
                canRequestRuntimePermissionsCallback.settings.setSetupFlowAvailable(false)
                FlowUtils.of(Resource(false))
            } else if (ResourceChecks.isSuccess(value)) {
                // Available only when the loaded details contain at least one entry.
                canRequestRuntimePermissionsCallback.settings.setSetupFlowAvailable(
                    value.data?.getSetupFlow()?.isNotEmpty() == true
                )
                // Success reports true even when the setup flow is empty; only the flag reflects
                // its content.
                FlowUtils.of(Resource(true))
            } else FlowUtils.of(Resource(false))
        )
    }

}
