/*
 * Implements RemoteFlowsSource by wrapping two service requests into flows of Resource through
 * suspendForResults.
 */
package o

import kotlinx.coroutines.flow.Flow

/**
 * Exposes the service calls as flows of [Resource].
 */
class CrlRemoteFlows @InjectConstructor constructor() : BaseApiRepository(), RemoteFlowsSource {

    override fun submitPair(first: String, second: String): Flow<Resource<Void>> {
        return suspendForResults({
            // The two strings are packed into one PairRequest, first then second, inside the
            // lambda.
            service().requestSubmitPair(PairRequest(first, second))
        })
    }

    override fun layoutTransition(): Flow<Resource<LayoutTransitionData>> {
        return suspendForResults({
            service().requestLayoutTransition()
        })
    }

}
