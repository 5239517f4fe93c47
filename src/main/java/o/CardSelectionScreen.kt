/*
 * Shows the user's saved cards in a swipeable pager so one can be chosen, and switches to an
 * empty-state layout when the view model's availability says there are no cards. The view model's
 * availability value decides both which layout is drawn and what the system back gesture does.
 * Incoming events become outputs: a confirmed card is emitted together with its form, and a
 * request for alternatives is emitted on its own. A CardDeleted outcome sends the screen back and
 * then shows a confirmation message. A card-limit error gets its own dialog, and every other error
 * is left to the base screen.
 */
package o

import core.CardItem
import common.UiState

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telreno.network.error.ErrorException
import ro.fenbeto.repository.error.api.CardNonBTLimitExceeded
import app.BaseComposeScreen

class CardSelectionScreen : BaseComposeScreen<CardSelectionViewModel, CardSelectionContract.Event, Any?, Any?>() {

    /**
     * The base handling runs first. Only CardConfirmed and AlternativeRequested produce an output
     * here, and every other event falls into the empty else branch.
     */
    override suspend fun handleEvent(event: CardSelectionContract.Event) {
        super.handleEvent(event)
        when (event) {
            is CardSelectionContract.Event.CardConfirmed -> {
                // The card is emitted together with the form it was confirmed for, so a single
                // output carries both.
                emitOutput(CardSelectionContract.Event.Output.CardSelected(event.form, event.card))
            }

            is CardSelectionContract.Event.AlternativeRequested -> {
                emitOutput(CardSelectionContract.Event.Output.Alternative)
            }

            else -> {}
        }
    }

    override suspend fun handleOutcome(outcome: FlowResults.Outcome) {
        super.handleOutcome(outcome)
        // Only the CardDeleted outcome is acted on here. The screen navigates back before the
        // deletion confirmation is shown.
        if (outcome is FlowResults.Outcome.CardDeleted) {
            navigate(CardSelectionContract.Destination.Back)
            showMessage(ResourceStrings.get(ro.fenbeto.pay.R.string.card_deleted_confirmation))
        }
    }

    @Composable
    override fun ErrorContent(
        error: ErrorException?,
        onRetry: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // The error's own message is preferred. If a CardNonBTLimitExceeded error has a null
        // message, the dialog falls back to the card_non_bt_limit_exceed string resource.
        val cardNonBvErrorMessage = when (error) {
            is CardNonBTLimitExceeded -> error.message
            else -> null
        }

        when (error) {
            is CardNonBTLimitExceeded -> {
                // The dismiss request and the confirm button both call onDismiss, and onRetry is
                // not used for this error. With dismissOnClickOutside set to false, a tap outside
                // the dialog leaves it open.
                InfoDialog(
                    visible = true,
                    onDismissRequest = { onDismiss() },
                    title = ResourceStrings.get(
                        ro.fenbeto.pay.R.string.oops
                    ),
                    message = cardNonBvErrorMessage
                        ?: stringResource(
                            ro.fenbeto.pay.R.string.card_non_bt_limit_exceed
                        ),
                    confirmText = ResourceStrings.get(ro.fenbeto.pay.R.string.understand),
                    onConfirm = onDismiss,
                    properties = DialogOptions(
                        dismissOnClickOutside = false
                    )
                )
            }

            else -> {
                // Every other error, including a null one, gets the base screen's error content.
                super.ErrorContent(error, onRetry, onDismiss)
            }
        }
    }

