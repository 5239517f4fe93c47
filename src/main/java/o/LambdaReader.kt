/*
 * Before normal reading, each entry goes through ReadEntry's dispatcher, and any non-null entry it
 * returns is passed to handleEntry.
 */
package o

import java.io.IOException

class LambdaReader(
    converterFactory: ReaderSource
) : BaseReader(converterFactory) {
    @Throws(IOException::class)
    override fun read(method: ReadEntry, isLast: Boolean): ReadResult {

        // Indirect call through the entry's dispatcher.
        val call = ReadEntry.dispatchCall(
            arrayOf<Any?>(method), -180177351, 180177351, System.identityHashCode(method)
        ) as ReadEntry?
        if (call != null) {
            handleEntry(call)
        }

        // The base read always receives the original entry, not the one returned by the
        // dispatcher.
        return super.read(method, isLast)
    }

}
