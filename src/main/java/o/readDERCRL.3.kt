package o

import kotlinx.coroutines.flow.Flow

@Suppress("LocalVariableName", "PropertyName", "FunctionName", "ObjectPropertyName", "PrivatePropertyName")
class readDERCRL public constructor() : KeccakDigest288(), PKCS12BagAttributeCarrierImpl {

    companion object {
        @JvmField
        val IconCompatParcelizer: Int
        private val decodeTable: ByteArray
        private val decodeSeed: Int
        private var stepCounter: Int
        private var stepParity: Int
        private var viewModels: Int
        private var viewModelsdefault: Int
        private var RemoteActionCompatParcelizer: CharArray
        private var invoke: Char
    }

    override fun addOnMultiWindowModeChangedListener(read: String): Flow<removeStep<List<addAppCompatViews>>> {
        val flow = SHA384OldSHA384.write(
            {
                this@readDERCRL.onPictureInPictureModeChanged().fullyDrawnReporter.write(read)
            },
            {
                this@readDERCRL.be_().registerForActivityResult(read)
            },
            { focus: setDefaultAccessibilityFocus ->
                // Stores the freshly fetched entry through the work-spec mapper.
                lambda__fetchRelationshipWorkTagAsjavaLangString0androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(
                    this@readDERCRL.onPictureInPictureModeChanged() as WorkSpecDaoKtdedupinlinedmap121,
                    `readDERCRL$handleOnBackCancelled$1`(this@readDERCRL, read, focus, null)
                )
            },
            null,
            `readDERCRL$handleOnBackPressed`.write,
            null,
            null,
            false,
            null,
            984
        )
        val step = viewModels + 49
        viewModelsdefault = step % 128
        return flow
    }

}
