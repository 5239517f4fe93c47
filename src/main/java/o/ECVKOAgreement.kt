/*
 * Adapts the provider's observed DataState stream to text: source() supplies the flow, and map
 * turns each OnfidoWebViewClient1 into its displayText() result for the FlowMapper base.
 */
package o

import domain.DataState

import kotlinx.coroutines.flow.Flow

public class ECVKOAgreement @Injectable constructor(private val provider: X509CertificateImpl2) : FlowMapper<OnfidoWebViewClient1, String>() {

    override fun map(client: OnfidoWebViewClient1): String {
        return client.displayText()
    }

    override fun source(): Flow<DataState<OnfidoWebViewClient1>> {
        return provider.observe()
    }

    override fun defaultValue(): String {
        return ""
    }
}
