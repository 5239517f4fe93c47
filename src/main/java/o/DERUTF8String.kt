/*
 * Resets the shared HarakaDigest256 long value to zero, then delegates the request to
 * stallSeconds.read; Void results need no mapping.
 */
package o

import app.RequestParams

import kotlinx.coroutines.flow.Flow

class DERUTF8String @Injected constructor(
    private val stallSeconds: BaseAlgorithmParameterGeneratorSpi,
    private val executor: HarakaDigest256,
) : MRZData<RequestParams, Unit, Void>() {
    override fun read(param: RequestParams): Flow<Outcome<Void>> {
        executor.setLongValue(0L)
        return stallSeconds.read(param)
    }

    override fun handle(value: Void) {
    }

    override fun write() = Unit
}
