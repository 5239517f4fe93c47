/*
 * Decides how to leave the agreement when invoked. If the state's status flag is true, it sends
 * Completion.Finished to a callback obtained by a dispatch on the agreement. Otherwise it sends
 * Request.Exit through the agreement's event handler, so each call sends exactly one of the two.
 */
package agreement

import kotlin.jvm.internal.Lambda

internal class StagedAgreementNavigationAction(
    private val agreement: StagedAgreement,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        update()
    }

    public fun update() {
        // The flag must hold a Boolean; a null or other value fails the cast and neither action is
        // sent.
        if (stateOf(agreement).statusFlag().current() as Boolean) {
            // The finished result goes to a callback resolved by dispatch on the agreement, not to
            // eventHandler, and that callback must cast to a one-argument function.
            var callback = BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any>(agreement),
                1598841046,
                -1598841035,
                System.identityHashCode(agreement),
            ) as Function1<Any?, Any?>
            callback.invoke(AgreementAction.Result.Completion.Finished)
        } else {
            var onExit = agreement.eventHandler()
            var forSuccessfulScan = AgreementAction.Request.Exit
            onExit.invoke(forSuccessfulScan)
        }
    }

    /**
     * Same state lookup as the other actions on this agreement.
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
