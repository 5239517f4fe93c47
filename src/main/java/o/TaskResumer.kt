/*
 * Resumes a dispatched task's continuation, either by handing the task to its dispatcher or by
 * running it on the current thread through an unconfined event loop. resume picks the path, and
 * resumeUsing takes the task's result and resumes with it, optionally swapping the thread context
 * around the call.
 */
package o

import kotlin.coroutines.Continuation

object TaskResumer {
    @JvmStatic
    fun <T> resume(visibility: DispatchedTask<T>, mode: Int) {
        val delegate = visibility.delegate
        // mode 4 resumes in place instead of going through the dispatcher
        val useMode = (mode == 4)
        // The dispatcher is used only when the delegate is a DispatchedContinuation and both modes
        // agree on cancellability. For example, modes 1 and 2 match, but 0 and 1 do not.
        if (!useMode && delegate is DispatchedContinuation<*> && isCancellableMode(mode) == isCancellableMode(visibility.mode)) {
            val dispatcher = delegate.dispatcher
            val context = delegate.context
            if (dispatcher.isDispatchNeeded(context))
                dispatcher.dispatch(context, visibility as Runnable)
            else
                runUnconfinedEventLoop(visibility)
        } else {
            resumeUsing(visibility, delegate, useMode)
        }
    }

    @JvmStatic
    fun <T> resumeUsing(visibility: DispatchedTask<T>, continuation: Continuation<T>, z: Boolean) {
        val state = visibility.takeState()
        val exception = visibility.getExceptionOrNull(state)
        
        val result = if (exception != null) {
            Result.failure(exception)
        } else {
            Result.success(visibility.getSuccessfulResult(state))
        }
        
        // With z set, the continuation must be a DispatchedContinuation. Its thread context is
        // installed first and restored in finally, even if resumeWith throws.
        if (z) {
            val dc = continuation as DispatchedContinuation<T>
            val uCont = dc.continuation
            val oldValue = dc.value
            val newValue = uCont.context
            val oldContext = updateThreadContext(newValue, oldValue)
            val state2 = if (oldContext !== NO_THREAD_ELEMENTS) {
                updateUndispatchedCompletion(uCont, newValue, oldContext)
            } else null
            try {
                dc.continuation.resumeWith(result)
            } finally {
                if (state2 == null || state2.hasUpdated()) {
                    restoreThreadContext(newValue, oldContext)
                }
            }
        } else {
            continuation.resumeWith(result)
        }
    }

    private fun <T> runUnconfinedEventLoop(visibility: DispatchedTask<T>) {
        val eventLoop = EventLoopHolder.current()
        // If an unconfined loop is already running on this thread, the task is queued on it.
        // Otherwise this call drives the loop itself: it resumes the task, drains queued events,
        // then releases its use count.
        if (eventLoop.isUnconfinedLoopActive)
            eventLoop.dispatchUnconfined(visibility)
        else {
            eventLoop.incrementUseCount(true)
            try {
                resumeUsing(visibility, visibility.delegate, true)
                while (eventLoop.processUnconfinedEvent()) { }
            } catch (throwable: Throwable) {
                visibility.handleFatalException(throwable, null)
            } finally {
                eventLoop.decrementUseCount(true)
            }
        }
    }

    @JvmStatic
    fun isReusableMode(mode: Int): Boolean = mode == 2

    @JvmStatic
    fun isCancellableMode(mode: Int): Boolean = (mode == 1) || (mode == 2)
}
