/*
 * Feeds each request's value into the injected digest inside a cold flow, which then emits one
 * true result.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BiometricTokenRetrievalFlowProcessor @InjectConstructor constructor(private val digest: HarakaDigest256): MRZData<BiometricTokenInternalRepository_Factory, Boolean>() {

    override fun write(): Boolean {
        return false
    }

    /**
     * Returns its input unchanged, so a true from read stays true.
     */
    override fun transform(final: Boolean): Boolean {
        return final
    }

    /**
     * Nothing runs until the flow is collected, and each collection updates the digest again.
     */
    override fun read(params: BiometricTokenInternalRepository_Factory): Flow<FlowResult<Boolean>> {
        return flow {
            // Hands the request's value to the digest, then reports success.
            digest.update(params.write())
            emit(FlowResults.create(true))
        }
    }
}
