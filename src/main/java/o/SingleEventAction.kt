/*
 * A no-argument callback that sends one fixed event to the handler from host.eventHandler() each
 * time it runs.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SingleEventAction(internal val host: SecurityPolicyHost) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        read()
    }

    fun read() {
        host.eventHandler().invoke(EACObjectIdentifiers.ActivityViewModelLazyKt.invoke.write)
    }
}
