/*
 * Zero-argument callback that, when invoked, passes the held KeyAgreementSpiECVKO256 to the static
 * RemoteActionCompatParcelizer function.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ComposeWriteLambda(private val ecvko: KeyAgreementSpiECVKO256) : Lambda<Unit>(0),
    Function0<Unit> {
    fun execute() {
        KeyAgreementSpiECVKO256.RemoteActionCompatParcelizer(ecvko)
    }

    public override operator fun invoke() {
        execute()
    }
}
