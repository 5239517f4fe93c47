/*
 * A no-argument callback that sends two fixed events, in this order, to the host's event handler.
 */
package o

import kotlin.jvm.internal.Lambda

internal class PairedEventsAction(internal val host: SecurityPolicyHost) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        perform()
    }

    fun perform() {
        // eventHandler() is called again before each send rather than cached.
        host.eventHandler().invoke(EACObjectIdentifiers.ActivityViewModelLazyKt.read.read)
        host.eventHandler().invoke(EACObjectIdentifiers.ActivityViewModelLazyKt.viewModels.write)
    }
}
