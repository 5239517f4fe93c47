/*
 * Composable content that forwards the key, the flow value, the callback, the composer and the
 * adjusted flags to getKeyLength.IconCompatParcelizer.
 */
package o

import androidx.compose.runtime.Composer

internal class FlowComposableContent(
    private val key: getNfcKey,
    private val flow: NfcHostViewModelUIMessageExitOnfidoFlow,
    private val function: (getPublicKeyMAC.IconCompatParcelizer) -> Unit,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, composed: Int) {
        // Or-ing with 1 always sets the lowest bit, so flags 2 becomes 3; the composed argument is
        // ignored.
        val i = CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(this.flags or 1)
        getKeyLength.IconCompatParcelizer(arrayOf(key, flow, function, composer, i), 1876381967, -1876381966, i)
    }
}
