/*
 * Builds a Boolean shouldShowLivenessIntroVideo from a reference to the injected digest's
 * onPreparePanel member.
 */
package o

internal class DisplayMotionFlowProcessorBooleanFactory @Injectable constructor(
  private val digest: HarakaDigest256
) : isVideoAvailableOnConfirmationScreen<Boolean>() {

  override fun create(): shouldShowLivenessIntroVideo<Boolean> =
    shouldShowLivenessIntroVideo.Companion.of(digest::onPreparePanel)
}
