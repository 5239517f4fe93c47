package app

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine whose result is awaited by parking a thread until it completes.
 */
internal class ThreadBlockingCoroutine<T>(
    context: CoroutineContext,
    private val thread: Thread,
    private val eventLoop: ThreadEventLoop?
) : BaseCoroutine<T>(context, true, true) {

    override val isScopedCoroutine: Boolean get() = true

    override fun afterCompletion(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() != thread)
            LockSupport.unpark(thread)
    }

    @Suppress("UNCHECKED_CAST")
    fun joinBlocking(): T {
        eventLoop?.acquire()
        try {
            while (true) {
                if (Thread.interrupted()) throw InterruptedException().apply { cancelWithCause(this) }
                val parkNanos = eventLoop?.processEvents() ?: Long.MAX_VALUE
                if (hasCompleted()) break
                LockSupport.parkNanos(this, parkNanos)
            }
        } finally {
            eventLoop?.release()
        }
        // now return result
        val state = unwrapState(currentState())
        (state as? ExceptionalState)?.let { throw it.cause }
        return state as T
    }
}
