/*
 * Shows the confirmation screen for a fund operation and routes its outcome by the operation's
 * investment flow: buy, partial or full sell, recurrence update or direct invest. Content reads
 * fundOperation from the view model to pick the title, success message, summary and button setup.
 * handleEvent turns view model events into navigation, and ErrorContent picks the error layout.
 * All shared state (isLoading, isSuccess, buttonsState, showTargetMarketDialog) lives in the view
 * model, which each block casts to AssetManagementConfirmationViewModel; any other view model type
 * makes the cast throw ClassCastException.
 */
package app

import androidx.activity.compose.BackHandler
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ConfirmationContract.Action
import app.ConfirmationContract.Event
import app.ConfirmationContract.Event.Navigation
import com.telreno.network.error.ErrorException
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.InvestmentsErrorException
import ro.fenbeto.repository.error.api.InvestmentsOutOfHoursTransactionErrorException

class AssetManagementConfirmationFragment : BaseConfirmationFragment<Event>() {
    /**
     * Assigned anew each time Content composes; being lateinit, reading it before the first
     * composition would throw UninitializedPropertyAccessException.
     */
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    override suspend fun handleEvent(event: Event) {
        // The base class handles the event first, then this override reacts only to
        // ShowInfoMessage and OperationCompleted; every other event passes through unchanged.
        super.handleEvent(event)
        when (event) {
            is Event.ShowInfoMessage -> onNavigation(
                Navigation.ShowMessage(event.code, event.title, event.message, MessageType.INFO)
            )

            is Event.OperationCompleted -> {
                val confirmationViewModel = viewModel as AssetManagementConfirmationViewModel
                // The success screen depends on the kind of fund operation that was confirmed
                when (confirmationViewModel.fundOperation.value.investmentFlow) {
                    InvestmentFlow.BUY_FLOW -> onNavigation(Navigation.BuySuccess)
                    InvestmentFlow.SELL_INTEGRAL_FLOW, InvestmentFlow.SELL_PARTIAL_FLOW -> onNavigation(Navigation.SellSuccess)
                    // Recurrence update and direct invest share one success destination; any flow
                    // not listed here leads to no navigation at all.
                    InvestmentFlow.UPDATE_RECURRENCE_FLOW, InvestmentFlow.DIRECT_INVEST_FLOW -> onNavigation(Navigation.DirectInvestSuccess)
                    else -> Unit
                }
            }

            else -> Unit
        }
    }

    @Composable
    override fun ErrorContent(
        error: ErrorException?,
        onRetry: () -> Unit,
        onClose: () -> Unit
    ) {
        // Both investment error types get the close-only layout, so onRetry reaches only the base
        // fallback for other errors, including null.
        when (error) {
            is InvestmentsErrorException -> InvestmentErrorContent(error, onClose)

            is InvestmentsOutOfHoursTransactionErrorException -> InvestmentErrorContent(error, onClose)

            else -> super.ErrorContent(error, onRetry, onClose)
        }
    }

