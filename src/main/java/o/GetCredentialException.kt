/*
 * Gates coroutines behind a flag: close() shuts it, and acquire() either returns at once when the
 * gate is open or suspends until release() reopens it and resumes every queued waiter. All state
 * is read and changed under one monitor, and a cancelled waiter removes itself from the queue.
 */
package o

import kotlin.collections.MutableList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GetCredentialException {
    private val mutex = Any()

    private var queueOneList: MutableList<Continuation<Unit>> = mutableListOf()
    private var queueTwoList: MutableList<Continuation<Unit>> = mutableListOf()

    private var lockOpen = true

    fun close() {
        synchronized(mutex) {
            lockOpen = false
        }
    }

    fun release() {
        synchronized(mutex) {
            // Releasing a gate that is already open does nothing.
            if (!isOpen()) {
                // Swap the lists so that waiters added while resuming land in the other list.
                val entryList = queueOneList
                queueOneList = queueTwoList
                queueTwoList = entryList
                lockOpen = true
                for (i in entryList.indices) {
                    entryList[i].resume(Unit)
                }
                // The emptied list becomes the spare list for the next swap.
                entryList.clear()
            }
        }
    }

    suspend fun acquire() {
        if (isOpen()) return

        suspendCancellableCoroutine<Unit> { continuation ->
            synchronized(mutex) {
                // The flag is checked again under the lock because release() may have reopened the
                // gate after the unlocked check.
                if (lockOpen) {
                    continuation.resume(Unit)
                    return@suspendCancellableCoroutine
                }
                queueOneList.add(continuation)
            }

            continuation.invokeOnCancellation {
                synchronized(mutex) {
                    queueOneList.remove(continuation)
                }
            }
        }
    }

    fun isOpen(): Boolean = synchronized(mutex) { lockOpen }
}
