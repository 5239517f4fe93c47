/*
 * Sends the Secondary action to the screen's action handler each time it is invoked.
 */
package o

internal class RepaymentScheduleReadLambda(private val screen: RepaymentScheduleScreen) : () -> Unit {
    override fun invoke() {
        this.perform()
    }

    fun perform() {
        this.screen.actionHandler().invoke(StringDecoder2.Action.Secondary.INSTANCE)
    }
}
