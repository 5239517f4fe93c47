/*
 * Shows a paged list of loan transactions from the view model, or a full-screen error view when
 * the view model reports an error. Scrolling to the end of the list asks the view model for the
 * next page. While another page exists, a skeleton entry sits at the bottom of the list, and an
 * overlay covers the list during loading. Errors passed to ErrorContent either open a retry dialog
 * for a lost connection or navigate to a generic error destination.
 */
package ui

import app.TopBar
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telreno.network.error.ErrorException
import com.telreno.network.error.NoInternetConnectionError
import ro.fenbeto.pay.R
import app.BaseComposeScreen as BaseScreen

class LoanTransactionsScreen :
        BaseScreen<LoanTransactionsViewModel, LoanTransactionsDestination.Screen, LoanTransactionsDestination.Screen.Arguments, LoanTransactionsDestination.Screen.Arguments.Result>() {

    @Composable
    override fun Content() {
        val listState = rememberListState()
        val transactions = remember(viewModel.transactions) { viewModel.transactions }
        val hasNextPage = remember(viewModel.hasNextPage) { viewModel.hasNextPage }
        // Recomputed only when the list scroll position changes.
        val reachedListEnd = remember { computedState { listState.isScrolledToEnd } }
        Scaffold(
                scaffoldState = scaffoldState,
                backgroundColor = AppTheme.colors.background,
                topBar = { TopBar(listState) }
        ) { _ ->
            if (viewModel.hasError.value) {
                GenericErrorView(
                        UiModifier.fullSize().withBackground(AppTheme.colors.background),
                        resourceText(R.string.savings_generic_error_title),
                        resourceText(R.string.savings_generic_error_message)
                )
            } else {
                VerticalList(UiModifier.fullSize(), listState) {
                    transactionItems(transactions.value)
                    if (hasNextPage.value) {
                        // The skeleton follows the real items only while another page exists, so
                        // it is the entry that scrolls into view at the end of the list.
                        item { LoadingPlaceholder() }
                    }
                }
                if (viewModel.isLoading.value) {
                    ProgressOverlay()
                }
                // The effect runs again whenever the end-reached value changes, and the current
                // items are passed so the view model can add the next page to them.
                KeyedEffect(reachedListEnd.value) {
                    if (hasNextPage.value) {
                        viewModel.loadNextPage(transactions.value)
                    }
                }
            }
        }
    }

    // Skeleton layout shown in place of transactions that are still loading.
    @Composable
    private fun LoadingPlaceholder() {
        PlaceholderHeader()
        PlaceholderDivider()
        PlaceholderRow()
        PlaceholderGap()
        PlaceholderHeader()
        PlaceholderDivider()
        PlaceholderRow()
        PlaceholderGap()
        PlaceholderRow()
        PlaceholderDivider()
        PlaceholderRow()
        PlaceholderGap()
        PlaceholderRow()
        PlaceholderFooter()
    }

    @Composable
    override fun ErrorContent(
            error: ErrorException?,
            onRetry: () -> Unit,
            onDismiss: () -> Unit
    ) {
        if (error != null) {
            when (error) {
                // This branch matches by equality with a new NoInternetConnectionError instance,
                // so it depends on how that class defines equals.
                NoInternetConnectionError() -> {
                    // The dismiss callback is empty and outside taps are disabled, so onRetry is
                    // the only action this screen wires up.
                    NoConnectionDialog(
                            {},
                            onRetry,
                            DialogOptions(dismissOnClickOutside = false)
                    )
                }

                else -> {
                    // Any other error navigates to the generic error destination, and onRetry and
                    // onDismiss are not used.
                    navigator().invoke(LoanTransactionsDestination.Screen.Navigation.GenericError)
                }
            }
        }
    }
}
