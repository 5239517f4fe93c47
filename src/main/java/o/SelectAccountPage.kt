/*
 * Shows a page of accounts that the user can page through, and reports the page where scrolling
 * stops as the chosen account. The pager's page count reads state.accounts.data, so it follows
 * that list whenever the state changes. A footer button appears only while accounts are neither
 * loading nor failed, and turns the amount held in amountState into a full-amount or an
 * entered-amount action. The top bar's navigation click and HandleBack both go through onBack.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.math.BigDecimal
import ro.fenbeto.pay.R

public class SelectAccountPage : BasePage<SelectAccountState, SelectAccountContract.Action, SelectAccountContract.Action.Output, SelectAccountContract.Action.Output.Navigation>() {
    @Composable
    override fun Content() {
        val amountState = remember { amountStateOf(AmountState.Initial) }
        val pageState = rememberPageState(pageCount = { state.accounts.data.size })
        val selection = remember { selectionStateOf(0) }
        // Only a settled pager reports its page. For example, a swipe that ends on page 2 sends
        // AccountSelected(2) once scrolling stops.
        KeyedEffect(pageState.isScrollInProgress) {
            if (!pageState.isScrollInProgress) {
                onEvent(SelectAccountContract.Action.AccountSelected(pageState.currentPage))
            }
        }
        HandleBack(onBack = { onBack() })
        PageScaffold(
            header = {
                // With no accounts loaded the page offers to open one instead of selecting one.
                val title = if (state.accounts.data.isEmpty() && !state.accounts.isLoading) {
                    R.string.asset_management_open_account_page_title
                } else {
                    R.string.asset_management_select_account_page_title
                }
                PageTopBar(
                    title = title,
                    onNavigationClick = { onBack() },
                    navigationIcon = NavigationIcon.back(),
                )
            },
            content = {
                AccountsPager(pageState = pageState, selection = selection, accounts = state.accounts.data)
            },
            footer = { _ ->
                val text = if (state.accounts.data.isNotEmpty()) {
                    textResource(R.string.assetmanagement_select_account)
                } else {
                    textResource(R.string.asset_management_open_account_button_label, state.fundOperation.data.currency)
                }
                if (!state.accounts.isError && !state.accounts.isLoading) {
                    ActionButton(
                        text,
                        UiModifier.Empty.withPadding(dimension(20.0f)),
                        ButtonStyle.Primary,
                        { confirmAmount(amountState.amount, amountState.isFullAmount) },
                    )
                }
            },
        )
    }

    private fun confirmAmount(amount: BigDecimal, isFullAmount: Boolean) {
        // When the full-amount flag is set, it overrides amount, and the entered value is not
        // sent.
        if (isFullAmount) {
            onEvent(SelectAccountContract.Action.FullAmountSelected)
        } else {
            onEvent(SelectAccountContract.Action.AmountEntered(amount))
        }
    }

    // Opened directly, the page navigates back itself; otherwise the flow handles the back press.
    private fun onBack() {
        if (entryPoint == EntryPoint.Direct) {
            onNavigation(SelectAccountContract.Action.Output.Navigation.Back)
        } else {
            onEvent(SelectAccountContract.Action.BackPressed)
        }
    }
}
