/*
 * Supplies a String result by mapping each SHA3Digest384 from encoded's activityResultRegistry.
 * For each item it returns the digest's RemoteActionCompatParcelizer() value when
 * dstu.viewModelsdefault() equals toVisibleOrGone.RO.read(), and the digest's write() value
 * otherwise.
 */
package o

class parseIPv4 @CapturePresenterstartLivenessProcessing2 constructor(
    private val encoded: toDEREncoded,
    private val dstu: DSTU7564DigestDSTU7564,
) :
    isVideoAvailableOnConfirmationScreen<String>() {

    override fun RemoteActionCompatParcelizer(): shouldShowLivenessIntroVideo<String> {
        return encoded.activityResultRegistry.map { digest: SHA3Digest384 ->
            if (dstu.viewModelsdefault() == toVisibleOrGone.RO.read()) {
                digest.RemoteActionCompatParcelizer()
            } else {
                digest.write()
            }
        }
    }
}
