/*
 * Exposes a Boolean setting whose stored value passes through unchanged and whose write() returns
 * false; reading it gives a flow built from the digest's setOverflowIcon result.
 */
package o

import kotlinx.coroutines.flow.Flow

class DigestFlagSetting @CapturePresenterstartLivenessProcessing2 constructor(
    private val digest: HarakaDigest256
) : getStringCheckDigit<Boolean>() {
    override fun IconCompatParcelizer(value: Boolean): Boolean {
        return value
    }

    override fun write(): Boolean {
        return false
    }

    override fun IconCompatParcelizer(): Flow<removeStep<Boolean>> {
        return invokeSuspendchangeCameraState.read(removeStep(digest.setOverflowIcon()))
    }
}
