/*
 * Shows a Compose dialog saying the transaction count limit was exceeded, using visibility and the
 * limit from the shared SendMoneyViewModel. Dismissal goes back as an action. Screen events reach
 * the base handler first, and a permission request prompts only when the permission is missing.
 */
package o

import common.PermissionUtils

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R
import java.math.BigDecimal

class TransactionLimitDialog : BaseComposeFragment<SendMoneyViewModel>() {
    /**
     * Must be assigned before a RequestPermission event arrives, or launch throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    @Composable
    private fun ExceededContent() {
        val cancelIsInProgress = viewModel.showTransactionsExceeded.value
        val easyOnCancelClicked = { actionHandler.invoke(SendMoneyContract.Action.DismissTransactionsExceeded) }
        // The limit is both the plural quantity and the format arguments, so a limit of 5 picks
        // the form for 5 and fills placeholders with 5.
        InfoDialogs.InfoDialog(
            isVisible = cancelIsInProgress,
            onDismissRequest = easyOnCancelClicked,
            title = ResourceStrings.get(R.string.send_money_details_screen_transactions_number_exceeded_title),
            content = (ContextLocals.getLocalContext().current as Context)
                .resources
                .getQuantityString(
                    R.plurals.transaction_count_exceeded,
                    viewModel.transactionsLimit.value,
                    viewModel.transactionsLimit.value,
                    viewModel.transactionsLimit.value),
            confirmText = ResourceStrings.get(R.string.close)
        )
    }

    suspend fun handleScreenEvent(event: SendMoneyContract.Event) {
        // Base handling runs first for every event.
        super.handleEvent(event)
        when (event) {
            is SendMoneyContract.Event.Navigation.Finish -> {
                eventHandler.invoke(SendMoneyContract.Event.Navigation.Finish)
            }
            is SendMoneyContract.Event.RequestPermission -> {
                // decodeString writes the permission name into this array's only slot.
                val decoded = arrayOfNulls<Any>(1)
                decodeString(124.toByte(), -17, 56.toShort(), 231654551, -1543467068, decoded)
                val permission = (decoded[0] as String).intern()
                // Prompts only when not granted.
                if (PermissionUtils.checkPermission(requireHostContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionLauncher.launch(permission)
                }
            }
            else -> {}
        }
    }

    // true when the amount lies between the minimum and the maximum amount
    private fun shouldShowExceeded(): Boolean {
        return viewModel.amount.value.toDouble() >= viewModel.minAmount.value.toDouble() &&
            viewModel.amount.value.toDouble() <= viewModel.maxAmount.value.toDouble()
    }

    private fun isWithinLimit(): Boolean {
        // A Double amount of 12.5 becomes BigDecimal("12.5") through its string form, and an
        // amount equal to amountLimit counts as within.
        return BigDecimal(viewModel.amount.value.toDouble().toString()) <= viewModel.amountLimit.value
    }
}
