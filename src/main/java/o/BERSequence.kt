/*
 * Turns a BERSequenceGenerator into an AmountRequest, using its decimal and string values, and
 * returns the flow that spi.execute produces for it. write and mapResult do nothing.
 */
package o

import kotlinx.coroutines.flow.Flow

class BERSequence @Injected constructor(private val spi: BaseAlgorithmParameterGeneratorSpi) : MRZData<BERSequenceGenerator, Void, Unit>() {
    override fun read(args: BERSequenceGenerator): Flow<FlowResult<Void>> {
        return flowFor(args)
    }

    override fun write() {
    }

    protected fun flowFor(args: BERSequenceGenerator): Flow<FlowResult<Void>> {
        val decimal = args.read()
        val s = args.stringValue()
        return spi.execute(AmountRequest(decimal, s))
    }

    override fun mapResult(args: Void) {
    }
}