    @Composable
    override fun CardSelectionContent() {
        val cardsState = viewModel.cards
        // The carousel wrapper and its loading flag are rebuilt only when the cards state object
        // changes, so recompositions that keep the same state reuse the existing pager data.
        val pagerData = remember(cardsState) {
            UiState(CardCarousel(viewModel.cards.data), isLoading = viewModel.cards.isLoading)
        }
        BackHandler {
            // Back handling follows availability. HAS_CARDS closes the flow. NO_CARDS either
            // closes or reopens Start with HAS_CARDS, depending on whether the card list is empty.
            // Any other availability value ignores the back press.
            when (viewModel.availability.value) {
                CardsAvailability.HAS_CARDS -> {
                    emitOutput(CardSelectionContract.Event.Output.Close)
                }

                CardsAvailability.NO_CARDS -> {
                    // From the empty state, return to the card list when cards exist
                    if (viewModel.cards.data.isEmpty()) {
                        emitOutput(CardSelectionContract.Event.Output.Close)
                    } else {
                        navigate(
                            CardSelectionContract.Destination.Start(
                                CardsAvailability.HAS_CARDS
                            )
                        )
                    }
                }

                else -> {}
            }
        }
        // The same availability value chooses the layout, and any value other than HAS_CARDS or
        // NO_CARDS draws nothing.
        when (viewModel.availability.value) {
            CardsAvailability.HAS_CARDS -> {
                CardsContent(pagerData, viewModel.cards, viewModel.isProcessing.value)
            }

            CardsAvailability.NO_CARDS -> {
                EmptyCardsContent(viewModel.emptyState.value)
            }

            else -> {}
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun CardsContent(
        pagerData: UiState<CardCarousel>,
        cardsState: UiState<List<CardItem>>,
        isProcessing: Boolean
    ) {
        // Keying on the card count recreates the pager state whenever the count changes. For
        // example, if the count drops from 3 to 2, the pager starts again at page 0, so
        // currentPage cannot keep pointing at index 2.
        val pagerState = key(pagerData.data.cards.size) {
            rememberPagerState { pagerData.data.cards.size }
        }
        // selectedCard is null while pagerData.isReady(true) is false or the list is empty.
        // Otherwise it is the card on the current page, so the top bar menu and the choose button
        // both receive the card that is visible.
        val selectedCard: CardItem? = if (pagerData.isReady(true)) {
            if (pagerData.data.cards.isNotEmpty()) pagerData.data.cards[pagerState.currentPage] else null
        } else {
            null
        }
        val hostState = messageHostState()
        ScreenScaffold(
            topBar = {
                AppTopBar(
                    ro.fenbeto.pay.R.string.add_money_italy_select_card_title,
                    onNavigationClick = { viewModel.onBackClicked() },
                    actions = { SelectedCardMenu(this@CardSelectionScreen, selectedCard) },
                    navigationIcon = ro.fenbeto.pay.R.drawable.ic_arrow_back
                )
            },
            content = { CardsPager(pagerData, pagerState) },
            bottomBar = { _ ->
                Column {
                    // The interaction source is remembered across recompositions. Because
                    // indication is null, tapping the link shows no visual press feedback.
                    val interactionSource = remember { MutableInteractionSource() }
                    Text(
                        text = stringResource(ro.fenbeto.pay.R.string.add_money_italy_see_other_options_button),
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = { viewModel.onOtherOptionsClicked() }
                            )
                            .linkAppearance()
                            .padding(top = 20.dp),
                        color = AppTheme.colors.accent,
                        textAlign = TextAlign.Center,
                        style = LinkTextStyle
                    )
                    // Adding a new card is delegated to the view model, and nothing is passed to
                    // it.
                    ActionButton(
                        text = stringResource(ro.fenbeto.pay.R.string.add_money_italy_add_new_card_button),
                        modifier = Modifier.padding(20.dp),
                        kind = ButtonKind.Standard,
                        onClick = { viewModel.onAddNewCardClicked() }
                    )
                    Row(
                        modifier = Modifier
                            .padding(bottom = 20.dp)
                            .padding(horizontal = 20.dp)
                    ) {
                        // selectedCard can be null here, and onCardChosen receives it as it is.
                        CompactActionButton(
                            text = stringResource(ro.fenbeto.pay.R.string.add_money_italy_choose_card_button),
                            kind = ButtonKind.Standard,
                            onClick = { viewModel.onCardChosen(selectedCard) }
                        )
                    }
                }
            },
            isLoading = isProcessing,
            messageHostState = hostState
        )
    }

    /**
     * The empty state centres its message both vertically and horizontally. It receives the same
     * EmptyCardsInfo for its message and its bottom actions.
     */
    @Composable
    private fun EmptyCardsContent(info: EmptyCardsInfo) {
        ScreenScaffold(
            topBar = { EmptyCardsTopBar(this@CardSelectionScreen) },
            content = { EmptyCardsMessage(info) },
            bottomBar = { _ -> EmptyCardsActions(info, this@CardSelectionScreen) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        )
    }
}
