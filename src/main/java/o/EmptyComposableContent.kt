/*
 * Composable content that forwards the empty-state value, the callback, the composer and the
 * adjusted flags to getKeyLength.IconCompatParcelizer.
 */
package o

import androidx.compose.runtime.Composer

internal class EmptyComposableContent(
    private val empty: NFCAdapterArgumentsEmpty,
    private val function: (getPublicKeyMAC.IconCompatParcelizer) -> Unit,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, composed: Int) {
        // Or-ing with 1 sets the lowest bit whatever flags holds, so 4 becomes 5 before
        // conversion.
        val i = CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(this.flags or 1)
        getKeyLength.IconCompatParcelizer(arrayOf(empty, function, composer, i), 84583233, -84583233, i)
    }
}
