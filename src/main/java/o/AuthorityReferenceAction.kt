/*
 * Adapts a Screen into a zero-argument callback that sends the Action event to its event handler
 * and returns Unit.
 */
package o

import shared.ScreenContract

import kotlin.jvm.internal.Lambda

internal class AuthorityReferenceAction(private val reference: Screen) : Lambda<Any?>(0), Function0<Any?> {
    fun invokeRelease() {
        reference.eventHandler().invoke(ScreenContract.Event.Action.INSTANCE)
    }

    override fun invoke(): Any {
        invokeRelease()
        return Unit
    }
}
