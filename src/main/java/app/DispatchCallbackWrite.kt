/*
 * Adapts an (Int) -> Unit target to accept any Number, converting it with toInt first, so 2.9
 * becomes 2.
 */
package app

internal class DispatchCallbackWrite(
    private val target: (Int) -> Unit
    ) : Function1<Number, Unit> {

    override fun invoke(number: Number) {
        forward(
            number = number.toInt()
        )
    }

    fun forward(
        number: Int
    ) {
        target.invoke(number)
    }
}
