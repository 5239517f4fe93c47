/*
 * Adapts an ErrorReader into a Boolean function; KeyDispatcher.dispatch computes the answer from
 * the reader, two fixed codes and the current time.
 */
package o

internal class KeyCheckLambda(private val error: ErrorReader) : () -> Boolean {
    override fun invoke(): Boolean {
        return evaluate()
    }

    fun evaluate() = KeyDispatcher.dispatch(
        arrayOf<Any?>(error), -389520843, 389520848, System.currentTimeMillis().toInt()
    ) as Boolean
}
