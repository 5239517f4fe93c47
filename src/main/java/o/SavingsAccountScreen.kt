/*
 * Runs the savings-account closing screen. Content shows the saving account, the destination
 * account and the amount once both loads finish, and the confirm button passes the stored launcher
 * to the confirmation state. When the launched activity returns RESULT_OK, a CloseSaving action is
 * sent, built from the view model's account and closing details; any other result sends
 * Finish(false). handleEvent and HandleError turn a successful close and three close-specific
 * errors into dialogs and leave every other case to the base class. The launcher field is filled
 * by Content, so Content must compose before the button can use it.
 */
package o

import common.ButtonType
import common.ConfirmationState
import shared.TransferDirection

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telreno.network.error.ErrorException
import ro.fenbeto.repository.error.api.CloseSavingProcessingFailedException
import ro.fenbeto.repository.error.api.CloseSavingsOutsideWorkingHoursException
import ro.fenbeto.repository.error.api.SavingsTimeoutException
import ro.fenbeto.repository.error.base.ApiErrorException

/**
 * The base class is parameterised with the close-saving action type, its event type and
 * CloseSavingViewModel, which supply viewModel, sendAction and showDialog.
 */
internal class SavingsAccountScreen :
    UploadEStatementsViewModel<CloseSavingContract.Action, CloseSavingContract.Action.Event, CloseSavingViewModel>() {

    /**
     * This is assigned on every composition of Content and stays null until Content first
     * composes.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    override suspend fun handleEvent(event: CloseSavingContract.Action.Event) {
        // The base handling runs first for every event. SavingClosed then also opens a
        // CLOSE_SAVING info dialog that carries the event's message.
        super.handleEvent(event)
        if (event is CloseSavingContract.Action.Event.SavingClosed) {
            showDialog(
                CloseSavingContract.Action.Event.Dialog.Info(
                    CloseSavingDialogType.CLOSE_SAVING,
                    event.message
                )
            )
        }
    }

    @Composable
    override fun HandleError(
        error: ErrorException?,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
    ) {
        // The cases are checked in order. A null error, or any error other than the three
        // close-saving errors, goes to the base HandleError with the original callbacks. The three
        // branches here do not use those callbacks.
        when (error) {
            is CloseSavingProcessingFailedException -> {
                // The cast gives access to apiError. If apiError or its message is null, the
                // generic an_error_occurred string is shown instead.
                showDialog(
                    CloseSavingContract.Action.Event.Dialog.Error(
                        (error as ApiErrorException).apiError?.message
                            ?: resolveString(ro.fenbeto.pay.R.string.an_error_occurred)
                    )
                )
            }
            is CloseSavingsOutsideWorkingHoursException -> {
                // A close attempt outside working hours opens the CLOSE_SAVING_EOD info dialog and
                // passes no message text of its own.
                showDialog(
                    CloseSavingContract.Action.Event.Dialog.Info(
                        CloseSavingDialogType.CLOSE_SAVING_EOD,
                        ""
                    )
                )
            }
            is SavingsTimeoutException -> {
                // A timeout uses the same message fallback as a processing failure and is tagged
                // CLOSE_SAVING.
                showDialog(
                    CloseSavingContract.Action.Event.Dialog.Timeout(
                        (error as ApiErrorException).apiError?.message
                            ?: resolveString(ro.fenbeto.pay.R.string.an_error_occurred),
                        CloseSavingDialogType.CLOSE_SAVING
                    )
                )
            }
            else -> super.HandleError(error, onPrimaryClick, onSecondaryClick)
        }
    }

    @Composable
    override fun Content() {
        // remember keeps one confirmation state, starting at Initial, across recompositions.
        val confirmationState = remember { createConfirmationState(ConfirmationState.Initial) }
        // Registering again on each composition overwrites the field, so a button click reads the
        // launcher stored by the latest composition.
        this.launcher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = { res ->
                if (res.resultCode == Activity.RESULT_OK) {
                    // Result OK: submit the request to close the saving account
                    sendAction(
                        CloseSavingContract.Action.CloseSaving(
                            viewModel.savingAccount.data.accountNumber,
                            viewModel.closingDetails.data.destinationAccountId,
                            viewModel.closingDetails.data.destinationIban,
                            viewModel.closingDetails.data.destinationName,
                            viewModel.savingAccount.data.currency
                        )
                    )
                } else {
                    // Any result other than RESULT_OK, such as RESULT_CANCELED when the user backs
                    // out, ends the screen through Finish(false) without sending a close request.
                    sendAction(CloseSavingContract.Action.Finish(false))
                }
            }
        )

        // Reading the value during composition ties the scaffold's isLoading to the current
        // processing flag.
        val isProcessing = viewModel.isProcessing.value

        // Only the body is gated on loading; the confirm button in the bottom bar is shown even
        // while the details are still loading.
        ScreenScaffold(
            topBar = { CloseSavingTopBar(navigator) },
            content = {
                // The transfer details are shown only once both the account and the closing details are loaded
                if (!viewModel.savingAccount.isLoading && !viewModel.closingDetails.isLoading) {
                    ContentHeader()
                    TransferAccounts(
                        toAccountItem(viewModel.savingAccount.data),
                        viewModel.closingDetails.data.destinationAccount,
                        TransferDirection.SAVING_TO_ACCOUNT,
                        onSourceClick = {},
                        onDestinationClick = {},
                        onSwapClick = {},
                    )
                    // The view model's amount, formatted with the account currency, is shown
                    // beside the raw balance string.
                    AmountSummary(
                        formatAmount(viewModel.savingAccount.data.currency, viewModel.amount.value),
                        viewModel.savingAccount.data.balance.toString(),
                        viewModel.savingAccount.data.currency
                    )
                }
            },
            bottomBar = { _ ->
                AppButton(
                    resolveString(ro.fenbeto.pay.R.string.confirm),
                    Modifier.padding(20.dp),
                    ButtonType.Primary
                ) { confirmationState.confirm(launcher) }
            },
            isLoading = isProcessing,
        )
    }
}
