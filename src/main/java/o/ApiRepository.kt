package o

import kotlinx.coroutines.flow.Flow

/** The calls of the server API that the use cases of this package make; its data source is bound by the injector. */
interface ApiRepository {

    /** Sends the key pair of [request]; the flow gives the result, loading first. */
    fun submitKeyPair(request: KeyPairRequest): Flow<Resource<Void>>
}
