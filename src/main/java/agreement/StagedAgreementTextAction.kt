/*
 * Sends the agreement's current text to its event handler as a ForText request each time it is
 * invoked.
 */
package agreement

import kotlin.jvm.internal.Lambda

internal class StagedAgreementTextAction(
    private val agreement: StagedAgreement,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        sendText()
    }

    public fun sendText() {
        var function0 = agreement.eventHandler()
        // Reads the text at call time, so the request carries whatever the state holds then; a
        // non-String value fails the cast.
        var string = stateOf(agreement).text().current() as String
        var forPendingAuthorization = AgreementAction.Request.ForText(string)
        function0.invoke(forPendingAuthorization)
    }

    /**
     * Same state lookup keyed on the agreement and its identity hash.
     */
    private fun stateOf(a: StagedAgreement): AgreementState {
        return BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(a),
            -1157186570,
            1157186579,
            System.identityHashCode(a),
        ) as StateSource as AgreementState
    }
}
