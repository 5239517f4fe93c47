/*
 * Fetches a Rotation for a pair of ids and renders it as text, with an empty string as the empty
 * result.
 */
package app

import kotlinx.coroutines.flow.Flow

class RotationTask @Injectable constructor(
    private val source: X509CRLInternal
) : MRZData<RotationParams, Rotation, String>() {

    override fun emptyResult() = ""

    override fun fetch(input: RotationParams): Flow<DataState<Rotation>> {
        // The request takes firstId then secondId, in that order.
        return source.fetchRotation(RotationRequest(input.firstId(), input.secondId()))
    }

    override fun transform(result: Rotation): String {
        return result.toText()
    }
}
