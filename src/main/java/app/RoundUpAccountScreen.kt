/*
 * Shows a round-up savings account screen and routes its navigation events. Content reads the
 * loading, account, amount, error and rename-dialog fields from the shared screen state and passes
 * them to RoundUpAccount. RoundUpAccount lays out a scaffold, an error dialog and a rename dialog,
 * and all three report user actions back through the event sink. Navigation events go through the
 * base handler first; then Primary or Secondary opens its destination with the account read from
 * state at that moment.
 */
package app

import o.ScreenScaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import java.math.BigDecimal
import ro.fenbeto.businessmodel.savings.model.RoundUpAccountModel
import ro.fenbeto.pay.R

class RoundUpAccountScreen : BaseScreen() {

    /**
     * Every incoming event is cast to a navigation event before delegation, so this handler
     * expects only navigation events.
     */
    override suspend fun handleEvent(event: BaseEvent) {
        handleNavigation(event as RoundUpContract.Event.Navigation)
    }

    suspend fun handleNavigation(navigation: RoundUpContract.Event.Navigation) {
        // The base handler runs before any destination is opened; navigation subtypes other than
        // Primary and Secondary end here.
        super.handleEvent(navigation)
        // Both navigation events carry the current account to their destination.
        if (navigation is RoundUpContract.Event.Navigation.Primary) {
            navigator().invoke(
                RoundUpContract.Event.Navigation.Destination.Primary(
                    (uiState() as RoundUpAccountState).account().get()
                )
            )
        } else if (navigation is RoundUpContract.Event.Navigation.Secondary) {
            navigator().invoke(
                RoundUpContract.Event.Navigation.Destination.Secondary(
                    (uiState() as RoundUpAccountState).account().get()
                )
            )
        }
    }

    @Composable
    override fun Content() {
        RoundUpAccount(
            (uiState() as RoundUpAccountState).loading(),
            (uiState() as RoundUpAccountState).account(),
            (uiState() as RoundUpAccountState).amount(),
            (uiState() as RoundUpAccountState).showError(),
            (uiState() as RoundUpAccountState).renameDialog(),
            eventSink()
        )
    }

    @Composable
    private fun RoundUpAccount(
        loading: StateField<Boolean>,
        account: StateField<RoundUpAccountModel>,
        amount: StateField<BigDecimal>,
        showError: StateField<Boolean>,
        renameDialog: StateField<Pair<Boolean, String>>,
        onEvent: (RoundUpContract.Event) -> Unit
    ) {
        // Name typed into the rename dialog, starting from the account's current alias.
        var nameField by remember { mutableStateOf(TextFieldValue(account.get().alias)) }

        ScreenScaffold(
            topBar = { RoundUpAccountTopBar(account, this@RoundUpAccountScreen) },
            content = { RoundUpAccountContent(account.get(), amount.get(), nameField.text, onEvent) },
            isLoading = loading.get()
        )

        // Dismissing only sends ErrorDismissed; the dialog stays visible until the state's
        // showError field becomes false.
        MessageDialog(
            showError.get(),
            { onEvent(RoundUpContract.Event.ErrorDismissed) },
            stringResource(R.string.oops),
            stringResource(R.string.unknown_error_redesign),
            stringResource(R.string.ok)
        )

        // Confirm and the keyboard done action send the same Rename event with the typed text,
        // while dismissal alone resets the field to the alias before closing. Visibility comes
        // from the first element of the dialog pair.
        InputDialog(
            inputKind = InputKind.defaultKind(),
            isVisible = renameDialog.get().first,
            onDismissRequest = {
                nameField = TextFieldValue(account.get().alias)
                onEvent(RoundUpContract.Event.CloseRenameDialog)
            },
            onConfirm = { onEvent(RoundUpContract.Event.Rename(nameField.text)) },
            titleRes = R.string.savings_saving_dashboard_change_name_title,
            messageRes = R.string.savings_saving_dashboard_change_name_message,
            value = nameField.text,
            confirmTextRes = R.string.confirm_button,
            cancelTextRes = R.string.cancel_button,
            onDone = { onEvent(RoundUpContract.Event.Rename(nameField.text)) },
            onValueChange = { nameField = TextFieldValue(it) }
        )
    }
}
