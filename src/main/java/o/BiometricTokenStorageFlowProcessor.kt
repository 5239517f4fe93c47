/*
 * Passes a String straight to the issuer and returns the issuer's Flow unchanged. Results pass
 * through IconCompatParcelizer as-is, and write supplies null.
 */
package o

import kotlinx.coroutines.flow.Flow

class BiometricTokenStorageFlowProcessor @CapturePresenterstartLivenessProcessing2 constructor(private val issuer: loadCertificateIssuer) : MRZData<String, updateDrawState>() {
  /**
   * This is an identity mapping; the value the flow emits is returned unchanged.
   */
  override fun IconCompatParcelizer(t: updateDrawState): updateDrawState {
    return t
  }

  override fun read(s: String): Flow<removeStep<updateDrawState>> = issuer.ActivityViewModelLazyKt(s)

  override fun write(): Nothing? = null
}
