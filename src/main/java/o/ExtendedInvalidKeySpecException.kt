/*
 * Implements DataRepository by wrapping each network call in SHA384OldSHA384.asResource, which
 * returns a Flow of Resource. Each method passes a lambda that calls getNetworkBinding(),
 * inherited from KeccakDigest288.
 */
package o

import kotlinx.coroutines.flow.Flow

class ExtendedInvalidKeySpecException @Injectable constructor() : KeccakDigest288(), DataRepository {

    override fun loadData(key: String): Flow<Resource<DataPayload>> {
        // The network call runs inside the lambda rather than here, and the trailing arguments are
        // identical in all four methods.
        return (SHA384OldSHA384.asResource({
            getNetworkBinding().fetchData(key)
        }, null, null, null, false, null, 126))
    }

    override fun updateData(key: String, request: UpdateRequest): Flow<Resource<Void>> {
        return (SHA384OldSHA384.asResource({
            getNetworkBinding().putData(key, request)
        }, null, null, null, false, null, 126))
    }

    override fun sendData(key: String): Flow<Resource<Void>> {
        return (SHA384OldSHA384.asResource({
            getNetworkBinding().postData(key)
        }, null, null, null, false, null, 126))
    }

    override fun loadStatus(): Flow<Resource<StatusPayload>> {
        return (SHA384OldSHA384.asResource({
            getNetworkBinding().fetchStatus()
        }, null, null, null, false, null, 126))
    }
}
