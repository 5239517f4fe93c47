package o

import domain.CallDispatcher

internal class RepaymentScheduleIconLambda(private val screen: RepaymentScheduleScreen) :
    () -> Unit {
    override fun invoke() {
        this.perform()
    }

    fun perform() {
        // Resolves a callback for this screen through an indirect call, then passes it the destination
        (CallDispatcher.dispatch(
            arrayOf<Any?>(
                this.screen
            ),
            1598841046,
            -1598841035,
            System.identityHashCode(this.screen)
        ) as (Any?) -> Any?).invoke(StringDecoder2.Action.Destination.Section.Root.INSTANCE)
    }
}
