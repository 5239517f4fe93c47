/*
 * When invoked, hands a new FundOperationSubmit for the same screen to the screen's handleAction.
 */
package app

internal class FundOperationSubmitAction(
    private val info: FundOperationScreen,
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        info.handleAction(FundOperationSubmit(info))
    }
}
