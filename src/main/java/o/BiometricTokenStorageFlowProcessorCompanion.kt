/*
 * Turns each state emitted by impl into true, after sending its two optional fields to their
 * consumers. Any error from the chain becomes a false result in the NETWORK category.
 */
package o

import java.lang.reflect.Method

class BiometricTokenStorageFlowProcessorCompanion @CapturePresenterstartLivenessProcessing2 constructor(
  private val impl: X509CRLImpl3,
  private val digest: HarakaDigest256,
  private val target: Any
): isVideoAvailableOnConfirmationScreen<Boolean>() {
  override fun RemoteActionCompatParcelizer(): shouldShowLivenessIntroVideo<Boolean> =
    impl.addOnPictureInPictureModeChangedListener()
      .map { state ->
        state.write()?.let { digest.ActivityViewModelLazyKt(it) }
        state.RemoteActionCompatParcelizer()?.let {
          try {
            // The reflective "write" method is resolved once and cached under its key, then
            // invoked on target with the value. If it throws, the original cause is rethrown and
            // the two calls after it do not run.
            var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-176451064)
            if (method == null) {
              method = (ReflectionCache.ActivityViewModelLazyKt('\u2f89', 3205, 83) as Class<*>)
                .getMethod("write", String::class.java)
              ReflectionCache.addOnMultiWindowModeChangedListener.put(-176451064, method)
            }
            (method as Method).invoke(target, it)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // After target, the same non-null value goes to two more consumers, in this order.
          longToBigEndian.read.RemoteActionCompatParcelizer().RemoteActionCompatParcelizer(it)
          CarSummaryViewModel3.ActivityViewModelLazyKt(it)
        }
        // true is emitted even when both fields are null.
        true
      }
    .switchError(RemoteActionCompatParcelizer)

  /**
   * This handler ignores the error it receives and returns read(false, NETWORK) for every error.
   */
  private object RemoteActionCompatParcelizer : (getStateonfido_capture_sdk_core_release) -> shouldShowLivenessIntroVideo<Boolean> {
    override fun invoke(error: getStateonfido_capture_sdk_core_release): shouldShowLivenessIntroVideo<Boolean> =
      trackFlowInitiatedEvents.read(false, shouldShowDocumentSelection.NETWORK)
  }
}
