package o

import kotlinx.coroutines.flow.Flow

class DERSequence @InjectConstructor constructor(
    private val source: PKCS12BagAttributeCarrierImpl,
    private val digest: HarakaDigest256
) : MRZData<ReadRequest, Void>() {

    /**
     * Resets the digest and returns the flow of the source for the given params.
     */
    protected override fun read(params: ReadRequest): Flow<Resource<Void>> {
        digest.update(0L)
        return source.read(params)
    }

    protected override fun onResult(result: Void) {
    }

    public override fun write(): Any {
        return Unit
    }

}
