/*
 * Builds a shouldShowLivenessIntroVideo of String through its RemoteActionCompatParcelizer
 * factory, whose lambda returns the injected digest's OnBackPressedDispatcher result.
 */
package o

class ElGamalKeyParameters @CapturePresenterstartLivenessProcessing2 constructor(private val digest: HarakaDigest256) : isVideoAvailableOnConfirmationScreen<String>() {
    override fun RemoteActionCompatParcelizer(): shouldShowLivenessIntroVideo<String> {
        return shouldShowLivenessIntroVideo.RemoteActionCompatParcelizer<String> { digest.OnBackPressedDispatcher(); }
    }
}
