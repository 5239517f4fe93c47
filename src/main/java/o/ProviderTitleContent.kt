/*
 * Composable title bar for provider details, whose navigate click goes to a TitleClickAction bound
 * to the screen.
 */
package o

import androidx.compose.runtime.Composable

internal class ProviderTitleContent(private val outer: SupplierDetailsScreen) {

    @Composable
    fun Content(scope: ContentScope) {
        DetailsTopBar(
            ro.fenbeto.pay.R.string.op_provider_details_title,
            onNavigateClicked = TitleClickAction(this.outer)
        )
    }
}
