/*
 * Loads a ScreenPayload for a string through nfcHostFragmentToken and turns each payload into a
 * DocumentNotNfcCompatibleScreen through its creator. write returns a newly constructed, empty
 * screen.
 */
package o

import kotlinx.coroutines.flow.Flow

class DERUniversalString @Injected constructor(
    private val nfcHostFragmentToken: PKCS12BagAttributeCarrierImpl
) : MRZData<
        String,
        DocumentNotNfcCompatibleScreen,
        ScreenPayload>() {
    override fun read(param: String): Flow<Outcome<ScreenPayload>> = nfcHostFragmentToken.load(param)
    protected fun emptyScreen(): DocumentNotNfcCompatibleScreen = DocumentNotNfcCompatibleScreen()
    protected fun convert(param: ScreenPayload): DocumentNotNfcCompatibleScreen =
        DocumentNotNfcCompatibleScreenCreator.write(param)
    override fun write() = emptyScreen()
    override fun handle(value: ScreenPayload) = convert(param = value)
}
