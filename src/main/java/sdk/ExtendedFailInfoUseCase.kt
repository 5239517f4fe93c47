/*
 * Casts its parameters to ExtendedFailInfo and forwards their read value and payload to spi.send,
 * returning the resulting Flow.
 */
package sdk

import kotlinx.coroutines.flow.Flow

class ExtendedFailInfoUseCase @InjectConstructor constructor(private val spi: BaseAlgorithmParameterGeneratorSpi) : MRZData() {
    override fun mapResult(result: Any?): Any {
        (result as Void?)?.let { read(it) }
        return Unit
    }

    override fun read(params: Any?): Flow<*> {
        // A null argument or one of another type fails this cast.
        return read(params as ExtendedFailInfo)
    }

    override fun write(): Any {
        return Unit
    }

    protected fun read(v: Void) {
    }

    protected fun read(info: ExtendedFailInfo): Flow<Outcome<Void>> =
        spi.send(info.read(), info.payload())
}
