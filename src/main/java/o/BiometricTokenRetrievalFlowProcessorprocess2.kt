/*
 * Runs one action when invoked: it reads a value from the inherited input and passes it to the
 * digest, but only when the digest's own query compares equal to the empty string.
 */
package o

class BiometricTokenRetrievalFlowProcessorprocess2 @CapturePresenterstartLivenessProcessing2 constructor(
  private val digest: HarakaDigest256
): onFaceCapturePermissionGranted<BiometricTokenRetrievalFlowProcessorCompanion, Unit>() {
    override fun RemoteActionCompatParcelizer(): shouldShowLivenessIntroVideo<Unit> {
        return shouldShowLivenessIntroVideo.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(shouldShowLivenessIntroVideo.Companion) {
            // s is computed before the check, so the input is read on every run even when nothing
            // is passed on.
            val s = ActivityViewModelLazyKt().IconCompatParcelizer()
            if (digest.addOnContextAvailableListener() == "") {
              digest.ActivityViewModelLazyKt(s)
            }
        }
    }
}
