/*
 * Starts the current loan-origination step when invoked, reading its state holders at call time
 * rather than at construction. It takes the currency of the account at the selected index, then
 * either dispatches a currency-selection action or hands the step to handleLoanStep.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import o.LoanContract.Screen.LoanAction
import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationModel

internal class LoanStepAction(
    private val finished: StateHolder<Boolean>,
    private val origination: StateHolder<LoanOriginationModel>,
    private val onAction: (LoanAction) -> Unit,
    private val accounts: StateHolder<List<LoanAccountModel>>,
    private val index: MutableStateHolder<Int>,
    private val launcher: ActivityResultLauncher<Intent>,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        // Once finished is true, every further invocation does nothing.
        if (finished.value) return

        if (origination.value.step == LoanSteps.LOAN_ORIG_STEP_NOT_FOUND)
            // A step of LOAN_ORIG_STEP_NOT_FOUND falls back to currency selection. The index must
            // lie within accounts, or the list lookup throws.
            onAction(LoanAction.SelectCurrency(accounts.value[index.value].ccy))
        else
            handleLoanStep(
                origination.value.step,
                origination.value.loanOriginationSelfie,
                accounts.value[index.value].ccy,
                onAction,
                launcher,
                context,
            )
    }
}
