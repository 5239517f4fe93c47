/*
 * Wraps a no-argument lambda so that both invoke and read run it.
 */
package o

internal class ReadCallbackAdapter(
    private val lambda: () -> Unit,
) : Function0<Unit> by lambda {

    override fun invoke() {
        read()
    }

    fun read() {
        lambda.invoke()
    }
}
