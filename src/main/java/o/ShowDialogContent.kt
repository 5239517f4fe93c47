package o

import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

/**
 * Content of the confirmation dialog shown before closing a savings account.
 */
internal class ShowDialogContent(private val owner: SavingsClosureScreen) {

    val content: @Composable ContentScope.() -> Unit = {
        ConfirmationDialog(
            R.string.savings_confirm_close_account_title,
            onConfirm = { owner.eventSink()(CloseSavingsEvent.Action.Navigation.Exit.Requested) }
        )
    }
}
