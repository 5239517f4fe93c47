/*
 * The screen header's action: it fetches the screen's dispatch function and sends the
 * HeaderActionClicked action through it.
 */
package app

internal class ScheduleHeaderAction(private val screen: LoanRepaymentScheduleDetailsScreen) : Function0<Unit> {
    public override fun invoke() {
        val owner = screen
        @Suppress("UNCHECKED_CAST")
        (ComposeScreen.invokeAccessor(arrayOf<Any?>(owner), 1598841046, -1598841035, System.identityHashCode(owner)) as Function1<Any?, Any?>)
            .invoke(LoansContract.RepaymentSchedule.Details.Action.HeaderActionClicked.instance)
    }
}
