/*
 * Renders the RCA payment summary. Content reads the payment model, the loading flag and the
 * exit-dialog flag from the current state and passes them to SummaryScreen. SummaryScreen draws a
 * scaffold with a top bar, content and a bottom bar, plus an exit confirmation dialog. User input
 * leaves as actions through actionHandler, except confirming the dialog, which emits
 * Navigation.Exit directly.
 */
package ui

import o.ConfirmationDialog
import o.AppTopBar
import app.BackPressHandler
import androidx.activity.compose.BackHandler
import o.ScreenScaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import ro.fenbeto.commons.model.PagoRcaPaymentModel
import ro.fenbeto.pay.R
import app.BaseComposeScreen as BaseScreen

class RcaSummaryScreen : BaseScreen<RcaSummaryState, RcaSummaryContract.Action, RcaSummaryContract.Event, RcaSummaryContract.Event.Navigation>() {

    @Composable
    override fun Content() {
        // The payment model holder is looked up through the state's member dispatcher
        val keyState = currentState()
        // key ties the inner block's identity to the looked-up state holder, so a different holder
        // makes the block start fresh instead of reusing its previous slot; the model is then read
        // from that holder and cast to PagoRcaPaymentModel.
        val model = key(RcaSummaryState.dispatch(arrayOf<Any?>(keyState), -513217128, 513217128, System.identityHashCode(keyState)) as StateValue) {
            val modelState = currentState()
            (RcaSummaryState.dispatch(arrayOf<Any?>(modelState), -513217128, 513217128, System.identityHashCode(modelState)) as StateValue).current() as PagoRcaPaymentModel
        }
        // The casts assume loading() and exitDialogVisible() hold Booleans; any other value throws
        // ClassCastException.
        SummaryScreen(
            model,
            currentState().loading().current() as Boolean,
            currentState().exitDialogVisible().current() as Boolean
        )
    }

    @Composable
    fun SummaryScreen(
        model: PagoRcaPaymentModel,
        isLoading: Boolean,
        isExitDialogVisible: Boolean
    ) {
        // remember keeps one overlay state across recompositions, starting at DEFAULT, and the
        // same instance is shared with the bottom bar.
        val overlayState = remember { OverlayStates.create(OverlayState.DEFAULT) }
        // System back and the top bar's navigation click send the same BackPressed action, so both
        // follow one path.
        BackHandler(
            onBack = { actionHandler().invoke(RcaSummaryContract.Action.BackPressed) })
        ScreenScaffold(
            topBar = {
                AppTopBar(
                    titleRes = R.string.pago_summary_title,
                    onNavigationClick = { actionHandler().invoke(RcaSummaryContract.Action.BackPressed) },
                    navigationIcon = R.drawable.ic_arrow_back
                )
            },
            content = { PaymentSummaryContent(model) },
            bottomBar = { PaymentSummaryBottomBar(overlayState, this@RcaSummaryScreen) },
            isLoading = isLoading
        )
        // The dialog texts are resolved on every composition, whether or not the dialog is
        // visible.
        val title = ResourceStrings.get(R.string.rca_exit_dialog_title)
        val message = ResourceStrings.get(R.string.rca_exit_dialog_message)
        val confirmText = ResourceStrings.get(R.string.rca_exit_dialog_confirm)
        val cancelText = ResourceStrings.get(R.string.rca_exit_dialog_cancel)
        // Arguments are passed positionally: visibility, then a callback that emits
        // Navigation.Exit through the navigation handler rather than as an action, then one
        // sending ExitDialogDismissed, then the title, message and button labels.
        ConfirmationDialog(
            isExitDialogVisible,
            {
                // The navigation handler is looked up through the base screen's member dispatcher
                val screen = this
                (BaseScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (RcaSummaryContract.Event.Navigation) -> Unit)
                    .invoke(RcaSummaryContract.Event.Navigation.Exit)
            },
            { actionHandler().invoke(RcaSummaryContract.Action.ExitDialogDismissed) },
            title,
            message,
            confirmText,
            cancelText
        )
    }
}
