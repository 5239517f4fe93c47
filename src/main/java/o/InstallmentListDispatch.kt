/*
 * Opens installment-type selection for the loan simulator when the supplied count is above one.
 * invoke delegates to selectInstallmentType, which reads the installment types held in the form's
 * simulator data and the form's currently chosen type, then hands both to the navigator in a
 * SelectInstallmentType action.
 */
package o

import ro.fenbeto.businessmodel.loans.model.LoanOriginationInstallmentTypeModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationSimulatorDataModel

internal class InstallmentListDispatch(
    private val count: Int,
    private val viewModel: LoanSimulationViewModel
) : Function0<Unit> {

    override fun invoke() {
        selectInstallmentType()
    }

    @Suppress("UNCHECKED_CAST")
    fun selectInstallmentType() {
        // With a count of 0 or 1 nothing is read or navigated, so the call does nothing.
        if (count > 1) {
            // Navigation handler and form state of the view model, resolved through the member dispatcher.
            val navigator = MemberDispatcher.dispatch(
                arrayOf<Any>(viewModel),
                1598841046,
                -1598841035,
                System.identityHashCode(viewModel),
            ) as Function1<Any?, Any?>
            val installmentTypes = ((MemberDispatcher.dispatch(
                arrayOf<Any>(viewModel),
                -1157186570,
                1157186579,
                System.identityHashCode(viewModel),
            ) as SimulatorFormBase as SimulatorForm).simulatorData().current() as LoanOriginationSimulatorDataModel).installmentType
            // The form is resolved a second time rather than reused, and the selected type is its
            // current installmentType value.
            val selected = (MemberDispatcher.dispatch(
                arrayOf<Any>(viewModel),
                -1157186570,
                1157186579,
                System.identityHashCode(viewModel),
            ) as SimulatorFormBase as SimulatorForm).installmentType().current() as LoanOriginationInstallmentTypeModel
            navigator.invoke(SimulatorAction.Navigation.Simulator.SelectInstallmentType(installmentTypes, selected))
        }
    }
}
