/*
 * Callback that fetches a one-argument function for the stream from
 * BiometricTokenEncryptionResponse.dispatch and calls it with checkCounter.write.write.read.
 */
package o

internal class StreamWriteAction(
    private val stream: initKeyStream
) : () -> Unit {
    override fun invoke() {
        write()
    }

    fun write(
    ) {
        val function = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(stream),
            1598841046,
            -1598841035,
            System.identityHashCode(stream),
        ) as (Any?) -> Any?
        function(checkCounter.write.write.read)
    }
}
