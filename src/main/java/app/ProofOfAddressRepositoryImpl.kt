/*
 * Loads and submits proof-of-address data through the network binding, wrapping each call in a
 * flow of Resource values from ResourceFlow.networkResource. Loading also stores the returned id
 * in the proof-of-address cache.
 */
package app

import kotlinx.coroutines.flow.Flow

class ProofOfAddressRepositoryImpl @InjectConstructor constructor() : BaseRepository(), ProofOfAddressRepository {

    override fun getProofOfAddress(): Flow<Resource<ProofOfAddressApi>> {
        return ResourceFlow.networkResource({ getNetworkBinding().getProofOfAddress() }, {
            // Keeps the id of the loaded proof of address for later steps
            getProofOfAddressCache().setProofOfAddressId(it.id)
        })
    }

    /**
     * Only the request lambda is passed here, so nothing is cached after a submission.
     */
    fun submitProofOfAddress(mediaType: ProofOfAddressDocument): Flow<Resource<Void?>> {
        return ResourceFlow.networkResource({
            getNetworkBinding().submitProofOfAddress(mediaType)
        })
    }
}
