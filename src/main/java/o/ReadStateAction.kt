package o

import kotlin.jvm.internal.Lambda

internal class ReadStateAction(
        private val token: CertEtcToken,
        private val available: isOnlyOneDocAvailable<String>,
) : Lambda<Unit>(0), () -> Unit {

    /** Forwards the current value of [available] to the token's callback. */
    override fun `invoke`() {
        token.access001()
            .invoke(DVCSRequestInformationBuilder.RemoteActionCompatParcelizer.read(available.write()))
    }
}
