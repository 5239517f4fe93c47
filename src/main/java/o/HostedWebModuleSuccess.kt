/*
 * Fetches web module data over the network binding, wrapping each call in FlowRequests.request so
 * callers receive a Flow of ResultState.
 */
package o

import common.ResultState

import kotlinx.coroutines.flow.Flow

class HostedWebModuleSuccess @DependencyConstructor constructor()
    : NetworkBoundRepository(), HostedWebModuleSuccessCreator {

    override fun read(reference: String, identifier: String, value: String, details: String?): Flow<ResultState<WebModuleData>> {
        return FlowRequests.request {
            // The builder receives identifier, value and reference in that order, then five nulls,
            // then details.
            getNetworkBinding().read(
                DrivingLicenceCaptureStepBuilder(identifier, value, reference, null, null, null, null, null, details)
            )
        }
    }

    override fun read(read: WebModuleRequest): Flow<ResultState<WebModuleData>> {
        return FlowRequests.request {
            // The prepared request is passed to load unchanged.
            getNetworkBinding().load(read)
        }
    }
}
