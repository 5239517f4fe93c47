/*
 * Shows one message at a time and suspends each caller until the user acts on the message or
 * dismisses it. A caller first takes a suspend lock, then publishes its message through a value
 * holder. MessageDataImpl carries the caller's continuation, so performAction or dismiss can
 * resume it with a result. Finally blocks clear the holder and release the lock whether the wait
 * ends by result, cancellation or exception.
 */
package ui

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class MessageHostState {
    /**
     * Held across the whole show-and-wait in showMessage and released in its outer finally.
     */
    private val lock: SuspendLock = SuspendLocks.create()

    // Holds the message that is currently shown, if any.
    private val currentMessageHolder: MutableValueHolder<MessageData?> = ValueHolders.create(null)

    /**
     * Readers use this to render the message; it is null when nothing is waiting, and only
     * showMessage can change it.
     */
    var currentMessageData: MessageData?
        get() = currentMessageHolder.value
        private set(data) {
            currentMessageHolder.value = data
        }

    /**
     * Shows a plain message; the action label and the dismissible flag are not passed on.
     */
    suspend fun showMessage(
        message: String,
        actionLabel: String? = null,
        dismissible: Boolean = false,
        duration: MessageDuration
    ): MessageResult = showMessage(
        MessageVisualsImpl(message, null, false, duration)
    )

    /**
     * Waits until no other message holds the lock, shows this one and suspends until it is
     * acted on or dismissed.
     */
    suspend fun showMessage(visuals: MessageVisuals): MessageResult {
        lock.lock(null)
        try {
            try {
                // The block only publishes the data; the coroutine stays suspended until
                // MessageDataImpl resumes the continuation, or until cancellation throws
                // CancellationException here.
                return suspendCancellableCoroutine { continuation ->
                    currentMessageData = MessageDataImpl(visuals, continuation)
                }
            } finally {
                // Runs on a result, a cancellation or an exception alike, so a finished message
                // never stays visible, and it is cleared before the lock is released to the next
                // caller.
                currentMessageData = null
            }
        } finally {
            lock.unlock(null)
        }
    }

    private class MessageDataImpl(
        // The shown message and the continuation waiting for its result.
        override val visuals: MessageVisuals,
        private val continuation: CancellableContinuation<MessageResult>
    ) : MessageData {
        override fun performAction() {
            // The isActive check makes a second call, or a call after cancellation, do nothing
            // instead of resuming twice, which would throw IllegalStateException.
            if (continuation.isActive) continuation.resume(MessageResult.ActionPerformed)
        }

        override fun dismiss() {
            // Uses the same guard as performAction, so whichever runs first decides the result;
            // for example, dismiss after performAction leaves ActionPerformed.
            if (continuation.isActive) continuation.resume(MessageResult.Dismissed)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as MessageDataImpl
            if (visuals != other.visuals) return false
            if (continuation != other.continuation) return false
            return true
        }

        override fun hashCode(): Int {
            var result = visuals.hashCode()
            result = 31 * result + continuation.hashCode()
            return result
        }
    }

    private class MessageVisualsImpl(
        override val message: String,
        override val actionLabel: String?,
        override val dismissible: Boolean,
        override val duration: MessageDuration
    ) : MessageVisuals {
        /**
         * Value equality over all four fields, so two visuals built from the same message, label,
         * flag and duration are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as MessageVisualsImpl
            if (message != other.message) return false
            if (actionLabel != other.actionLabel) return false
            if (dismissible != other.dismissible) return false
            if (duration != other.duration) return false
            return true
        }

        override fun hashCode(): Int {
            var result = message.hashCode()
            // A null action label contributes 0, so null and a label whose hash is 0 hash alike,
            // while equals still tells them apart.
            result = 31 * result + (actionLabel?.hashCode() ?: 0)
            result = 31 * result + dismissible.hashCode()
            result = 31 * result + duration.hashCode()
            return result
        }
    }
}
