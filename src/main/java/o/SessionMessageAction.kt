package o

import kotlin.jvm.internal.Lambda

@file:Suppress("UNCHECKED_CAST")

internal class SessionMessageAction(
    private val controller: MessageController,
    private val message: String
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        submit()
    }

    /**
     * Each run builds a new Submitted text event from the stored message, so repeated runs submit
     * it again.
     */
    fun submit() {
        val internal = controller
        // Obtains the controller's event callback through the method dispatcher and hands it the message
        (MethodDispatcher.call(arrayOf<Any>(internal), 1598841046, -1598841035, System.identityHashCode(internal)) as (Any?) -> Any?)
            .invoke(ScreenEvent.Input.Text.Submitted(message))
    }
}
