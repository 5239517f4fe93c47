/*
 * Implements SignatureCreator by wrapping networkBinding calls in ApiFlow flows that emit Resource
 * results. Some responses are also stored as they arrive: the token goes into the token store, and
 * a document's id and reference go into DocumentSession, each with a timestamp. Password hashing
 * makes no network call; it runs Argon2d locally and emits a single success.
 */
package o

import app.TokenResponse

import com.lambdapioneer.argon2kt.Argon2KtResult
import com.lambdapioneer.argon2kt.Argon2Mode
import kotlinx.coroutines.flow.Flow

class SignatureCreatorImpl @InjectConstructor constructor() : BaseRepository(), SignatureCreator {
    override fun fetchToken(): Flow<Resource<TokenResponse>> {
        // Each token received is saved as the ephemeral token in the token store.
        return ApiFlow.create(
            getData = {
                networkBinding.getToken()
            },
            doOnNext = {
                tokenStore().ephemeralToken(it.token())
            }
        )
    }

    override fun hash(
        rawPassword: String,
        saltId: String
    ): Flow<Resource<Argon2KtResult>> {
        // The hash is computed as soon as hash is called, not when the flow is collected. Both
        // strings are encoded as UTF-8 bytes, and the salt id bytes are used directly as the salt.
        return FlowFactory.of(
            ResourceFactory.success(
                argonHasher.hash(Argon2Mode.ARGON2_D, rawPassword.toByteArray(), saltId.toByteArray())
            )
        )
    }

    override fun sendTrack(track: TrackRequest, shouldStop: Boolean): Flow<Resource<Void>> {
        // When shouldStop is true, stopTrack is called; when it is false, startTrack is called
        // with the same request.
        return ApiFlow.create(
            getData = {
                 if (shouldStop) {
                     networkBinding.stopTrack(track)
                } else {
                     networkBinding.startTrack(track)
                }

            }
        )
    }

    override fun fetchInfo(): Flow<Resource<InfoResponse>> {
        return ApiFlow.create(
            getData ={
                networkBinding.getInfo()
            }
        )
    }

    /**
     * Emits the same InfoResponse type as fetchInfo, but reads it from the extended-info endpoint.
     */
    override fun fetchExtendedInfo(): Flow<Resource<InfoResponse>> {
        return ApiFlow.create(
            getData = {
                networkBinding.getExtendedInfo()
            }
        )
    }

    override fun sendLimitRect(limitRect: LimitRect): Flow<Resource<Void>> {
        return ApiFlow.create(
            getData = {
                networkBinding.postLimitRect(limitRect)
            }
        )
    }

    override fun createDocument(
        countryCode: String,
        physicalDocumentId: String,
        docType: String,
        withForce: Boolean
    ): Flow<Resource<DocumentResponse>> {
        // withForce picks forceCreateDocument over postDocument, and both calls receive an
        // identical DocumentRequest.
        return ApiFlow.create(
            getData = {
                if (withForce) {
                    networkBinding.forceCreateDocument(DocumentRequest(countryCode, physicalDocumentId, docType))
                } else {
                    networkBinding.postDocument(DocumentRequest(countryCode, physicalDocumentId, docType))
                }
            },
            doOnNext = {
                // Records both returned values, each with the time it was received
                DocumentSession.read.ActivityViewModelLazyKt(it.documentId())
                DocumentSession.read.write(System.currentTimeMillis())
                DocumentSession.read.IconCompatParcelizer(it.reference())
                DocumentSession.read.ActivityViewModelLazyKt(System.currentTimeMillis())
            }
        )
    }
}
