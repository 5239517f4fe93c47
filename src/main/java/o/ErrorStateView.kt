/*
 * Shows the items of a SelectionViewModel in a horizontal pager under a top bar, and passes the
 * current page's label and details on below the pager. Events arrive through onEvent, which
 * narrows them to SelectionContract.Event. Only Close is acted on, by sending a Close navigation
 * value to the navigator. A missing internet connection gets its own dialog, whose confirm lambda
 * sends a CONFIRM navigation value; every other error goes to the base screen's handling.
 */
package o

import app.BaseScreen


import domain.CallDispatcher
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.telreno.network.error.ErrorException
import com.telreno.network.error.NoInternetConnectionError

class ErrorStateView : BaseScreen() {
    override suspend fun onEvent(event: UiEvent) {
        // The cast throws ClassCastException if any other UiEvent type reaches this screen.
        handleEvent(event as SelectionContract.Event)
    }

    fun handleEvent(event: SelectionContract.Event) {
        // Every event other than Close falls to the else branch and does nothing.
        when (event) {
            is SelectionContract.Event.Close -> {
                navigator().invoke(SelectionContract.Event.Navigation.Close)
            }
            else -> Unit
        }
    }

    @Composable
    override fun ErrorContent(error: ErrorException?, onRetry: () -> Unit, onDismiss: () -> Unit) {
        when (error) {
            is NoInternetConnectionError -> {
                // The confirm lambda, onRetry and options with dismissOnClickOutside set to false
                // are passed positionally; onDismiss is not forwarded in this branch.
                ErrorDialog(
                    {
                        // Indirect static call through the dispatch table; the result takes the navigation value
                        (BaseScreen.dispatch(
                            arrayOf<Any?>(this@ErrorStateView),
                            1598841046,
                            -1598841035,
                            System.identityHashCode(this@ErrorStateView)
                        ) as (Any) -> Unit).invoke(SelectionContract.Event.Navigation.Dialog.CONFIRM)
                    },
                    onRetry,
                    DialogOptions(dismissOnClickOutside = false)
                )
            }
            else -> super.ErrorContent(error, onRetry, onDismiss)
        }
    }

    @Composable
    override fun Content() {
        // The lambda yields the current number of items, which is the value the pager state is
        // built from.
        val pagerState = PagerStates.rememberState {
            // Indirect static call through the dispatch table
            (BaseScreen.dispatch(
                arrayOf<Any?>(this@ErrorStateView),
                -1157186570,
                1157186579,
                System.identityHashCode(this@ErrorStateView)
            ) as SelectionViewModel).items().value().size
        }
        // Computed once per composition and handed to Screen as isEmpty; the content block checks
        // the list again by itself.
        val empty = (viewModel() as SelectionViewModel).items().value().isEmpty()
        ScreenLayout.Screen(
            topBar = {
                TopBarView.TopBar(
                    title = ro.fenbeto.pay.R.string.onboarding_it_subscription_selection_title,
                    onBackClick = { },
                    actions = { }
                )
            },
            content = {
                if ((BaseScreen.dispatch(
                        arrayOf<Any?>(this@ErrorStateView),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(this@ErrorStateView)
                    ) as SelectionViewModel).items().value().isNotEmpty()
                ) {
                    // Reached only when the list is non-empty, so the index by current page below
                    // has at least one element to read.
                    val list = (BaseScreen.dispatch(
                        arrayOf<Any?>(this@ErrorStateView),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(this@ErrorStateView)
                    ) as SelectionViewModel).items().value()
                    Column(modifier = LayoutModifiers.fill(Modifier)) {
                        Spacers.AbovePager()
                        // pageCount comes from the list fetched just above, and pages are spaced
                        // 20 apart.
                        PagerView.Pager(
                            state = pagerState,
                            pageCount = list.size,
                            pageSpacing = 20,
                            pageContent = { }
                        )
                        Spacers.BelowPager()
                        // Reads the item on the pager's current page, for example page 2 of a
                        // three-item list gives list[2].
                        val label = list[pagerState.currentPage()].label().toString()
                        // Indirect static call through the dispatch table, composed with the current composer
                        CallDispatcher.dispatch(
                            arrayOf<Any?>(label, list[pagerState.currentPage()].details(), currentComposer, 64),
                            -990850685,
                            990850685,
                            64
                        )
                    }
                }
            },
            bottomBar = { },
            isEmpty = empty
        )
    }
}
