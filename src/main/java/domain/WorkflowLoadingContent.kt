/*
 * Builds and returns, rather than draws, a composable lambda that stacks a fixed-height top app
 * bar over a padded search field. The bar's title is resolved from the titleRes string resource
 * when the lambda runs. Its navigation icon is handed to ToolbarNavigationIcon with the four
 * navigation parameters, and the caller's actions slot goes into the bar's actions area. The
 * function itself is not composable, so callers can build the lambda outside composition and
 * invoke it later.
 */
package domain

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// Flat toolbar on top, search field below it.
internal fun WorkflowLoadingContent(
    toolbarColors: ToolbarColors?,
    titleRes: Int,
    showNavigationIcon: Boolean,
    navigationStyle: NavigationIconStyle,
    onNavigationClick: () -> Unit,
    navigationIconRes: Int,
    actions: @Composable () -> Unit,
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
): @Composable () -> Unit = {
    Column {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 56dp height with zero elevation gives a bar with no shadow separating it from the
            // search area.
            TopAppBar(
                modifier = Modifier.height(56.dp).fillMaxWidth(),
                // Falls back to the theme colour when no toolbar colours are given.
                backgroundColor = toolbarColors?.background ?: AppTheme.colors.toolbarBackground,
                elevation = 0.dp,
                title = { Text(text = stringResource(titleRes)) },
                navigationIcon = {
                    ToolbarNavigationIcon(
                        showNavigationIcon,
                        navigationStyle,
                        onNavigationClick,
                        navigationIconRes,
                    )
                },
                actions = { actions() },
            )
        }

        // The 20dp sides and bottom with only 10dp on top place the search field closer to the
        // toolbar than to the content below.
        Box(
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp),
        ) {
            // The caller supplies the query and receives each edit through onSearchQueryChange, so
            // the caller owns the query state.
            SearchField(
                value = searchQuery,
                onValueChange = { onSearchQueryChange(it) },
            )
        }
    }
}
