/*
 * Runs as a no-argument callback. It sends the open-fiscal-report navigation event through the
 * owner's event handler, records FISCAL_REPORT in the action observable, and then launches
 * WithdrawReadCoroutine in a scope obtained from the owner, passing it the shared confirmed
 * reference.
 */
package o

import app.ObservableValue

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class FiscalReportAction(private val owner: SavingsActionsViewModel, private val actionType: ObservableValue<SavingsAction>, private val confirmed: Ref.ObjectRef<ObservableValue<Boolean>>) : () -> Unit {
    override fun invoke() {
        fiscalReport()
    }

    fun fiscalReport() {
        owner.eventHandler().invoke(SavingsUiEvent.Navigation.OpenFiscalReport.instance)
        SavingsActionsViewModel.setAction(actionType, SavingsAction.FISCAL_REPORT)
        // The scope comes from OwnerCallDispatcher, which is given the owner and fixed ids. The
        // coroutine gets the same Ref, so it updates whichever observable the Ref holds when the
        // coroutine runs.
        CoroutineLauncher.launch(OwnerCallDispatcher.dispatch(arrayOf<Any?>(owner), 1640351052, -1640351047, System.identityHashCode(owner)) as CoroutineScope, null, null, WithdrawReadCoroutine(confirmed, null), 3)
    }
}
