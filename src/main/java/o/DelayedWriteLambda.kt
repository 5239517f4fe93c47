/*
 * Suspend lambda that passes the source and the preceding position to Source.read, then reports
 * count through onProgress, then calls writer.read with count, in that order.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class DelayedWriteLambda(
    private val count: Int,
    private val source: Source,
    private val onProgress: (Int) -> Unit,
    private val writer: Writer,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val current = count
        // Waits on the previous position, never going below zero.
        val previous = if (current > 0) current - 1 else 0
        Source.read(source, previous)
        // Runs only after Source.read returns; for count 3 it waited on position 2, for count 0 on
        // position 0.
        onProgress(current)
        writer.read(count)
    }
}
