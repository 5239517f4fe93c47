/*
 * Zero-argument callback that asks MethodDispatcher for a handler bound to the message dialog and
 * sends it the Confirm button event, then returns Unit.
 */
package o

import common.Dialog

import kotlin.jvm.internal.Lambda

internal class MessageConfirmAction(
    @JvmField internal val message: MessageDialog,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        perform()
        return Unit
    }

    /**
     * The dispatch result must be a one-argument function, or the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    fun perform() {
        (MethodDispatcher.dispatch(
            arrayOf<Any?>(message),
            1598841046, -1598841035, System.identityHashCode(message)
        ) as Function1<Any?, Any?>)
            .invoke(MessageEvent.Dialog.Button.Confirm.INSTANCE)
    }
}
