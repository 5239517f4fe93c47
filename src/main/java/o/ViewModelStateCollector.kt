/*
 * Suspending collector that reads a value from the stream's source and then executes it.
 */
package o

internal class ViewModelStateCollector(private val stream: StreamHolder) {
    suspend fun collect() {
        val elevation = stream.source().read()
        elevation.execute()
    }
}
