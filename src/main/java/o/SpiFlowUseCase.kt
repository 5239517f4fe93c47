/*
 * Adapts a BaseAlgorithmParameterGeneratorSpi to the MRZData contract: read delegates flow
 * creation to spi, map turns each NfcHostFragment_MembersInjector into DecodedAnnotations via
 * AnnotationsFactory, and write gives a default.
 */
package o

import common.InjectableConstructor

import kotlinx.coroutines.flow.Flow

class SpiFlowUseCase @InjectableConstructor constructor(
    private val spi: BaseAlgorithmParameterGeneratorSpi
) : MRZData() {
    /**
     * The unchecked cast fails for any argument that is not an NfcHostFragment_MembersInjector.
     */
    override fun map(o: Any?) = mapResult(o as NfcHostFragment_MembersInjector)

    override fun read(o: Any?) = buildFlow(o as FlowRequest)

    override fun write() = createDefault()

    protected fun mapResult(injector: NfcHostFragment_MembersInjector): DecodedAnnotations = AnnotationsFactory.create(injector)

    protected fun createDefault(): DecodedAnnotations = DecodedAnnotations(0.toByte())

    protected fun buildFlow(model: FlowRequest): Flow<Outcome<NfcHostFragment_MembersInjector>> = spi.ActivityViewModelLazyKt(model)
}
