/*
 * Wraps an ErrorState as a Boolean function; each call forwards the state to CallBridge.dispatch
 * and casts the result.
 */
package o

internal class ErrorCheck(
    private val e: ErrorState
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return read()
    }

    fun read(): Boolean {
        return CallBridge.dispatch(
            arrayOf<Any?>(e),
            -389520843,
            389520848,
            System.currentTimeMillis().toInt()
        ) as Boolean
    }
}
