/*
 * Supplies an Int result by passing the digest's RemoteActionCompatParcelizer call as a lambda to
 * shouldShowLivenessIntroVideo.fromProvider.
 */
package o

public class launchSelfie @InjectConstructor constructor(
    private val digest: HarakaDigest256,
) : isVideoAvailableOnConfirmationScreen<Int>() {
    override fun doFinal(): shouldShowLivenessIntroVideo<Int> {
        return shouldShowLivenessIntroVideo.fromProvider { digest.RemoteActionCompatParcelizer() }
    }
}
