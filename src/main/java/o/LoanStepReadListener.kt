/*
 * Forwards a read flag to the flow's step handler as ReadDefault when true and as ReadOther when
 * false.
 */
package o

internal class LoanStepReadListener(
    private val flow: LoanOriginationFlow
) : (Boolean) -> Unit {

    override fun invoke(isRead: Boolean) {
        if (isRead) {
            flow.stepHandler().invoke(LoanStepTarget.Read.ReadDefault)
        } else {
            flow.stepHandler().invoke(LoanStepTarget.Read.ReadOther)
        }
    }
}
