package o

internal class CountdownScreenReset(private val onLoading: (Boolean) -> Unit, private val onDone: () -> Unit, private val flag: MutableValue<Boolean>, private val counter: MutableValue<Int>, private val pending: MutableValue<Boolean>) : () -> Unit {
    /**
     * Value the counter is restarted at on every effective reset.
     */
    private val attempts = 300

    override fun invoke() {
        reset()
    }

    // Only while the flag is set: clear it, restart the counter and pass the negated pending value on.
    fun reset() {
        if (CountdownScreen.isEnabled(flag)) {
            onLoading(false)
            onDone()
            // Once cleared, later calls do nothing until the flag is set again.
            CountdownScreen.setEnabled(flag, false)
            CountdownScreen.setCount(counter, attempts)
            CountdownScreen.dispatch(arrayOf<Any?>(pending, !CountdownScreen.isToggled(pending)), -2138714591, 2138714592, System.currentTimeMillis().toInt())
        }
    }

}
