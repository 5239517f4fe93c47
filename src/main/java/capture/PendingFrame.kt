/*
 * Hands one frame between a waiting coroutine and a producer through a single field holding null,
 * a requested or pending marker, or the suspended continuation. requestFrame returns the waiting
 * continuation or records a request; awaitFrame uses a recorded request or suspends; consumeFrame
 * then clears the pending marker.
 */
package capture

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class PendingFrame {

    // Either null, one of the FrameSignals markers, or the continuation waiting for a frame.
    private var pendingFrameContinuation: Any? = null

    suspend fun awaitFrame(lock: Any) {
        synchronized(lock) {
            // A request already arrived, so the frame becomes pending without suspending.
            if (pendingFrameContinuation === FrameSignals.frameRequested()) {
                pendingFrameContinuation = FrameSignals.framePending()
                return
            }
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            val toResume = synchronized(lock) {
                // Rechecked because a request may arrive between the first check and suspension.
                if (pendingFrameContinuation === FrameSignals.frameRequested()) {
                    pendingFrameContinuation = FrameSignals.framePending()
                    continuation
                } else {
                    pendingFrameContinuation = continuation
                    null
                }
            }
            // Resumed outside the lock.
            toResume?.resume(Unit)
        }
    }

    fun consumeFrame() {
        // Throws IllegalStateException unless a frame was handed over first.
        check(pendingFrameContinuation === FrameSignals.framePending()) { "frame not pending" }
        pendingFrameContinuation = null
    }

    @Suppress("UNCHECKED_CAST")
    fun requestFrame(): Continuation<Unit>? {
        val res = pendingFrameContinuation
        return when {
            res is Continuation<*> -> {
                pendingFrameContinuation = FrameSignals.framePending()
                res as Continuation<Unit>
            }
            // Repeated requests before a frame is consumed leave the state unchanged.
            res == FrameSignals.frameRequested() || res == FrameSignals.framePending() -> null
            res == null -> {
                pendingFrameContinuation = FrameSignals.frameRequested()
                null
            }
            else -> error("invalid pendingFrameContinuation $res")
        }
    }
}
