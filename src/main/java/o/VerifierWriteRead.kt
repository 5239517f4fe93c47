/*
 * A no-argument callback: if the verifier is in one chosen state it passes a VerifierWriteCallback
 * to module.read, otherwise it sends one event to the sink.
 */
package o

internal class VerifierWriteRead(
    private val verifier: EnrollmentVerifier,
    private val module: SecurityPolicyKeyModule
) : Function0<Unit> {
    override fun invoke() {
        read()
    }

    fun read() {
        // The state check decides between running the write callback and sending only the fallback
        // event.
        if (EnrollmentVerifier.stateOf(verifier) == OnfidoActivityExternalSyntheticLambda12.IconCompatParcelizer.write) {
            module.read(VerifierWriteCallback(verifier))
        } else {
            verifier.sink().invoke(squeeze.IconCompatParcelizer.read.write)
        }
    }
}
