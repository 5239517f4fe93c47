package o

import java.util.ArrayDeque
import java.util.Queue
import kotlin.coroutines.CoroutineContext

class SerialDispatchQueue {
    private val queue: Queue<Runnable> = ArrayDeque()

    // Set while the queue is being drained, guarding against re-entrant draining.
    private var running = false

    // Dispatcher has finished.
    private var finished = false

    // Dispatcher is paused (initially) and needs to be explicitly resumed
    // via `resume` call before queued blocks run.
    private var paused = true

    fun resume() {
        if (!paused) return
        if (finished) throw IllegalStateException("Cannot resume a finished dispatcher")
        paused = false
        drain()
    }

    /**
     * Marks the dispatcher as finished and drains the queue; queued blocks run even while paused.
     */
    fun finish() {
        finished = true
        drain()
    }

    fun drain() {
        if (running) return
        try {
            running = true
            while (queue.isNotEmpty() && canRun()) {
                val first = queue.poll()
                first?.run()
            }
        } finally {
            running = false
        }
    }

    fun dispatch(context: CoroutineContext, block: Runnable) {
        val immediate = MainDispatcherProvider.main().immediate
        val dispatchNeeded = immediate.isDispatchNeeded(context)
        if (dispatchNeeded || canRun()) {
            immediate.dispatch(context, Runnable { enqueue(block) })
        } else {
            enqueue(block)
        }
    }

    private fun enqueue(block: Runnable) {
        check(queue.offer(block)) { "cannot enqueue any more runnables" }
        drain()
    }

    fun pause() {
        paused = true
    }

    fun canRun(): Boolean = finished || !paused
}
