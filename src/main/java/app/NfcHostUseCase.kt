/*
 * Gives the base class three things. It wraps the String input and passes it to the injected spi's
 * load as the flow. It maps each NfcHostFragment through MRZDocumentCompanion.from. It starts from
 * a zero-byte LiveVideoUploadCompanion.
 */
package app

import kotlinx.coroutines.flow.Flow

public class NfcHostUseCase @InjectConstructor constructor(private val spi: BaseAlgorithmParameterGeneratorSpi) :
    MRZData<String, NfcHostFragment, LiveVideoUploadCompanion>() {
    protected override fun createFlow(inputParams: String): Flow<Outcome<NfcHostFragment>> =
        spi.load(NfcDeviceNotSupportedFragmentCompanion(inputParams))

    protected override fun initialValue(): LiveVideoUploadCompanion = LiveVideoUploadCompanion(0.toByte())
    protected override fun map(value: NfcHostFragment): LiveVideoUploadCompanion = MRZDocumentCompanion.from(value)
}
