/*
 * Implements MRZData over strings: read hands the input to dstu, stores 0L in digest, then emits
 * the input unchanged as an outcome.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GOST28147AlgParamGen @CapturePresenterstartLivenessProcessing2 constructor(
    private val dstu: DSTU7564DigestDSTU7564,
    private val digest: HarakaDigest256
) : MRZData<String, String, String>() {

    override fun write(): String = ""

    /**
     * The flow is cold, so both calls run only on collection and repeat on each collection.
     */
    override fun read(init: String): Flow<Outcome<String>> = flow {
        dstu.write(init)
        digest.store(0L)
        emit(init.toOutcome())
    }

    override fun transform(init: String): String = init
}
