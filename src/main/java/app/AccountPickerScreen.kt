/*
 * Draws a Compose screen where the user picks one of their accounts or opens a new one, and turns
 * button taps into Action values. Content reads the current values from uiState and passes them to
 * ScreenContent, which lays out a top bar, the account list and a bottom bar. showOptions decides
 * which bottom bar is shown: ExtendedActionButtons when true, ActionButtons otherwise. Both button
 * sets check whether the account list holds data and whether it is still loading, and send their
 * actions through onEvent. Effects that reach handleEffect produce no visible result.
 */
package app

import o.ScreenScaffold
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.AccountsContract.Selection.Action
import ro.fenbeto.pay.R

public class AccountPickerScreen : BaseScreen<AccountsState, Action, AccountsContract.ListEvent, AccountsContract.Selection>() {

    /**
     * Each effect is accepted and ignored: emptyResult returns Unit, and that value is thrown
     * away.
     */
    public override suspend fun handleEffect(effect: AccountsContract.Selection) {
        emptyResult()
    }

    fun emptyResult(): Any {
        return Unit
    }

    @Composable
    override fun Content() {
        // flow, position and showOptions are passed as plain values through .value. accounts and
        // accountInfo stay DataState wrappers, so the code below can check loading state as well
        // as data.
        ScreenContent(
            flow = uiState.flow.value,
            accounts = uiState.accounts,
            position = uiState.position.value,
            accountInfo = uiState.accountInfo,
            selectedAccountIndex = uiState.selectedAccountIndex,
            onEvent = onEvent,
            onListEvent = onListEvent,
            showOptions = uiState.showOptions.value,
        )
    }

    @Composable
    private fun ScreenContent(
        flow: AccountFlowSource,
        accounts: DataState<List<Account>>,
        position: Int = 0,
        accountInfo: DataState<AccountInfo>,
        selectedAccountIndex: Int?,
        onEvent: (Action) -> Unit,
        onListEvent: (AccountsContract.ListEvent) -> Unit,
        showOptions: Boolean,
    ) {
        val backgroundColor = AppTheme.colors.background
        ScreenScaffold(
            topBar = { AccountsTopBar(flow, onEvent) },
            content = { AccountsList(accounts, position, accountInfo, onListEvent, flow, showOptions) },
            bottomBar = {
                if (showOptions) {
                    ExtendedActionButtons(accounts, flow, selectedAccountIndex, canOpenAccount = true, showRefuseButton = true)
                } else {
                    ActionButtons(accounts, flow, selectedAccountIndex)
                }
            },
            backgroundColor = backgroundColor,
        )
    }

    /** Buttons for picking one of the listed accounts or opening a new one with the add-account scope. */
    @Composable
    private fun ActionButtons(
        accounts: DataState<List<Account>>,
        flow: AccountFlowSource,
        selectedAccountIndex: Int?,
    ) {
        if (accounts.data.isNotEmpty()) {
            // When at least one account exists, this button sends AccountSelected with the account
            // at selectedAccountIndex and the current flow.
            PrimaryButton(
                stringResource(R.string.add_account_button),
                Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
                onClick = { onEvent(Action.AccountSelected(accounts.data[selectedAccountIndex!!], flow)) },
            )
            SecondaryButton(
                stringResource(R.string.open_account_button),
                Modifier.padding(20.dp),
                onClick = { onEvent(Action.OpenAccountWithScope(OpenAccountScope.ADD_ACCOUNT_SCOPE)) },
            )
        } else {
            // Nothing is shown while the accounts are still loading.
            if (!accounts.isLoading) {
                // When the list has finished loading and is empty, opening a new account is the
                // only button, and it is shown as the primary one.
                PrimaryButton(
                    stringResource(R.string.open_account_button),
                    Modifier.padding(20.dp),
                    onClick = { onEvent(Action.OpenAccountWithScope(OpenAccountScope.ADD_ACCOUNT_SCOPE)) },
                )
            }
        }
    }

    /** Buttons whose choices depend on whether a new account may be opened and whether it may be refused. */
    @Composable
    private fun ExtendedActionButtons(
        accounts: DataState<List<Account>>,
        flow: AccountFlowSource,
        selectedAccountIndex: Int?,
        canOpenAccount: Boolean,
        showRefuseButton: Boolean,
    ) {
        if (accounts.data.isNotEmpty()) {
            PrimaryButton(
                stringResource(R.string.add_account_button),
                Modifier.padding(20.dp),
                onClick = { onEvent(Action.AccountSelected(accounts.data[selectedAccountIndex!!], flow)) },
            )
            if (canOpenAccount) {
                // Unlike ActionButtons, this button sends OpenAccountForFlow with the current
                // flow, not the fixed ADD_ACCOUNT_SCOPE.
                SecondaryButton(
                    stringResource(R.string.open_account_button),
                    Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                    onClick = { onEvent(Action.OpenAccountForFlow(flow)) },
                )
            }
        } else {
            // Nothing is shown while the accounts are still loading.
            if (!accounts.isLoading) {
                // When the list is empty and loaded, the refuse button sends Dismiss and is placed
                // above the primary button.
                if (showRefuseButton) {
                    SecondaryButton(
                        stringResource(R.string.p2p_italy_refuse_new_account_button),
                        Modifier.padding(start = 20.dp, end = 20.dp),
                        onClick = { onEvent(Action.Dismiss) },
                    )
                }
                if (canOpenAccount) {
                    // These flows offer an account in RON.
                    val text = when (flow) {
                        AccountFlowSource.SEND_P2P_FLOW,
                        AccountFlowSource.ADD_ACCOUNT_FROM_CARD_IBAN_TRANSFER_RON -> stringResource(R.string.open_account_button_in_ron)
                        else -> stringResource(R.string.open_account_button)
                    }
                    // The label depends on flow. For example, SEND_P2P_FLOW gets
                    // open_account_button_in_ron, and any flow not listed gets
                    // open_account_button. The tap sends OpenAccountForFlow in every case.
                    PrimaryButton(
                        text,
                        Modifier.padding(20.dp),
                        onClick = { onEvent(Action.OpenAccountForFlow(flow)) },
                    )
                } else {
                    PrimaryButton(
                        stringResource(R.string.understand),
                        Modifier.padding(20.dp),
                        onClick = { onEvent(Action.Dismiss) },
                    )
                }
            }
        }
    }
}
