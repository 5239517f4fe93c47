/*
 * Builds a submit action from the store's current reference and the two dates captured at
 * construction, then hands it to the view model's action handler when invoked.
 */
package o

internal class SubmitCredentialsAction(
    private val owner: TravelInsuranceCoInsuredViewModel,
    private val startDate: String,
    private val endDate: String,
) : Function0<Unit> {

    /**
     * The store is looked up through the call router on every call, so the reference is read when
     * the action runs, not when it is created.
     */
    override fun invoke(): Unit = owner.actionHandler().invoke(
        CoInsuredEvent.Action.Submit(
            (CallRouter.route(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner))
                as CoInsuredStore).state().current().reference(),
            startDate,
            endDate,
        ),
    )
}
