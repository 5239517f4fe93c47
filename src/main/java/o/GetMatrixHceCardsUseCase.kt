/*
 * Supplies MatrixHCECard lists through the isVideoAvailableOnConfirmationScreen base class. When
 * digest.onMenuOpened() is false the result is an empty list. Otherwise cards are read and
 * filtered.
 */
package o

import com.insidesecure.hce.MatrixHCECard

class GetMatrixHceCardsUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val digest: HarakaDigest256,
    private val mappings: DSTU7564Mappings,
) : isVideoAvailableOnConfirmationScreen<List<MatrixHCECard>>() {
    override fun RemoteActionCompatParcelizer(): shouldShowLivenessIntroVideo<List<MatrixHCECard>> =
        shouldShowLivenessIntroVideo.RemoteActionCompatParcelizer {
            if (digest.onMenuOpened()) {
                // A card is kept only when removeOnNewIntentListener returns false and
                // getViewModelStore returns true.
                SHA256PBEWithMacKeyFactory.IconCompatParcelizer.read()
                    .filter { !SHA1SHA1Mac.removeOnNewIntentListener(it) && SHA1SHA1Mac.getViewModelStore(it) }
            } else {
                emptyList()
            }
        }
}
