/*
 * Supplies a shouldShowLivenessIntroVideo whose block builds a Grainv1 from
 * digest.setOverflowIcon() and source.viewModelsdefault(), read only when that block runs.
 */
package o

class DSTU7624ECB512(private val digest: HarakaDigest256, private val source: DSTU7564DigestDSTU7564) : isVideoAvailableOnConfirmationScreen<Grainv1>() {
    override fun RemoteActionCompatParcelizer(): shouldShowLivenessIntroVideo<Grainv1> =
        shouldShowLivenessIntroVideo.RemoteActionCompatParcelizer {
            Grainv1(
                digest.setOverflowIcon(),
                source.viewModelsdefault(),
            )
        }
}