    @Composable
    override fun Content() {
        // remember creates the state with INITIAL on the first composition only and keeps it
        // across recompositions; the same instance goes to ConfirmClickHandler.
        val screenState = remember { createScreenState(ScreenState.INITIAL) }
        activityLauncher = rememberActivityLauncher(ActivityContracts.LaunchForResult(), ActivityResultHandler(this))
        // Back press leaves the screen only while nothing is loading and no success message is shown
        BackHandler {
            val backViewModel = viewModel as AssetManagementConfirmationViewModel
            // Both flags are read when back is pressed, not when the handler was composed, so the
            // check follows the current view model state.
            if (!backViewModel.isLoading.value && !backViewModel.isSuccess.value) {
                onNavigation(Navigation.Back)
            }
        }
        val confirmationViewModel = viewModel as AssetManagementConfirmationViewModel
        // A flow outside the listed cases yields 0, which is passed to ScreenToolbar unchanged.
        val titleRes = when (confirmationViewModel.fundOperation.value.investmentFlow) {
            InvestmentFlow.BUY_FLOW -> R.string.assetmanagement_buy_confirm_title
            InvestmentFlow.SELL_INTEGRAL_FLOW, InvestmentFlow.SELL_PARTIAL_FLOW -> R.string.assetmanagement_sell_confirm_title
            InvestmentFlow.UPDATE_RECURRENCE_FLOW, InvestmentFlow.DIRECT_INVEST_FLOW -> R.string.assetmanagement_direct_invest_confirm_title
            else -> 0
        }
        // The state holder itself is passed, not its value, unlike isLoading below, which is read
        // once per composition.
        val successState = confirmationViewModel.isSuccess
        val successMessageRes = when (confirmationViewModel.fundOperation.value.investmentFlow) {
            InvestmentFlow.BUY_FLOW -> R.string.assetmanagement_buy_confirmation_success_message
            InvestmentFlow.SELL_INTEGRAL_FLOW, InvestmentFlow.SELL_PARTIAL_FLOW -> R.string.assetmanagement_sell_confirmation_success_message
            InvestmentFlow.UPDATE_RECURRENCE_FLOW, InvestmentFlow.DIRECT_INVEST_FLOW -> R.string.assetmanagement_direct_invest_confirmation_success_message
            else -> 0
        }
        // As with the title, an unlisted flow gives resource id 0 here, passed straight to
        // localizedString.
        val successMessage = localizedString(successMessageRes)
        val isLoading = confirmationViewModel.isLoading.value
        ConfirmationScaffold(
            topBar = {
                val toolbarViewModel = viewModel as AssetManagementConfirmationViewModel
                if (!toolbarViewModel.isSuccess.value) {
                    ScreenToolbar(
                        titleRes,
                        onNavigationClick = ToolbarBackHandler(this@AssetManagementConfirmationFragment),
                        navigationIconRes = R.drawable.ic_back
                    )
                }
            },
            content = {
                val contentViewModel = viewModel as AssetManagementConfirmationViewModel
                when (contentViewModel.fundOperation.value.investmentFlow) {
                    InvestmentFlow.BUY_FLOW -> BuySummary(contentViewModel.fundOperation.value)
                    InvestmentFlow.SELL_PARTIAL_FLOW -> SellPartialSummary(contentViewModel.fundOperation.value)
                    InvestmentFlow.SELL_INTEGRAL_FLOW -> SellIntegralSummary(contentViewModel.fundOperation.value)
                    InvestmentFlow.UPDATE_RECURRENCE_FLOW, InvestmentFlow.DIRECT_INVEST_FLOW -> DirectInvestSummary(contentViewModel.fundOperation.value)
                    else -> Unit
                }
            },
            bottomBar = { _ ->
                val buttonsViewModel = viewModel as AssetManagementConfirmationViewModel
                if (!buttonsViewModel.isSuccess.value) {
                    // Buttons are enabled as the negation of isDisabled; this block runs only
                    // before success.
                    val buttonsDisabled = buttonsViewModel.buttonsState.value.isDisabled
                    val fundOperation = buttonsViewModel.fundOperation.value
                    // The fourth argument is false only for a full sell, and the fifth is true
                    // only for direct invest or recurrence update; for SELL_PARTIAL_FLOW they are
                    // true and false.
                    ConfirmationButtons(
                        !buttonsDisabled,
                        fundOperation.amount,
                        fundOperation.currency,
                        fundOperation.investmentFlow != InvestmentFlow.SELL_INTEGRAL_FLOW,
                        fundOperation.investmentFlow == InvestmentFlow.DIRECT_INVEST_FLOW ||
                            fundOperation.investmentFlow == InvestmentFlow.UPDATE_RECURRENCE_FLOW,
                        ConfirmClickHandler(this@AssetManagementConfirmationFragment, screenState),
                        onAction,
                        fundOperation.fundId
                    )
                }
            },
            isLoading = isLoading,
            successState = successState,
            onSuccessClick = { onAction(Action.SuccessConfirmed) },
            successMessage = successMessage
        )
        // The dialog is composed on every pass, and its visibility follows this flag from the view
        // model.
        val showTargetMarketDialog = (viewModel as AssetManagementConfirmationViewModel).showTargetMarketDialog.value
        val dialogTitle = resolveString(R.string.assetmanagement_buy_confirm_target_market_dialog_title)
        val dialogMessage = resolveString(R.string.assetmanagement_buy_confirm_target_market_dialog_message)
        // The button label reuses the closed-account dialog's string resource.
        val dialogButton = resolveString(R.string.assetmanagement_closed_account_dialog_button)
        // Both dismissal and the button click send the same TargetMarketDialogClosed action, so
        // either way of closing is reported identically.
        InfoDialog(
            showTargetMarketDialog,
            { onAction(Action.TargetMarketDialogClosed) },
            dialogTitle,
            dialogMessage,
            dialogButton,
            onButtonClick = { onAction(Action.TargetMarketDialogClosed) }
        )
    }
}
