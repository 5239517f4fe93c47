/*
 * Shows a form for a transfer recipient's IBAN, name and description, and turns the view model's
 * one-off effects and errors into events, navigation or a toast. Content reads each screen value
 * from the view model and passes it down to RecipientLayout, which builds the header, form, footer
 * and two confirmation dialogs. InfoSheetHost draws the optional info sheet. User actions go back
 * to the view model as contract events through onEvent. The screen only reflects state it reads
 * from the view model.
 */
package app

import o.ScreenScaffold
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telreno.network.error.ErrorException
import ro.fenbeto.commons.model.InstantPaymentModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.AccountsIbanNotInFlexException
import ro.fenbeto.repository.error.api.BillPaymentNotAllowedException

class AccountRecipientScreen :
    BaseScreen<RecipientViewModel, RecipientContract.Event, RecipientContract.Effect>() {

    /**
     * The base handling runs first, then the cases specific to this screen. Effects not listed
     * here fall to else and do nothing more.
     */
    override suspend fun handleEffect(effect: RecipientContract.Effect) {
        super.handleEffect(effect)
        when (effect) {
            is RecipientContract.Effect.Close -> onEvent(RecipientContract.Event.Close)
            is RecipientContract.Effect.OpenTransfer -> {
                // The view model gets TransferOpened before navigation starts, and the recipient
                // carried by the effect goes into the ToTransfer destination.
                onEvent(RecipientContract.Event.TransferOpened)
                onNavigate(RecipientContract.Effect.Navigation.ToTransfer(effect.recipient))
            }
            is RecipientContract.Effect.AlreadySaved -> {
                // The toast uses the screen's context and stays up with LENGTH_LONG.
                Toast.makeText(
                    context,
                    getAppString(R.string.account_recipient_already_saved),
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> Unit
        }
    }

    @Composable
    override fun ErrorHandler(error: ErrorException?, onRetry: () -> Unit, onDismiss: () -> Unit) {
        // A null error is not matched by either type check, so it goes to the base ErrorHandler.
        when (error) {
            // No error UI is shown for this case.
            is AccountsIbanNotInFlexException -> Unit
            is BillPaymentNotAllowedException -> {
                // The error is dismissed first and then reported as an event, so no base error UI
                // appears for this case.
                onDismiss()
                onEvent(RecipientContract.Event.BillPaymentNotAllowed)
            }
            else -> super.ErrorHandler(error, onRetry, onDismiss)
        }
    }

    @Composable
    override fun Content() {
        // remember keeps one header state across recompositions instead of creating a new one each
        // time.
        val headerState = remember { createHeaderState(HeaderState.DEFAULT) }
        RecipientLayout(
            headerState,
            viewModel.instantPayment,
            viewModel.ibanField,
            viewModel.nameField,
            viewModel.descriptionField,
            viewModel.isIbanValid,
            viewModel.bankName,
            viewModel.isNameValid,
            viewModel.isInstantPaymentEnabled,
            viewModel.isSaveChecked,
            viewModel.isSaveEnabled,
            viewModel.isIbanInfoVisible,
            viewModel.isBeneficiaryNameDialogVisible,
            viewModel.ibanInfoMessage,
            onEvent,
        )
        // When the info sheet value is null, this draws nothing.
        InfoSheetHost(viewModel.infoSheet)
    }

    @Composable
    private fun RecipientLayout(
        headerState: HeaderState,
        instantPayment: ScreenValue<InstantPaymentModel>,
        ibanField: ScreenValue<FieldState>,
        nameField: ScreenValue<FieldState>,
        descriptionField: ScreenValue<FieldState>,
        isIbanValid: ScreenValue<Boolean>,
        bankName: ScreenValue<String>,
        isNameValid: ScreenValue<Boolean>,
        isInstantPaymentEnabled: ScreenValue<Boolean>,
        isSaveChecked: ScreenValue<Boolean>,
        isSaveEnabled: ScreenValue<Boolean>,
        isIbanInfoVisible: ScreenValue<Boolean>,
        isBeneficiaryNameDialogVisible: ScreenValue<Boolean>,
        ibanInfoMessage: ScreenValue<String>,
        onEvent: (RecipientContract.Event) -> Unit,
    ) {
        // The footer gets the save flag as a plain Boolean, but the IBAN and name fields as
        // ScreenValue objects.
        ScreenScaffold(
            topBar = { RecipientHeader(headerState, this@AccountRecipientScreen) },
            content = {
                RecipientForm(
                    this@AccountRecipientScreen,
                    instantPayment,
                    ibanField,
                    nameField,
                    descriptionField,
                    isIbanValid,
                    bankName,
                    isNameValid,
                    isInstantPaymentEnabled,
                    isSaveChecked,
                    onEvent,
                )
            },
            bottomBar = { RecipientFooter(isSaveEnabled.value, ibanField, nameField, onEvent) },
        )

        // Confirming sends IbanInfoUnderstood. The dismiss slot is the "see details" button, which
        // sends IbanInfoDetailsClicked.
        ConfirmationDialog(
            isIbanInfoVisible.value,
            { onEvent(RecipientContract.Event.IbanInfoUnderstood) },
            { onEvent(RecipientContract.Event.IbanInfoDetailsClicked) },
            localizedString(R.string.iban_bnr_info_tooltip_title),
            ibanInfoMessage.value,
            confirmText = localizedString(R.string.understand),
            dismissText = localizedString(R.string.iban_bnr_info_tooltip_see_details_button),
        )

        ConfirmationDialog(
            isBeneficiaryNameDialogVisible.value,
            {
                // The IBAN and name are read when the button is clicked, not when the dialog is
                // composed, so the event carries the current field contents.
                onEvent(
                    RecipientContract.Event.BeneficiaryNameConfirmed(ibanField.value, nameField.value)
                )
            },
            { onEvent(RecipientContract.Event.BeneficiaryNameDialogDismissed) },
            localizedString(R.string.confirm_beneficiary_name_dialog_title),
            localizedString(R.string.confirm_beneficiary_name_dialog_description),
            AppColors.highlight,
            localizedString(R.string.confirm_button),
            localizedString(R.string.back),
        )
    }

    @Composable
    private fun InfoSheetHost(infoSheet: ScreenValue<RecipientViewModel.InfoSheet?>) {
        // The value is read once, so the null check and every later use see the same sheet and it
        // can be smart-cast to non-null.
        val sheet = infoSheet.value
        if (sheet != null) {
            // The sheet counts as visible while it is not yet consumed, which is why the negated
            // flag is passed below.
            val isConsumed = infoSheet.isConsumed
            val title = localizedString(sheet.titleRes)
            val message = localizedString(sheet.messageRes)
            val buttonText = localizedString(sheet.buttonRes)
            val secondaryButtonText = sheet.secondaryButtonRes?.let { localizedString(it) }
            // The secondary action only exists when the sheet has a secondary button.
            val onSecondaryClick: (() -> Unit)? = if (sheet.secondaryButtonRes != null) {
                { onEvent(RecipientContract.Event.InfoSheetSecondaryAction) }
            } else {
                null
            }
            val illustration = resolveIllustration(Illustration.INFO)
            // The confirmed sheet instance travels with the event, so the view model can tell
            // which sheet was acknowledged.
            val onPrimaryClick = { onEvent(RecipientContract.Event.InfoSheetConfirmed(sheet)) }
            InfoBottomSheet(
                !isConsumed,
                title,
                message,
                buttonText,
                onPrimaryClick,
                illustration,
                secondaryButtonText,
                onSecondaryClick,
            )
        }
    }
}
