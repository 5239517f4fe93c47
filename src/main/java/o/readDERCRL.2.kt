package o

import kotlinx.coroutines.flow.Flow

class readDERCRL : KeccakDigest288(), PKCS12BagAttributeCarrierImpl {

    override fun BackEventCompat(read: String): Flow<removeStep<List<addAppCompatViews>>> {
        val flow = SHA384OldSHA384.write(
            fetchCounts = { onPictureInPictureModeChanged().fullyDrawnReporter.IconCompatParcelizer(read) },
            fetchWork = { getNetworkBinding().onPanelClosed(read) },
            query = { focus: setDefaultAccessibilityFocus ->
                lambda__fetchRelationshipWorkTagAsjavaLangString0androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(
                    onPictureInPictureModeChanged() as WorkSpecDaoKtdedupinlinedmap121,
                    FullyDrawnReportContinuation(this, read, focus, null),
                )
            },
            IconCompatParcelizer = removeOnContextAvailableListener.IconCompatParcelizer,
        )
        viewModels = (viewModelsdefault + 97) % 128
        return flow
    }

    companion object {
        @JvmField
        val IconCompatParcelizer: Int = 0

        private val encodedBytes: ByteArray = byteArrayOf()
        private val KEY_SEED = 204
        private var cursorA = 0
        private var cursorB = 1
        private var viewModels = 0
        private var viewModelsdefault = 0
        private lateinit var RemoteActionCompatParcelizer: CharArray
        private var read: Char = '\u0000'
        private var invoke: Char = '\u0000'
    }
}
