/*
 * Opens period selection for the loan simulator. invoke reads the form's current period as an Int
 * and a string value taken through SimulatorForm.access, then passes both to the navigator in a
 * SelectPeriod action.
 */
package o

import app.ObservableValue

internal class ValueResultDispatch(
    private val viewModel: LoanSimulationViewModel
) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Navigation handler and form state of the view model, resolved through the member dispatcher.
        val navigator = MemberDispatcher.dispatch(
            arrayOf<Any>(viewModel),
            1598841046,
            -1598841035,
            System.identityHashCode(viewModel),
        ) as Function1<Any?, Any?>
        // The period is read as any Number and narrowed with toInt, so a fractional value is
        // truncated.
        val period = ((MemberDispatcher.dispatch(
            arrayOf<Any>(viewModel),
            -1157186570,
            1157186579,
            System.identityHashCode(viewModel),
        ) as SimulatorFormBase as SimulatorForm).period().current() as Number).toInt()
        val form = MemberDispatcher.dispatch(
            arrayOf<Any>(viewModel),
            -1157186570,
            1157186579,
            System.identityHashCode(viewModel),
        ) as SimulatorFormBase as SimulatorForm
        // The accessed observable must hold a String; any other type fails the cast with
        // ClassCastException.
        val value = (SimulatorForm.access(
            arrayOf<Any>(form),
            -1383016836,
            1383016836,
            System.identityHashCode(form),
        ) as ObservableValue).current() as String
        navigator.invoke(SimulatorAction.Navigation.Simulator.SelectPeriod(period, value))
    }
}
