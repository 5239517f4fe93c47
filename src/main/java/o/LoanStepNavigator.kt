/*
 * Decides the next loan origination screen when invoked: it stops while the view model's loading
 * state is true, and otherwise reads the current LoanOriginationModel. A LOAN_ORIG_STEP_NOT_FOUND
 * step sends a NotFound target carrying the selected account's ccy to a handler obtained from
 * ViewModelDispatch, and any other step is passed to LoanStepRouter.route. The selected account is
 * the entry at selectedIndex.value in the view model's accounts list.
 */
package o

import shared.LoanOriginationStep

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationModel

internal class LoanStepNavigator(
    private val flow: LoanOriginationFlow,
    private val selectedIndex: SelectedIndex,
    private val launcher: LaunchContract<Intent, ActivityResult>
) : () -> Unit {

    override fun invoke() = navigate()

    fun navigate() {
        // The view model is fetched again through ViewModelDispatch with the same arguments on
        // every use, and a null or non-Boolean loading value makes the cast throw.
        val isLoading = (ViewModelDispatch.lookup(arrayOf<Any?>(flow), -1157186570, 1157186579, System.identityHashCode(flow)) as LoanViewModel).loadingState.value as Boolean
        if (isLoading) return

        val step = (ViewModelDispatch.lookup(arrayOf<Any?>(flow), -1157186570, 1157186579, System.identityHashCode(flow)) as LoanViewModel).loanModel().value as LoanOriginationModel
        if (step.step == LoanOriginationStep.LOAN_ORIG_STEP_NOT_FOUND) {
            (ViewModelDispatch.lookup(arrayOf<Any?>(flow), 1598841046, -1598841035, System.identityHashCode(flow)) as (Any?) -> Unit).invoke(
                LoanStepTarget.Navigation.Origination.NotFound((((ViewModelDispatch.lookup(arrayOf<Any?>(flow), -1157186570, 1157186579, System.identityHashCode(flow)) as LoanViewModel).accounts().value as List<*>)[selectedIndex.value] as LoanAccountModel).ccy)
            )
        } else {
            // Step, selfie and ccy are read fresh from the view model, and the same handler used
            // for NotFound is passed along with the launcher and the flow's accounts.
            LoanStepRouter.route(
                ((ViewModelDispatch.lookup(arrayOf<Any?>(flow), -1157186570, 1157186579, System.identityHashCode(flow)) as LoanViewModel).loanModel().value as LoanOriginationModel).step,
                ((ViewModelDispatch.lookup(arrayOf<Any?>(flow), -1157186570, 1157186579, System.identityHashCode(flow)) as LoanViewModel).loanModel().value as LoanOriginationModel).loanOriginationSelfie,
                (((ViewModelDispatch.lookup(arrayOf<Any?>(flow), -1157186570, 1157186579, System.identityHashCode(flow)) as LoanViewModel).accounts().value as List<*>)[selectedIndex.value] as LoanAccountModel).ccy,
                ViewModelDispatch.lookup(arrayOf<Any?>(flow), 1598841046, -1598841035, System.identityHashCode(flow)) as (Any?) -> Unit,
                launcher as ActivityResultLauncher<Intent>,
                flow.accounts()
            )
        }
    }
}
