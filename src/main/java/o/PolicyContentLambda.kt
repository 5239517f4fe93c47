/*
 * Wraps a CSHAKEDigest, a listener and a changed value as a two-argument composable lambda; invoke
 * forwards to content, which hands all three plus the composer to
 * CSHAKEDigest.IconCompatParcelizer.
 */
package o

import androidx.compose.runtime.Composer

internal class PolicyContentLambda(
    private val viewModel: CSHAKEDigest,
    private val listener: BiometricTokenEncryptionResponse.addOnTrimMemoryListener,
    private val changed: Int,
) : kotlin.jvm.internal.Lambda<Unit>(2), (Composer?, Int) -> Unit {

    fun content(
        composer: Composer?,
    ) {
        val digest = viewModel
        val trimListener = listener
        // changed or 1 sets the lowest bit before conversion, e.g. 6 becomes 7; invoke's Int is
        // ignored.
        val flags = CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
        CSHAKEDigest.IconCompatParcelizer(
            arrayOf<Any?>(digest, trimListener, composer, flags),
            -685550902,
            685550902,
            flags
        )
    }

    override fun invoke(composer: Composer?, i: Int) {
        content(composer)
    }
}
