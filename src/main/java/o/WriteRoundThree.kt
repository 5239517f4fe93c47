/*
 * Callback that sends CoverageDetailsEvent.Step.Selected with its stored step to recovery's event
 * handler.
 */
package o

internal class WriteRoundThree(
    private val recovery: CoverageDetailsScreen,
    private val step: Int
) : Function0<Unit> {
    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        this.recovery.eventHandler().invoke(CoverageDetailsEvent.Step.Selected(this.step))
    }

}
