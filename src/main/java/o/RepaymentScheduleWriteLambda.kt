/*
 * Each time it is invoked, this tells the screen's action handler to navigate to a schedule
 * destination. That destination is built from the loan model held since construction.
 */
package o

import ro.fenbeto.businessmodel.loans.model.LoanRepaymentScheduleModel

internal class RepaymentScheduleWriteLambda(private val screen: RepaymentScheduleScreen, private val model: LoanRepaymentScheduleModel) :
    () -> Unit {
    override fun invoke() {
        this.perform()
    }

    fun perform() {
        val function = this.screen.actionHandler()
        // The cast types the destination as the general Destination before it is wrapped in
        // Navigate.
        val inner = StringDecoder2.Action.Destination.Schedule(this.model)
                as StringDecoder2.Action.Destination
        function.invoke(StringDecoder2.Action.Navigate(inner))
    }
}
