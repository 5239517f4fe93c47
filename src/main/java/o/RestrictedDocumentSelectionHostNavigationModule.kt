/*
 * Shows a searchable list of counties and hands the picked one back through navigation. Content
 * reads the counties and a separate has-counties flag from the screen state, turns typed search
 * text into SearchQueryChanged events and sends Load once when it first composes. Each row is
 * drawn by CountyItem, which navigates with a CountySelected route. The close icon navigates with
 * Close.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ro.fenbeto.commons.model.address.CardDeliveryCounty
import ro.fenbeto.pay.R
import app.BaseComposeScreen

class RestrictedDocumentSelectionHostNavigationModule : BaseComposeScreen<CountySelectionState, CountySelectionContract.Event, CountySelectionContract.Navigation, CountySelectionContract.Navigation.Route>() {
    @Composable
    override fun Content() {
        val modifier = Modifier.background(AppTheme.colors.background)
        // The emptiness flag comes from its own state value rather than from the list size. It is
        // passed to SearchListScreen as hasItems, while the rows themselves are built from
        // counties.
        val hasCounties = state.hasCounties.value
        SearchListScreen(
            modifier = modifier,
            topBar = {
                SearchTopBar(
                    title = R.string.bt_pay_kids_select_county_top_bar_title,
                    searchHint = localizedString(R.string.bt_pay_kids_select_county_search_hint),
                    navigationIcon = R.drawable.ic_close,
                    onNavigationClick = {
                        navigate(CountySelectionContract.Navigation.Route.Close)
                    },
                    onSearchQueryChange = {
                        onEvent(CountySelectionContract.Event.SearchQueryChanged(it))
                    },
                )
            },
            content = {
                state.counties.value.forEachIndexed { index, county ->
                    // Only the first and the last rows get rounded outer corners
                    when (index) {
                        0 -> CountyItem(
                            county = county,
                            topStart = 10.dp,
                            topEnd = 10.dp
                        )
                        // With five counties, index 0 rounds its top corners, index 4 rounds its
                        // bottom corners, and indices 1 to 3 keep square corners.
                        state.counties.value.size - 1 -> CountyItem(
                            county = county,
                            bottomStart = 10.dp,
                            bottomEnd = 10.dp
                        )
                        else -> CountyItem(county = county)
                    }
                }
            },
            hasItems = hasCounties,
        )
        // Requests the county list once when the screen enters the composition
        LaunchedEffect(Unit) {
            onEvent(CountySelectionContract.Event.Load)
        }
    }

    /**
     * Every corner radius defaults to 0dp, so a caller only passes the corners it wants rounded,
     * and a row given no radii stays square.
     */
    @Composable
    private fun CountyItem(
        county: CountyUiModel,
        topStart: Dp = 0.dp,
        topEnd: Dp = 0.dp,
        bottomStart: Dp = 0.dp,
        bottomEnd: Dp = 0.dp,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = topStart,
                        topEnd = topEnd,
                        bottomStart = bottomStart,
                        bottomEnd = bottomEnd
                    )
                )
                .padding(horizontal = 20.dp)
                .background(AppTheme.colors.surface)
                .clickable {
                    // A tap sends no event to the state. The row builds a CardDeliveryCounty from
                    // only the model's name and code and leaves the screen through the
                    // CountySelected route.
                    navigate(
                        CountySelectionContract.Navigation.Route.CountySelected(
                            CardDeliveryCounty(county.name, county.code)
                        )
                    )
                }
        ) {
            // The text's own 10dp horizontal padding adds to the Box's 20dp, so each name starts
            // 30dp in from the row edge.
            Text(
                text = county.name,
                modifier = Modifier.padding(vertical = 20.dp, horizontal = 10.dp),
                color = AppTheme.colors.onSurface,
                style = itemTextStyle,
            )
        }
    }

}
