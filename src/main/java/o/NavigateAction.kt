/*
 * Reports a proceed action to the view model's action handler, then sends the Next destination to
 * the navigation callback that the call router returns for the owner.
 */
package o

internal class NavigateAction(
    private val owner: TravelInsuranceCoInsuredViewModel,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Proceed is reported before navigation starts, so the handler sees the action before the
        // screen moves on.
        owner.actionHandler().invoke(
            CoInsuredEvent.Action.Proceed,
        )
        // the owner's navigation callback is resolved through the call router
        (CallRouter.route(arrayOf<Any?>(owner), 1598841046, -1598841035, System.identityHashCode(owner))
            as (CoInsuredEvent.Navigation.Destination) -> Unit)
            .invoke(
                CoInsuredEvent.Navigation.Destination.Next,
            )
    }
}
