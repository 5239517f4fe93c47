/*
 * Forwards a dismiss action from a no-argument callback to the view model's action handler.
 */
package o

internal class DismissAction(
    private val owner: TravelInsuranceCoInsuredViewModel,
) : Function0<Unit> {
    override fun invoke() {
        owner.actionHandler().invoke(
            CoInsuredEvent.Action.Dismiss,
        )
    }
}
