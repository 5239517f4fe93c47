/*
 * Passes input() to the header's IconCompatParcelizer, then maps that result into a
 * validatePublicPoint with getHInv.write, pairing it with the digest's ContextAwareHelper output.
 */
package o

import java.math.BigDecimal

class ElGamalParameters @CapturePresenterstartLivenessProcessing2 constructor(private val header: isTheExpectedHeader, private val digest: HarakaDigest256) : onFaceCapturePermissionGranted<BigDecimal, validatePublicPoint>() {
    override fun RemoteActionCompatParcelizer(): shouldShowLivenessIntroVideo<validatePublicPoint> {
        return header.IconCompatParcelizer(input()).map<validatePublicPoint> { pause ->
            getHInv.write(pause, digest.ContextAwareHelper())
        }
    }
}
