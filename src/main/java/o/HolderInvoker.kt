package o

/**
 * The cast throws ClassCastException if dispatch returns anything but a no-argument function.
 */
class HolderInvoker(private val holder: LambdaHolder<() -> Unit>) : () -> Unit {

    // Resolves the current action from [holder] and runs it.
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = (BalanceScreen.dispatch(
        arrayOf<Any?>(holder),
        -1554804310,
        1554804311,
        System.currentTimeMillis().toInt(),
    ) as () -> Unit).invoke()
}
