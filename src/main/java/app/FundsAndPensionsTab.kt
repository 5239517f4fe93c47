/*
 * Builds the funds-and-pensions tab as a horizontally centred column: a 200 dp header square, a
 * description title and subtitle, a list title, then an investment card and a pension card. Only
 * the header reads the screen state and the context; the rest is static text from string
 * resources. Each card's button sends one fixed action through its matching callback.
 */
package app

import domain.SectionSpacer
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ro.fenbeto.pay.R

/**
 * The caller owns navigation: this composable only emits OpenInvestment or OpenPension and holds
 * no state of its own.
 */
@Composable
private fun FundsAndPensionsTab(
    state: ScreenState<FundsOverview>,
    context: Context,
    onPension: (FundsEvent.PensionAction) -> Unit,
    onInvestment: (FundsEvent.Investment.Action) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopSpacer()

        // Background comes before padding in the modifier chain, so the colour fills the whole 200
        // dp square while the content is inset 20 dp on each side, leaving 160 dp.
        Box(
            modifier = Modifier
                .size(200.dp)
                .background(AppTheme.colors.backgroundSecondary)
                .padding(20.dp)
        ) {
            // In a Box, later children draw over earlier ones, so FundsHeader is painted on top of
            // the decoration.
            HeaderDecoration()
            FundsHeader(state, context)
        }

        Text(
            modifier = Modifier.padding(top = 20.dp, bottom = 10.dp),
            text = stringResource(R.string.client_funds_and_pensions_tab_description_title),
            style = TitleTextStyle,
            color = AppTheme.colors.textPrimary
        )
        // Centre alignment matters once the subtitle wraps; the 20 dp side padding keeps the
        // wrapped lines off the screen edges.
        Text(
            modifier = Modifier.padding(horizontal = 20.dp),
            textAlign = TextAlign.Center,
            text = stringResource(R.string.client_funds_and_pensions_tab_description_subtitle),
            style = BodyTextStyle,
            color = AppTheme.colors.textPrimary
        )

        SectionSpacer()

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            text = stringResource(R.string.client_funds_and_pensions_tab_list_title_no_funds),
            style = ListTitleTextStyle,
            color = AppTheme.colors.textPrimary
        )

        ItemsSpacer()

        // Both cards get the same fixed 150 dp height, so they line up whatever their text length.
        ProductCard(
            title = stringResource(R.string.client_funds_and_pensions_tab_investment_item_title),
            subtitle = stringResource(R.string.client_funds_and_pensions_tab_investment_item_subtitle),
            buttonTitle = stringResource(R.string.client_funds_and_pensions_tab_investment_item_button),
            modifier = Modifier.height(150.dp),
            icon = R.drawable.ic_investments,
            onButtonClick = { onInvestment(FundsEvent.Investment.Action.OpenInvestment) }
        )

        // Only this card sets isLastItem, since it is the final entry in the list.
        ProductCard(
            title = stringResource(R.string.client_funds_and_pensions_tab_pension_item_title),
            subtitle = stringResource(R.string.client_funds_and_pensions_tab_pension_item_subtitle),
            buttonTitle = stringResource(R.string.client_funds_and_pensions_tab_pension_item_button),
            modifier = Modifier.height(150.dp),
            isLastItem = true,
            icon = R.drawable.ic_pensions,
            onButtonClick = { onPension(FundsEvent.PensionAction.OpenPension) }
        )
    }
}
