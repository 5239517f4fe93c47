/*
 * Dismisses the travel insurance screen: it gets an event callback for the screen from
 * InvocationDispatcher and calls it with the DISMISS result type.
 */
package o

internal class DismissLambda(private val screen: TravelInsuranceScreen) : () -> Unit {
    fun dismiss() {
        val target = screen
        val onEvent = InvocationDispatcher.dispatch(
            arrayOf<Any?>(target),
            1598841046,
            -1598841035,
            System.identityHashCode(target)) as (Any?) -> Any?
        onEvent.invoke(TravelInsuranceEvent.Navigation.Result.Type.DISMISS)
    }

    override fun invoke() {
        dismiss()
    }
}
