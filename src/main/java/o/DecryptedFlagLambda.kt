/*
 * Adapts a ListViewModel into a Boolean function by passing it, two fixed ints and the truncated
 * clock to FlagDispatcher.dispatch.
 */
package o

internal class DecryptedFlagLambda(
    private val error: ListViewModel
) : Function0<Boolean> {
    override fun invoke(): Boolean = evaluate()

    fun evaluate(): Boolean =
        FlagDispatcher.dispatch(
            arrayOf<Any>(error),
            -389520843,
            389520848,
            System.currentTimeMillis().toInt()
        ) as Boolean
}
