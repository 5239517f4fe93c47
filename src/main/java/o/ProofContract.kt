package o

/** Events of the device-unlock proof step: the credential prompt shown before a protected action. */
object ProofContract {
    sealed class ProofEvent {
        /** The authenticating state changed to [value] (true while the prompt is shown). */
        data class Changed(val value: Boolean) : ProofEvent()

        /** How the prompt step ended. */
        sealed class Step : ProofEvent() {
            /** The user cancelled the prompt. */
            object Cancelled : Step()
        }
    }
}
