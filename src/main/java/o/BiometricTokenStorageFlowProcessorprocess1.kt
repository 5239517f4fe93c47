/*
 * When run, passes the value from write() on the inherited input to store.write. It reads nothing
 * else and produces Unit.
 */
package o

class BiometricTokenStorageFlowProcessorprocess1 @CapturePresenterstartLivenessProcessing2 constructor(
  private val store: DSTU7564DigestDSTU7564
): onFaceCapturePermissionGranted<TokenStorageParams, Unit>() {
  override fun RemoteActionCompatParcelizer(): shouldShowLivenessIntroVideo<Unit> {
    return shouldShowLivenessIntroVideo.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(shouldShowLivenessIntroVideo.Companion) {
      store.write(ActivityViewModelLazyKt().write())
    }
  }
}
