/*
 * Wraps a zero-argument action that passes the captured differ through a dispatcher and applies
 * the result.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ParticipantIdsWriteLambda(private val differ: validateParticipantIdsDiffer) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        perform()
    }

    /**
     * The dispatcher's result is cast to a one-argument function and called with the primary
     * action's read value.
     */
    fun perform() {
        (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(differ),
            1598841046,
            -1598841035,
            System.identityHashCode(differ)
        ) as Function1<Any?, Any?>).invoke(getStartCounter.Companion.actions.primary.read)
    }
}
