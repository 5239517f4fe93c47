/*
 * A no-argument callback that sends one fixed event value to the handler returned by
 * host.eventHandler().
 */
package o

import kotlin.jvm.internal.Lambda

internal class InnerReadEventAction(internal val host: SecurityPolicyHost) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        read()
    }

    /**
     * The handler is fetched on every call, not stored when the callback is built.
     */
    fun read() {
        host.eventHandler().invoke(EACObjectIdentifiers.ActivityViewModelLazyKt.ActivityViewModelLazyKtviewModels2.IconCompatParcelizer)
    }
}
