/*
 * Callback that calls initKeyStream.write when invoked, passing the stream in an argument array
 * with two fixed ints.
 */
package o

internal class StreamRefreshLambda(private val stream: initKeyStream) : () -> Unit {

    override fun invoke() {
        refresh()
    }

    fun refresh(
    ) {
        initKeyStream.write(
            arrayOf<Any?>(stream),
            2017778935,
            -2017778935,
            System.currentTimeMillis().toInt(),
        )
    }
}
