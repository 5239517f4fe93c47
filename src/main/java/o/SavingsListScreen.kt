/*
 * Renders the savings list screen in Compose as a scaffold with a top bar and a content area. The
 * content shows only when the summary's chartAccount is non-empty: a chart and legend card, a
 * section header, and a card listing the accounts with an add button. Every read of the state goes
 * through a separate BaseFragment2.dispatch call on the screen, whose result is cast to
 * SavingsListState. Row and add-button clicks share one remembered ClickThrottler. Their handlers
 * wrap actions that are sent through the screen's action callback.
 */
package o

import shared.ProductType
import shared.ValueState
import app.VerticalGap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.businessmodel.savings.model.SummaryModel
import ro.fenbeto.pay.R

public class SavingsListScreen : BaseFragment2<SavingsListState, SavingsListContract.Event, SavingsListContract.Event.Ui, SavingsListContract.Event.Ui.Action>() {

    @Composable
    override fun ComposeRow() {
        // remember keeps a single throttler across recompositions, so every row handler and the
        // add handler pass their actions to the same instance.
        val throttler = remember { ClickThrottler.create() }
        // The screen shows its loading state while either flag is set
        val loading = (currentState() as SavingsListState).loading().value() as Boolean ||
            (currentState() as SavingsListState).processing().value() as Boolean
        ScreenScaffold(
            modifier = UiModifier.backgroundColor(AppTheme.colors.background),
            topBar = {
                val screen = this@SavingsListScreen
                val state = BaseFragment2.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState as SavingsListState
                val title = StringResources.format(
                    R.string.savings_list_title,
                    (SavingsListState.dispatch(arrayOf<Any>(state), 1903515470, -1903515470, System.identityHashCode(state)) as ValueState).value()
                )
                val onBack = remember(this@SavingsListScreen) { SavingsListScreenBackAction(this@SavingsListScreen) }
                AppTopBar(
                    titleRes = R.string.savings_list_title,
                    title = title,
                    onBackClick = onBack,
                    backgroundColor = AppTheme.colors.background
                )
            },
            content = {
                val screen = this@SavingsListScreen
                if (((BaseFragment2.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState as SavingsListState)
                        .summary().value() as SummaryModel).chartAccount.isNotEmpty()
                ) {
                    // Everything from here down renders only when chartAccount is non-empty. With
                    // an empty chartAccount the content area is blank, and the account list and
                    // add button are hidden too.
                    VerticalGap()
                    // The list card below uses the same chain, so both cards share width, shadow,
                    // 20 padding, 10 corner radius and white background.
                    val cardModifier = UiModifier
                        .fillWidth()
                        .cardShadow()
                        .padding(horizontal = Dimension(20f))
                        .clipTo(roundedShape(Dimension(10f)))
                        .backgroundColor(UiColor.White)
                    // Centers the chart row horizontally inside the card.
                    VerticalLayout(modifier = cardModifier, horizontalAlignment = LayoutAlignment.Defaults.centerHorizontally()) {
                        HorizontalLayout(
                            horizontalArrangement = LayoutArrangement.Defaults.spaceBetween(),
                            verticalAlignment = LayoutAlignment.Defaults.centerVertically()
                        ) {
                            // The chart and the legend each get the summary from their own
                            // dispatch call rather than from one shared read.
                            SavingsSummaryChart(
                                (BaseFragment2.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState as SavingsListState)
                                    .summary().value() as SummaryModel,
                                ProductType.SAVINGS
                            )
                            val legendModifier = UiModifier.align(LayoutAlignment.Defaults.centerVertically())
                            // The summary and the state are fetched again here, each through its
                            // own dispatch call on the screen.
                            val summary = (BaseFragment2.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState as SavingsListState)
                                .summary().value() as SummaryModel
                            val state = BaseFragment2.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState as SavingsListState
                            // Gets the legend modifier, the summary, the state's string value and
                            // three localized labels, in that positional order.
                            SavingsSummaryLegend(
                                legendModifier,
                                summary,
                                (SavingsListState.dispatch(arrayOf<Any>(state), 1903515470, -1903515470, System.identityHashCode(state)) as ValueState).value() as String,
                                StringResources.text(R.string.savings_tab),
                                StringResources.text(R.string.deposits_tab),
                                StringResources.text(R.string.savings_dashboard_others)
                            )
                        }
                    }
                    SectionGap()
                    // A null second argument and the no-op SavingsListEmptyAction leave the header
                    // with nothing to do on interaction.
                    SectionHeader(StringResources.text(R.string.savings_saving_list_subtitle), null, SavingsListEmptyAction)
                    ItemGap()
                    val listModifier = UiModifier
                        .fillWidth()
                        .cardShadow()
                        .padding(horizontal = Dimension(20f))
                        .clipTo(roundedShape(Dimension(10f)))
                        .backgroundColor(UiColor.White)
                    // The list card holds the account rows followed by the add button, so the
                    // button stays visible when there are no accounts.
                    VerticalLayout(modifier = listModifier) {
                        // Accounts appear in the order the state's iterable yields them. The cast
                        // to Iterable<SavingAccountModel> is unchecked, so a wrong element type
                        // only fails when an element is used.
                        for (account in (BaseFragment2.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState as SavingsListState)
                            .accounts().value() as Iterable<SavingAccountModel>) {
                            // Each composition builds a fresh click handler that captures this
                            // row's account. The balance is shown through toString, and an empty
                            // string fills the fifth argument.
                            SavingAccountRow(
                                UiModifier.pressable(onClick = SavingAccountClickAction(throttler, screen, account)),
                                account.accountDescription,
                                account.balance.toString(),
                                account.currency,
                                "",
                                R.drawable.ic_account_savings
                            )
                        }
                        // Shares the remembered throttler with the rows, so add clicks are
                        // throttled by the same instance as row clicks.
                        AddSavingButton(
                            StringResources.text(R.string.savings_add_new_saving),
                            AddSavingClickAction(throttler, screen)
                        )
                    }
                    // Closes the content with a trailing gap after the list card.
                    VerticalGap()
                }
            },
            isLoading = loading
        )
    }
}
