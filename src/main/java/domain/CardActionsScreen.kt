/*
 * Turns a card's state and the view model's feature flags into settings for the action panel, then
 * routes each tapped action to an event, a navigation destination or a helper. CardActions reads
 * the card's active actions and several flags once per composition. It passes them to
 * CardActionsPanel along with a callback. That callback first sends CloseActions to the event sink
 * and then branches on the action. Some branches post contract events, some get a navigation
 * function and the view model through dispatch and push a destination, and the rest open helpers,
 * mostly through runAction, with many skipping a null card.
 */
package domain

import android.content.Context
import androidx.compose.runtime.Composable
import app.BaseComposeScreen as BaseScreen

/**
 * All four base type parameters are Any?, so the view model, held values and navigation function
 * used below are cast from dispatch results where they are used.
 */
class CardActionsScreen : BaseScreen<Any?, Any?, Any?, Any?>() {

    companion object

    @Composable
    private fun CardActions(card: Card?, context: Context, args: ScreenArgs) {
        // Only actions listed under ACTIVE count, and they are matched by type code rather than by
        // type object.
        val visaSubscriptions = card?.actionsByStatus?.get(ActionStatus.ACTIVE)
            ?.firstOrNull { it.type.code == CardActionType.VISA_SUBSCRIPTIONS.code }
        val mastercardSubscriptions = card?.actionsByStatus?.get(ActionStatus.ACTIVE)
            ?.firstOrNull { it.type.code == CardActionType.MASTERCARD_SUBSCRIPTIONS.code }
        // These flags are read when this composes: actionsAvailable is invoked as a function, and
        // the other three come from the current features value.
        val actionsEnabled = cardsViewModel().actionsAvailable.invoke()
        val quickActionsEnabled = cardsViewModel().features.value.quickActionsEnabled
        val transfersEnabled = cardsViewModel().features.value.transfersEnabled
        val tokenizationEnabled = cardsViewModel().features.value.tokenizationEnabled
        val isActive = card?.isActive ?: true
        // Subscriptions are offered for a Visa subscription action, or for a Mastercard one while
        // Mastercard subscriptions are enabled, and only while subscriptions are enabled at all.
        val showSubscriptions = (visaSubscriptions != null ||
            (mastercardSubscriptions != null && cardsViewModel().subscriptionsConfig.value.mastercardEnabled == true)) &&
            cardsViewModel().subscriptionsConfig.value.enabled == true
        val viewModel = cardsViewModel()
        // Arguments are positional. The fifth is the inverse of isActive, and the last is the
        // Boolean inside the ValueHolder that dispatch returns for the captured view model.
        CardActionsPanel(
            actionsEnabled,
            quickActionsEnabled,
            transfersEnabled,
            tokenizationEnabled,
            !isActive,
            showSubscriptions,
            card,
            (CardsViewModel.dispatch(arrayOf<Any?>(viewModel), -1864653478, 1864653480,
                System.identityHashCode(viewModel)) as ValueHolder).value as Boolean
        ) { action: CardAction, cardId: String ->
            eventSink().invoke(CardsContract.Event.CloseActions)
            // CloseActions is sent before this branch runs, so even an action that falls into the
            // empty else branch closes the actions first.
            when (action) {
                CardAction.DISPLAY_DATA -> {
                    eventSink().invoke(CardsContract.Event.ShowCardData(cardId))
                }
                CardAction.SHARE_IBAN -> {
                    eventSink().invoke(CardsContract.Event.ShareIban)
                }
                CardAction.REORDER_CARDS -> {
                    // Maps each card id to its list position: for cards A, B and C it holds A to
                    // 0, B to 1 and C to 2. indexOf returns the first equal element, so equal
                    // entries would share the earlier index.
                    val positions = CardOrderMaps.toMutable(CardOrderMaps.create())
                    // The list comes from the screen's view model through dispatch, not from the
                    // card argument, so the map covers every listed card.
                    val screenViewModel = BaseScreen.dispatch(arrayOf<Any?>(this), -1157186570, 1157186579,
                        System.identityHashCode(this)) as CardsViewModel
                    @Suppress("UNCHECKED_CAST")
                    val cards = (CardsViewModel.dispatch(arrayOf<Any?>(screenViewModel), -30859785, 30859791,
                        System.identityHashCode(screenViewModel)) as ValueHolder).value as List<Card>
                    for (item in cards) {
                        positions[item.id] = cards.indexOf(item)
                    }
                    eventSink().invoke(CardsContract.Event.ReorderCards(positions))
                }
                CardAction.CLICK2PAY -> {
                    // Click2Pay opens only when a card is present, although the event carries no
                    // card id.
                    if (card != null) {
                        eventSink().invoke(CardsContract.Event.OpenClick2Pay)
                    }
                }
                // Reads the view model's selectedCard instead of the card argument, and navigates
                // nothing when no card is selected. The destination gets the title, the category
                // as text, the id and a Boolean held by the view model.
                CardAction.VISA_SUBSCRIPTIONS -> {
                    val selectedCard = (BaseScreen.dispatch(arrayOf<Any?>(this), -1157186570, 1157186579,
                        System.identityHashCode(this)) as CardsViewModel).selectedCard.value as Card?
                    if (selectedCard != null) {
                        @Suppress("UNCHECKED_CAST")
                        val navigate = BaseScreen.dispatch(arrayOf<Any?>(this), 1598841046, -1598841035,
                            System.identityHashCode(this)) as (Any) -> Unit
                        val title = selectedCard.title
                        val category = selectedCard.category.toString()
                        val selectedId = selectedCard.id
                        val screenViewModel = BaseScreen.dispatch(arrayOf<Any?>(this), -1157186570, 1157186579,
                            System.identityHashCode(this)) as CardsViewModel
                        val flag = (CardsViewModel.dispatch(arrayOf<Any?>(screenViewModel), -324955534, 324955541,
                            System.identityHashCode(screenViewModel)) as ValueHolder).value as Boolean
                        navigate.invoke(CardsContract.Navigation.Destination.Subscriptions(title, category, selectedId, flag))
                    }
                }
                // Same steps as the Visa branch, and the Subscriptions destination does not record
                // which network was chosen.
                CardAction.MASTERCARD_SUBSCRIPTIONS -> {
                    val selectedCard = (BaseScreen.dispatch(arrayOf<Any?>(this), -1157186570, 1157186579,
                        System.identityHashCode(this)) as CardsViewModel).selectedCard.value as Card?
                    if (selectedCard != null) {
                        @Suppress("UNCHECKED_CAST")
                        val navigate = BaseScreen.dispatch(arrayOf<Any?>(this), 1598841046, -1598841035,
                            System.identityHashCode(this)) as (Any) -> Unit
                        val title = selectedCard.title
                        val category = selectedCard.category.toString()
                        val selectedId = selectedCard.id
                        val screenViewModel = BaseScreen.dispatch(arrayOf<Any?>(this), -1157186570, 1157186579,
                            System.identityHashCode(this)) as CardsViewModel
                        val flag = (CardsViewModel.dispatch(arrayOf<Any?>(screenViewModel), -324955534, 324955541,
                            System.identityHashCode(screenViewModel)) as ValueHolder).value as Boolean
                        navigate.invoke(CardsContract.Navigation.Destination.Subscriptions(title, category, selectedId, flag))
                    }
                }
                CardAction.DELETE_CARD -> {
                    if (card != null) {
                        // showWarning stays true unless the user is multi-card, the card is
                        // primary, the session does not hold exactly one card and deletion is not
                        // blocked. A single-card user or a non-primary card therefore always gets
                        // true. In the recomputed case, a true result from the session dispatch
                        // keeps the warning, and otherwise needsDeleteWarning decides.
                        var showWarning = true
                        if (UserSession.instance().isMultiCardUser) {
                            if (card.isPrimary) {
                                if (UserSession.instance().cards.size != 1) {
                                    if (!isDeleteBlocked(card)) {
                                        val session = UserSession.instance()
                                        showWarning = if (!(UserSession.dispatch(arrayOf<Any?>(session), 24675530,
                                                -24675525, System.identityHashCode(session)) as Boolean)) {
                                            needsDeleteWarning(card)
                                        } else {
                                            true
                                        }
                                    }
                                }
                            }
                        }
                        // Called for every non-null card; the conditions above only choose the
                        // flag passed with it.
                        requestCardDeletion(showWarning, card.id)
                    }
                }
                // These runAction branches pass the possibly null card straight to their helpers,
                // while REISSUE_CARD uses the callback's cardId instead of card.
                CardAction.UNBLOCK_CARD -> runAction { openUnblockCard(card) }
                CardAction.REISSUE_CARD -> runAction { openReissueCard(cardId) }
                CardAction.TRANSFER -> runAction { openTransfer(card) }
                CardAction.TRANSFER_CARDS -> {
                    if (card != null) {
                        runAction { openCardToCardTransfer(context) }
                    }
                }
                CardAction.CARD_SETTINGS -> {
                    if (card != null) {
                        runAction { openCardSettings(card) }
                    }
                }
                CardAction.CREDIT_INFO -> {
                    if (card != null) {
                        // Only CREDIT and DEBIT navigate, each to its own info destination keyed
                        // by card id; any other kind does nothing.
                        if (card.kind == CardKind.CREDIT) {
                            @Suppress("UNCHECKED_CAST")
                            (BaseScreen.dispatch(arrayOf<Any?>(this), 1598841046, -1598841035,
                                System.identityHashCode(this)) as (Any) -> Unit)
                                .invoke(CardsContract.Navigation.Destination.CreditCardInfo(card.id))
                        } else if (card.kind == CardKind.DEBIT) {
                            @Suppress("UNCHECKED_CAST")
                            (BaseScreen.dispatch(arrayOf<Any?>(this), 1598841046, -1598841035,
                                System.identityHashCode(this)) as (Any) -> Unit)
                                .invoke(CardsContract.Navigation.Destination.DebitCardInfo(card.id))
                        }
                    }
                }
                CardAction.RECHARGE_SIM -> runAction { openSimRecharge(card) }
                CardAction.ROUND_UP -> {
                    if (card != null) {
                        runAction { openRoundUp(card) }
                    }
                }
                CardAction.CASH_WITHDRAWAL -> {
                    if (card != null) {
                        runAction { openCashWithdrawal(context) }
                    }
                }
                // Expenses, IBAN transfer and internal transfer are opened directly rather than
                // through runAction.
                CardAction.EXPENSES -> {
                    if (card != null) {
                        openExpenses(card)
                    }
                }
                CardAction.REIMBURSEMENT -> {
                    if (card != null) {
                        runAction { openReimbursement(context, card) }
                    }
                }
                CardAction.INCREASE_CC_LIMIT -> runAction { openCreditLimitIncrease(card) }
                CardAction.INCREASE_OVD_LIMIT -> runAction { openOverdraftLimitIncrease(card) }
                CardAction.TRANSACTION_HISTORY -> {
                    if (card != null) {
                        // Standalone cards send only their id. Other cards send the id with an
                        // AccountDetails snapshot of the card's fields, style and product data
                        // taken at the moment of the tap.
                        if (card.isStandalone) {
                            eventSink().invoke(CardsContract.Event.OpenTransactionHistory(card.id))
                        } else {
                            val sink = eventSink()
                            val historyCardId = card.id
                            val details = AccountDetails(
                                card.id,
                                card.iban,
                                card.title,
                                card.currency,
                                card.isOwner,
                                card.state,
                                CardStyles.styleOf(card),
                                card.isActive,
                                productName = card.product.name,
                                productCode = card.productInfo.productCode,
                                isInternal = card.isInternal
                            )
                            sink.invoke(CardsContract.Event.OpenAccountTransactions(historyCardId, details))
                        }
                    }
                }
                CardAction.TRANSFER_IBAN -> {
                    if (card != null) {
                        openIbanTransfer(card)
                    }
                }
                CardAction.TRANSFER_IN_BT -> {
                    if (card != null) {
                        openInternalTransfer(card, context)
                    }
                }
                // As with the earlier unguarded branches, these pass card to their helpers even
                // when it is null, and currency exchange also gets the screen args.
                CardAction.ISSUE_DESIG_HOLDER_CRD -> runAction { openDesignatedHolderCard(card) }
                CardAction.CURRENCY_EXCHANGE -> runAction { openCurrencyExchange(card, args) }
                CardAction.ALIAS_PAY -> runAction { openAliasPay(card) }
                CardAction.TOKENIZE_CARD -> {
                    if (card != null) {
                        // The request is switched to tokenize mode before the launcher prepares
                        // it. The launcher comes from dispatch on WebFlowLauncher's companion with
                        // the context, and it is started right after prepare. A missing nickname
                        // falls back to an empty string.
                        val request = TokenizationRequests.forCard(card)
                        request.setTokenizeMode(true)
                        val companion = WebFlowLauncher.Companion
                        val launcher = WebFlowLauncher.Companion.dispatch(arrayOf<Any?>(companion, context), 457363630,
                            -457363630, System.identityHashCode(companion)) as WebFlowLauncher
                        val nickname = card.nickname
                        launcher.prepare(request, "", nickname ?: "", true).start()
                    }
                }
                else -> {}
            }
        }
    }
}
