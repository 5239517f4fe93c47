/*
 * A no-argument callback that reads a Boolean from state tied to the host and sends one of two
 * fixed events.
 */
package o

import kotlin.jvm.internal.Lambda

internal class StateEventAction(internal val host: SecurityPolicyHost) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        write()
    }

    // Picks the event to send from the flag held by the host's state.
    fun write() {
        val target = host
        // The result of dispatch is cast twice, and write().write() must return a Boolean or the
        // cast throws; false sends the first event.
        if (!((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(target), -1157186570, 1157186579, System.identityHashCode(target)) as StateSource as EACTags).write().write() as Boolean)) {
            host.eventHandler().invoke(EACObjectIdentifiers.ActivityViewModelLazyKt.RemoteActionCompatParcelizer.ActivityViewModelLazyKt)
        } else {
            host.eventHandler().invoke(EACObjectIdentifiers.ActivityViewModelLazyKt.ActivityViewModelLazyKt_2.read)
        }
    }
}
