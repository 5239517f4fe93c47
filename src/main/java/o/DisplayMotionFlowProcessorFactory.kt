/*
 * Builds a String shouldShowLivenessIntroVideo from a reference to the injected digest's
 * registerForActivityResult member.
 */
package o

internal class DisplayMotionFlowProcessorFactory @Injectable constructor(
  private val digest: HarakaDigest256
) : isVideoAvailableOnConfirmationScreen<String>() {

  override fun create(): shouldShowLivenessIntroVideo<String> =
    shouldShowLivenessIntroVideo.Companion.of(digest::registerForActivityResult)


}
