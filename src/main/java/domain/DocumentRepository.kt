/*
 * Implements DocumentGateway by mapping each observe method to exactly one call on the network
 * binding that BaseRepository supplies. That call is handed to networkResourceFlow as a lambda,
 * and the Flow of Resource built from it is returned unchanged.
 */
package domain

import kotlinx.coroutines.flow.Flow

class DocumentRepository @Injectable constructor() : BaseRepository(), DocumentGateway {

    override fun observeDocument(id: String, listener: MutationConfig): Flow<Resource<DocumentSubmission>> {
        return networkResourceFlow({
            getNetworkBinding().fetchDocument(id, listener)
        })
    }

    /**
     * Uses the two-argument write overload, while observeUnit below calls write with a single
     * StepRequest, so the argument types decide which overload runs.
     */
    override fun observeCanNumber(canNumber: String, mutationConfig: CanNumberInput): Flow<Resource<CanNumberResult>> {
        return networkResourceFlow({
            getNetworkBinding().write(canNumber, mutationConfig)
        })
    }

    override fun observeCompanion(query: String): Flow<Resource<LookupResult>> {
        return networkResourceFlow({
            getNetworkBinding().onCreate(
                query
            )
        })
    }

    override fun observeGeoblocked(first: String, last: String, dateOfBirth: String): Flow<Resource<GeoblockResult>> {
        return networkResourceFlow({
            getNetworkBinding().checkGeoblock(first, last, dateOfBirth)
        })
    }

    override fun observeProofOfAddress(id: String, image: String): Flow<Resource<ProofOfAddressResult>> {
        return networkResourceFlow({
            getNetworkBinding().fetchProofOfAddress(id, image)
        })
    }

    /**
     * The Resource carries no payload, and uriLoadingObserver is passed straight to read.
     */
    override fun observeUnitByKey(id: String, uriLoadingObserver: UriLoadingObserver): Flow<Resource<Unit>> {
        return networkResourceFlow({
            getNetworkBinding().read(id, uriLoadingObserver)
        })
    }

    override  fun observeUnit(id: StepRequest): Flow<Resource<Unit>> {
        return networkResourceFlow({
            getNetworkBinding().write(id)
        })
    }

    override fun observeVideo(documentVideo: DocumentVideo): Flow<Resource<VideoUploadResult>> {
        return networkResourceFlow({
            getNetworkBinding().uploadVideo(documentVideo)
        })
    }
}
