/*
 * A no-argument callback: if the verifier is in one chosen state it passes a VerifierInvokeDigest
 * to module.read, otherwise it sends one event to the sink.
 */
package o

internal class VerifierInvoke(
    private val verifier: EnrollmentVerifier,
    private val module: SecurityPolicyKeyModule
) : Function0<Unit> {
    override fun invoke() {
        write()
    }

    fun write() {
        // The state check decides between running the digest step and sending only the fallback
        // event.
        if (EnrollmentVerifier.stateOf(verifier) == OnfidoActivityExternalSyntheticLambda12.IconCompatParcelizer.write) {
            module.read(VerifierInvokeDigest(verifier))
        } else {
            verifier.sink().invoke(squeeze.IconCompatParcelizer.read.write)
        }
    }
}
