/*
 * Sends the OTP prompt dismiss event when invoked with no arguments: send gets a handler for tasks
 * from BiometricTokenEncryptionResponse.dispatch, casts it to a one-argument function and passes
 * it WorkflowEvents.Otp.Prompt.Dismiss.event.
 */
package workflow

import kotlin.jvm.internal.Lambda

internal class DocumentTasksOtpEvent(
    private val tasks: WorkflowViewModelobserveDocumentTasks1,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        send()
        return Unit
    }

    fun send() {
        val owner = tasks
        @Suppress("UNCHECKED_CAST")
        val handler = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(owner), 1598841046, -1598841035, System.identityHashCode(owner)
        ) as (Any?) -> Any?
        handler.invoke(WorkflowEvents.Otp.Prompt.Dismiss.event)
    }
}
