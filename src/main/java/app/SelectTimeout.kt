/*
 * Select clause that fires after delayMillis. Registration either selects at once or schedules
 * trySelect through the context's delay, and the timer is disposed when the select completes.
 */
package app

internal class SelectTimeout(private val delayMillis: Long) {

    public fun createClause(): SelectClause {
        return SelectClauseImpl(
            this,
            SelectTimeout::register as Function3<Any, SelectTarget<*>, Any?, Unit>
        )
    }

    /**
     * Zero counts as well as negative values here, so delayMillis 0 selects during registration
     * and never schedules a timer.
     */
    private fun register(select: SelectTarget<*>, ignoredParam: Any?) {
        //safe check against negative time
        if (delayMillis <= 0) {
            select.selectInRegistrationPhase(Unit)
        } else {
            val block = Runnable { select.trySelect(this, Unit) }
            with(select as SelectTargetImpl<*>) {
                disposeOnCompletion(
                    context.delay
                        .invokeOnTimeout(delayMillis, block, context)
                )
            }
        }
    }
}
