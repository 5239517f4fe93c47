package o

import android.os.Bundle

/**
 * Holds the credential built from the credential type and data extras of a [Bundle].
 */
public class CredentialExtras(
  public val merger: setInputMerger,
) {
  public companion object {
    /** Returns null when the credential type or the credential data extra is missing. */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CredentialExtras? {
      val credentialType =
          bundle.getString("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_TYPE") ?: return null
      val credentialData = bundle.getBundle("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_DATA") ?: return null

      return CredentialExtras(setInputMerger.createFrom(credentialType, credentialData))
    }
  }
}
