/*
 * Renders a fund carousel from screen state holding funds, details, selection and settings, and
 * sends user actions back through onEvent. The top bar's navigation click emits BackClicked. When
 * funds exist, the body shows a pager over them, the current fund's info message if it has one,
 * and a details section, separated by spacers.
 */
package o

import app.TopBar
import app.BaseScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import ro.fenbeto.pay.R

class FundCarouselScreen : BaseScreen<FundCarouselState, FundCarouselContract.Effect, FundCarouselContract.Event, FundCarouselContract.Event.Ui>() {

    @Composable
    override fun Content() {
        // The pager state is recreated whenever the number of funds changes
        val pagerState = key(state.funds.data.size) {
            // Starts on page 0 and reads the page count from the fund list, so a change in list
            // size starts again at page 0.
            rememberFundPagerState(0) { state.funds.data.size }
        }
        // Only the funds loading flag drives the scaffold's loading state.
        val isLoading = state.funds.isLoading
        ScreenScaffold(
            topBar = {
                TopBar(
                    titleRes = R.string.assetmanagement_fund_carousel_title,
                    onNavigationClick = { onEvent(FundCarouselContract.Event.Ui.BackClicked) },
                    navigationIcon = R.drawable.ic_back
                )
            },
            content = {
                if (state.funds.data.isNotEmpty()) {
                    // The emptiness check above also guards the currentPage indexing below, which
                    // would throw on an empty list.
                    FundCarouselPager(
                        pagerState,
                        state.funds.data,
                        state.details.data,
                        state.selection,
                        state.settings,
                        onEvent
                    )
                    // Info message of the fund on the current page, shown only when present
                    if (state.funds.data[pagerState.currentPage].info.isNotEmpty()) {
                        ItemSpacer()
                        InfoMessage(state.funds.data[pagerState.currentPage].info, R.drawable.ic_info)
                    }
                    ItemSpacer()
                    FundCarouselDetails(
                        state.funds.data,
                        state.details.data,
                        state.selection,
                        state.settings,
                        onEvent
                    )
                    ItemSpacer()
                }
            },
            isLoading = isLoading
        )
    }
}
