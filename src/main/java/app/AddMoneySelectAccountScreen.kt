/*
 * Shows an add-money flow step where the user pages through their accounts, sees the selected
 * account's attached cards and submits an amount. The state comes back as a SelectAccountState,
 * and its accounts list drives every part of the screen: the pager's page count, the
 * loading-versus-carousel choice and the cards section. Page changes, amount choices and back
 * presses leave the screen as actions or events. Navigation events come back through onEvent,
 * which forwards them to onNavigate after the base class has handled them. The traits and
 * navigator accessors also update two counters that live in the companion object.
 */
package app

import shared.AppStrings
import o.Spacers
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import ro.fenbeto.pay.R

class AddMoneySelectAccountScreen(private val navigator: Navigator) :
    BaseScreen<SelectAccountState, SelectAccountContract.Action, SelectAccountContract.Event>() {

    /**
     * The base class handles every event first. Only Navigation events, such as the Back event
     * sent by the back handler and the top bar, then go on to onNavigate.
     */
    override suspend fun onEvent(event: SelectAccountContract.Event) {
        super.onEvent(event)
        if (event is SelectAccountContract.Event.Navigation) {
            onNavigate(event)
        }
    }

    @Composable
    override fun Content() {
        // The screen state is looked up through the base class member dispatcher.
        val pagerState = PagerStates.rememberPagerState(pageCount = {
            (BaseScreen.invokeMember(
                arrayOf<Any>(this@AddMoneySelectAccountScreen),
                -1157186570,
                1157186579,
                System.identityHashCode(this@AddMoneySelectAccountScreen)
            ) as SelectAccountState).accounts.value.size
        })
        // Holds the carousel's selected position across recompositions. It starts at 0 and changes
        // only through onSelectionChange when the account id is found.
        val selectedIndex = remember { mutableIntStateOf(0) }
        val currentPage = pagerState.currentPage

        // The effect restarts whenever the pager's current page changes, and it also runs once on
        // first composition with page 0. PageChanged is sent only when there are accounts, so an
        // empty or still-loading list sends nothing.
        LaunchedEffect(currentPage) {
            if ((BaseScreen.invokeMember(
                    arrayOf<Any>(this@AddMoneySelectAccountScreen),
                    -1157186570,
                    1157186579,
                    System.identityHashCode(this@AddMoneySelectAccountScreen)
                ) as SelectAccountState).accounts.value.isNotEmpty()
            ) {
                onAction(SelectAccountContract.Action.PageChanged)
            }
        }

        // System back and the top bar's navigation icon both cast the same looked-up value to an
        // event handler and pass it Navigation.Back. That event then reaches onNavigate through
        // onEvent.
        BackHandler(enabled = true) {
            @Suppress("UNCHECKED_CAST")
            (BaseScreen.invokeMember(
                arrayOf<Any>(this@AddMoneySelectAccountScreen),
                1598841046,
                -1598841035,
                System.identityHashCode(this@AddMoneySelectAccountScreen)
            ) as (SelectAccountContract.Event) -> Unit)
                .invoke(SelectAccountContract.Event.Navigation.Back)
        }

        // The top bar holds the title and back icon, the content slot holds either placeholders or
        // the carousel, and the bottom bar takes the amount. The bottom bar reads selectedIndex,
        // so a new selection recomposes it.
        Scaffolds.ScreenScaffold(
            topBar = {
                TopBar(
                    titleRes = R.string.add_money_select_account_title,
                    onNavigationClick = {
                        @Suppress("UNCHECKED_CAST")
                        (BaseScreen.invokeMember(
                            arrayOf<Any>(this@AddMoneySelectAccountScreen),
                            1598841046,
                            -1598841035,
                            System.identityHashCode(this@AddMoneySelectAccountScreen)
                        ) as (SelectAccountContract.Event) -> Unit)
                            .invoke(SelectAccountContract.Event.Navigation.Back)
                    },
                    navigationIcon = TopBarIcon.back()
                )
            },
            content = {
                Column(modifier = Modifiers.fillAvailable(Modifier)) {
                    // When the state's accounts() check returns true, the placeholder layout is
                    // shown instead of the accounts. The carousel branch also needs a non-empty
                    // list, so an empty list with a false check shows an empty column.
                    if ((BaseScreen.invokeMember(
                            arrayOf<Any>(this@AddMoneySelectAccountScreen),
                            -1157186570,
                            1157186579,
                            System.identityHashCode(this@AddMoneySelectAccountScreen)
                        ) as SelectAccountState).accounts()
                    ) {
                        LoadingContent()
                    } else if ((BaseScreen.invokeMember(
                            arrayOf<Any>(this@AddMoneySelectAccountScreen),
                            -1157186570,
                            1157186579,
                            System.identityHashCode(this@AddMoneySelectAccountScreen)
                        ) as SelectAccountState).accounts.value.isNotEmpty()
                    ) {
                        // The carousel shares pagerState with the page-change effect above and
                        // receives the same selectedIndex holder, which its selection callback
                        // updates.
                        AccountCarousels.AccountCarousel(
                            enabled = true,
                            pagerState = pagerState,
                            accounts = FieldState(state.accounts.value),
                            selectedIndex = selectedIndex,
                            details = (BaseScreen.invokeMember(
                                arrayOf<Any>(this@AddMoneySelectAccountScreen),
                                -1157186570,
                                1157186579,
                                System.identityHashCode(this@AddMoneySelectAccountScreen)
                            ) as SelectAccountState).accountDetails,
                            onSelectionChange = { accountId ->
                                val index = state.accounts.value.indexOfFirst { it.id == accountId }
                                if (index >= 0) {
                                    // indexOfFirst returns -1 for an unknown id, and the guard
                                    // keeps the old selection in that case. For ids [a, b, c],
                                    // selecting c sets the index to 2.
                                    selectedIndex.intValue = index
                                }
                            },
                            onItemClick = {}
                        )
                        Spacers.Medium()
                        val description = stringResource(R.string.add_money_select_account_carousel_description)
                        val colors = AppTheme.colors
                        // The colour lookup returns a Long, which is turned into a ULong for
                        // Compose's packed-value Color constructor.
                        Text(
                            text = description,
                            modifier = Modifiers.fillAvailable(
                                Modifier.padding(start = 20.dp, end = 20.dp, bottom = 40.dp)
                            ),
                            color = Color(
                                (AppColors.invokeMember(
                                    arrayOf<Any>(colors),
                                    333131969,
                                    -333131966,
                                    System.identityHashCode(colors)
                                ) as Long).toULong()
                            ),
                            textAlign = TextAlign.Center,
                            style = TextStyles.body()
                        )
                        // The attached-cards title and list appear only when the account at the
                        // selected index has at least one card.
                        if ((BaseScreen.invokeMember(
                                arrayOf<Any>(this@AddMoneySelectAccountScreen),
                                -1157186570,
                                1157186579,
                                System.identityHashCode(this@AddMoneySelectAccountScreen)
                            ) as SelectAccountState).accounts.value[selectedIndex.intValue].cards.isNotEmpty()
                        ) {
                            SectionTitles.Title(
                                text = String.format(
                                    AppStrings.get(R.string.add_money_select_account_attached_cards_title),
                                    ""
                                ),
                                modifier = Modifier.padding(horizontal = 20.dp)
                            )
                            Spacers.Small()
                            AttachedCards.CardList(
                                (BaseScreen.invokeMember(
                                    arrayOf<Any>(this@AddMoneySelectAccountScreen),
                                    -1157186570,
                                    1157186579,
                                    System.identityHashCode(this@AddMoneySelectAccountScreen)
                                ) as SelectAccountState).accounts.value[selectedIndex.intValue].cards
                            )
                            Spacers.Medium()
                        }
                    }
                }
            },
            bottomBar = {
                AmountInputBar(
                    selectedAccountIndex = selectedIndex.intValue,
                    onSubmit = { amount, isOtherAmount -> onAmountSubmitted(amount, isOtherAmount) }
                )
            }
        )
    }

    /**
     * Draws a skeleton in roughly the order of the loaded layout: the carousel, a centred 250 by
     * 16 bar where the description goes, a list item, then account details.
     */
    @Composable
    fun LoadingContent() {
        Column(modifier = Modifiers.fillAvailable(Modifier.padding(10.dp))) {
            AccountCarousels.CarouselPlaceholder()
            Spacers.Medium()
            Placeholders.Bar(
                250,
                16,
                Modifier.padding(horizontal = 40.dp).align(Alignment.CenterHorizontally)
            )
            Spacers.invokeMember(arrayOf<Any>(currentComposer, 0), 15689620, -15689620, 0)
            ListPlaceholders.Item()
            Spacers.Small()
            AccountCarousels.DetailsPlaceholder()
        }
    }

    /**
     * isOtherAmount takes priority: when it is true, the amount argument is ignored and
     * OtherAmountSelected is sent. Otherwise the chosen amount goes out inside AmountSelected.
     */
    private fun onAmountSubmitted(amount: BigDecimal, isOtherAmount: Boolean) {
        if (isOtherAmount) {
            onAction(SelectAccountContract.Action.OtherAmountSelected)
        } else {
            onAction(SelectAccountContract.Action.AmountSelected(amount))
        }
    }

    /**
     * A fixed single-entry list, built once per screen instance and returned unchanged by
     * traits().
     */
    private val traits: List<ScreenTrait> = listOf(ScreenTrait.DEFAULT)

    /**
     * Each call moves both shared counters before returning the list. Starting from branchCounter
     * 0, branchState becomes 5 and branchCounter becomes 12.
     */
    override fun traits(): List<ScreenTrait> {
        val step = branchCounter + 5
        branchState = step % 128
        val current = traits
        val next = branchState + 7
        branchCounter = next % 128
        return current
    }

    /**
     * Updates branchCounter from branchState before returning the navigator passed to the
     * constructor. The value set from the second step overwrites the first.
     */
    fun navigator(): Navigator {
        val step = branchState + 25
        branchCounter = step % 128
        val current = navigator
        val next = branchState + 101
        branchCounter = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return current
    }

    /**
     * Both counters belong to the companion, so every instance of this screen reads and writes the
     * same two values. The modulo in each update keeps them between 0 and 127.
     */
    companion object {
        // Opaque branch counters.
        private var branchCounter = 0
        private var branchState = 1
    }
}
