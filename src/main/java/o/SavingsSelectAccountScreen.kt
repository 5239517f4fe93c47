/*
 * Shows an account-selection screen whose body depends on the view model's selectionType. One
 * branch pages through saving accounts and the other through destination accounts, and both use
 * the same scaffold of top bar, pager and bottom bar. The sheet state is shared by both branches,
 * while each branch keeps its own pager state and page index. When a pager stops scrolling, its
 * current page goes to the view model through onPageSettled. Any other selection type renders
 * nothing.
 */
package o

import app.BackPressHandler
import androidx.activity.compose.BackHandler
import app.ObservableValue

import domain.DestinationAccount
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.pay.R
import java.math.BigDecimal
import app.BaseComposeScreen

class SavingsSelectAccountScreen : BaseComposeScreen<SavingsSelectAccountViewModel, SavingsSelectAccountContract.Event, SavingsSelectAccountContract.Effect, SavingsSelectAccountContract.Effect.Navigation>() {

    @Composable
    override fun Content() {
        // Remembered above the when, so it survives a change of selectionType; values remembered
        // inside a branch are dropped when that branch leaves composition.
        val sheetState = remember { selectionSheetStateOf(SelectionSheetState.INITIAL) }
        // The current selectionType is passed on, so the view model receives the mode the screen
        // was in when back was pressed.
        BackHandler { onBackPressed(viewModel.selectionType) }
        when (viewModel.selectionType) {
            AccountSelectionType.SELECT_FROM_SAVINGS_ACCOUNT -> {
                val pagerState: AccountPagerState =
                    rememberAccountPagerState { viewModel.savingAccounts.value.size }
                val pageIndex = remember { pageIndexStateOf(0) }
                // The page is reported only when the effect runs with scrolling stopped, so a
                // swipe across several pages is reported once it settles, not for each page
                // passed.
                LaunchedKeyEffect(pagerState.isScrollInProgress) {
                    if (!pagerState.isScrollInProgress) {
                        viewModel.onPageSettled(pagerState.currentPage)
                    }
                }
                SavingAccountsSelection(
                    viewModel.selectionType, sheetState, pagerState, pageIndex,
                    viewModel.savingAccounts,
                    viewModel.availableBalance,
                )
            }

            AccountSelectionType.SELECT_TO_ACCOUNT -> {
                // Sent on every composition of this branch
                onEvent(SavingsSelectAccountContract.Event.TitleLoaded(viewModel.screenTitle.value))
                // Sized from destinationAccounts in the same way as the saving pager, reading the
                // list at each call.
                val pagerState: AccountPagerState =
                    rememberAccountPagerState { viewModel.destinationAccounts.value.size }
                val pageIndex = remember { pageIndexStateOf(0) }
                LaunchedKeyEffect(pagerState.isScrollInProgress) {
                    if (!pagerState.isScrollInProgress) {
                        viewModel.onPageSettled(pagerState.currentPage)
                    }
                }
                DestinationAccountsSelection(
                    viewModel.selectionType, sheetState, pagerState, pageIndex,
                    viewModel.destinationAccounts,
                    viewModel.destinationDetails,
                )
            }

            else -> {}
        }
    }

    /**
     * The top bar's navigation click and the pager's onBack go through onBackPressed, just like
     * the system back, so every back path in this mode is handled the same way; the bottom bar
     * gets onEvent to send its events.
     */
    @Composable
    private fun SavingAccountsSelection(
        selectionType: AccountSelectionType,
        sheetState: SelectionSheetState,
        pagerState: AccountPagerState,
        pageIndex: PageIndexState,
        savingAccounts: ObservableValue<List<SavingAccountModel>>,
        availableBalance: ObservableValue<BigDecimal>,
    ) {
        SavingsScaffold(
            topBar = {
                NavigationTopBar(
                    titleRes = R.string.savings_select_account_withdraw_money_saving_title,
                    onNavigationClick = { onBackPressed(selectionType) },
                )
            },
            content = {
                SavingAccountsPager(
                    savingAccounts = savingAccounts,
                    pagerState = pagerState,
                    pageIndex = pageIndex,
                    availableBalance = availableBalance,
                    onBack = { onBackPressed(selectionType) },
                )
            },
            bottomBar = {
                SavingAccountsBottomBar(
                    savingAccounts = savingAccounts,
                    sheetState = sheetState,
                    pageIndex = pageIndex,
                    onEvent = onEvent,
                )
            },
        )
    }

    /**
     * Same layout and title resource as the saving branch, but with destination data; unlike the
     * saving bottom bar, this one also receives selectionType.
     */
    @Composable
    private fun DestinationAccountsSelection(
        selectionType: AccountSelectionType,
        sheetState: SelectionSheetState,
        pagerState: AccountPagerState,
        pageIndex: PageIndexState,
        destinationAccounts: ObservableValue<List<DestinationAccount>>,
        destinationDetails: ObservableValue<DestinationDetails>,
    ) {
        SavingsScaffold(
            topBar = {
                NavigationTopBar(
                    titleRes = R.string.savings_select_account_withdraw_money_saving_title,
                    onNavigationClick = { onBackPressed(selectionType) },
                )
            },
            content = {
                DestinationAccountsPager(
                    destinationAccounts = destinationAccounts,
                    pagerState = pagerState,
                    pageIndex = pageIndex,
                    destinationDetails = destinationDetails,
                    onBack = { onBackPressed(selectionType) },
                )
            },
            bottomBar = {
                DestinationAccountsBottomBar(
                    destinationAccounts = destinationAccounts,
                    sheetState = sheetState,
                    selectionType = selectionType,
                    pageIndex = pageIndex,
                    onEvent = onEvent,
                )
            },
        )
    }

    /**
     * Every back action on this screen, from the system handler, the top bar or a pager, ends here
     * and is wrapped in handleBack before it reaches the view model.
     */
    private fun onBackPressed(selectionType: AccountSelectionType) {
        handleBack { viewModel.onBackPressed(selectionType) }
    }
}
