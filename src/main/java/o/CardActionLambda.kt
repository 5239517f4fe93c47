/*
 * Turns a chosen card action plus a card string into navigation events on a CardActionsManager.
 * Each call first launches a coroutine on a scope obtained from the manager through
 * BaseActionsManager.dispatch, wrapping the callback in a CallbackCoroutine, and only then
 * branches on the action. Most branches read the selected card from the shared ValueHolder through
 * CardActionsManager.selectedCard and send a CardEvent to the manager's navigate function only
 * when a card is selected. A few branches pass the incoming string straight through or fall back
 * to an empty card id. Reordering, Visa subscriptions and deletion also consult CardsState or
 * CardsConfig, and tokenization opens a web module instead of sending an event.
 */
package o

import app.CardAction

import domain.CardEvent
import core.CardItem

import core.CardsState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.commons.model.CardExpensesModel
import ro.fenbeto.commons.model.InstantPaymentModel

/**
 * The arity 2 given to Lambda matches the two parameters of Function2, so instances can be handed
 * to code that expects a (CardAction, String) -> Unit.
 */
internal class CardActionLambda(
    private val manager: CardActionsManager,
    private val callback: ActionCallback,
    private val cardHolder: ValueHolder<CardItem>
) : Lambda<Unit>(2), Function2<CardAction, String, Unit> {

    /**
     * Delegates to onAction, so calling the object as a function and calling onAction directly
     * behave the same.
     */
    override fun invoke(card: CardAction, standardCard: String) {
        onAction(card, standardCard)
    }

    fun onAction(action: CardAction, standardCard: String) {
        // The coroutine is launched before the when, so it starts for every action, including
        // actions that fall into the empty else branch and otherwise do nothing.
        val scope = BaseActionsManager.dispatch(
            arrayOf<Any?>(manager), 1640351052, -1640351047, System.identityHashCode(manager)
        ) as CoroutineScope
        CoroutineLauncher.launch(scope, null, null, CallbackCoroutine(callback, null), 3)
        when (action) {
            CardAction.DISPLAY_DATA ->
                manager.getNavigate().invoke(CardEvent.Navigation.ShowCardData(standardCard))
            CardAction.SHARE_IBAN ->
                manager.getNavigate().invoke(CardEvent.Navigation.ShareIban(standardCard))
            CardAction.REORDER_CARDS -> {
                // For cards [A, B, C] the finished map is {A.id=0, B.id=1, C.id=2}, and that map
                // is what the ReorderCards event carries.
                val index = MapFactory.create(MapFactory.defaults())
                val cards = (BaseActionsManager.dispatch(
                    arrayOf<Any?>(manager), -1157186570, 1157186579, System.identityHashCode(manager)
                ) as CardsState).getCards().getValue() as List<CardItem>
                // maps each card id to its current position
                for (card in cards) {
                    // indexOf returns the first equal element, so two items that compare equal
                    // both get the earlier position; if two cards share an id, the later put
                    // replaces the earlier entry.
                    index.put(card.getCardId(), cards.indexOf(card))
                }
                manager.getNavigate().invoke(CardEvent.Navigation.ReorderCards(index))
            }
            CardAction.CLICK2PAY ->
                if (CardActionsManager.selectedCard(cardHolder) != null) {
                    manager.getNavigate().invoke(CardEvent.Navigation.ClickToPay.INSTANCE)
                }
            CardAction.VISA_SUBSCRIPTIONS -> {
                // Unlike most branches, this one takes the selection from CardsState rather than
                // from cardHolder.
                val selected = (BaseActionsManager.dispatch(
                    arrayOf<Any?>(manager), -1157186570, 1157186579, System.identityHashCode(manager)
                ) as CardsState).getSelectedCard().getValue() as CardItem?
                if (selected != null) {
                    val openSubscriptions = BaseActionsManager.dispatch(
                        arrayOf<Any?>(manager), 1598841046, -1598841035, System.identityHashCode(manager)
                    ) as Function1<Any?, Any?>
                    val displayName = selected.getDisplayName()
                    val cardId = selected.getCardId()
                    // Subscriptions state is read from the same CardsState; the cast to Boolean
                    // needs a non-null value.
                    val subscriptionsEnabled = (BaseActionsManager.dispatch(
                        arrayOf<Any?>(manager), -1157186570, 1157186579, System.identityHashCode(manager)
                    ) as CardsState).getSubscriptionsEnabled().getValue() as Boolean
                    openSubscriptions.invoke(
                        CardEvent.Screen.VisaSubscriptions.Open(displayName, cardId, subscriptionsEnabled)
                    )
                }
            }
            CardAction.DELETE_CARD -> {
                val card = CardActionsManager.selectedCard(cardHolder)
                if (card != null) {
                    // deletion is allowed unless every restriction applies and the card is not deletable
                    var allowed = true
                    if (CardsConfig.Companion.getInstance().isDeletionRestricted()) {
                        if (card.isMainCard()) {
                            // When the configuration lists exactly one card, this check fails and
                            // deletion stays allowed.
                            if (CardsConfig.Companion.getInstance().getCards().size != 1) {
                                if (!CardActionsManager.hasOtherActiveCard(manager, card)) {
                                    val config = CardsConfig.Companion.getInstance()
                                    // Example: deletion restricted, main card, three cards in
                                    // config, no other active card, and the config flag false
                                    // gives allowed = isDeletable(card). If the flag is true, or
                                    // any earlier check fails, allowed stays true.
                                    allowed = if (!(CardsConfig.dispatch(
                                            arrayOf<Any?>(config), 24675530, -24675525, System.identityHashCode(config)
                                        ) as Boolean)
                                    ) CardActionsManager.isDeletable(manager, card) else true
                                }
                            }
                        }
                    }
                    // Called whether or not deletion is allowed; the verdict and the card id are
                    // passed to the manager together.
                    CardActionsManager.onDeleteCard(manager, allowed, card.getCardId())
                }
            }
            CardAction.UNBLOCK_CARD -> {
                val navigate = manager.getNavigate()
                val card = CardActionsManager.selectedCard(cardHolder)
                // The event is sent even with no selected card, in which case it carries an empty
                // id. The two limit-increase branches below follow the same rule.
                navigate.invoke(CardEvent.Navigation.UnblockCard(card?.getCardId() ?: ""))
            }
            CardAction.REISSUE_CARD ->
                manager.getNavigate().invoke(CardEvent.Navigation.ReissueCard(standardCard))
            CardAction.TRANSFER ->
                if (CardActionsManager.selectedCard(cardHolder) != null) {
                    manager.getNavigate().invoke(CardEvent.Navigation.Transfer.INSTANCE)
                }
            CardAction.TRANSFER_CARDS ->
                if (CardActionsManager.selectedCard(cardHolder) != null) {
                    manager.getNavigate().invoke(CardEvent.Navigation.TransferCards.INSTANCE)
                }
            CardAction.CARD_SETTINGS -> {
                val card = CardActionsManager.selectedCard(cardHolder)
                if (card != null) {
                    manager.getNavigate().invoke(CardEvent.Navigation.CardSettings(card.getCardId(), card))
                }
            }
            CardAction.CREDIT_INFO -> {
                val card = CardActionsManager.selectedCard(cardHolder)
                if (card != null) {
                    manager.getNavigate().invoke(CardEvent.Navigation.CreditInfo(card))
                }
            }
            CardAction.RECHARGE_SIM ->
                manager.getNavigate().invoke(CardEvent.Navigation.RechargeSim.INSTANCE)
            CardAction.ROUND_UP -> {
                val card = CardActionsManager.selectedCard(cardHolder)
                if (card != null) {
                    manager.getNavigate().invoke(CardEvent.Navigation.RoundUp(card))
                }
            }
            CardAction.CASH_WITHDRAWAL ->
                if (CardActionsManager.selectedCard(cardHolder) != null) {
                    manager.getNavigate().invoke(CardEvent.Navigation.CashWithdrawal.INSTANCE)
                }
            CardAction.EXPENSES -> {
                val card = CardActionsManager.selectedCard(cardHolder)
                if (card != null) {
                    val navigate = manager.getNavigate()
                    val accountNumber = card.getAccountNumber()
                    val currency = card.getCurrency().getCode()
                    val model = CardExpensesModel(
                        accountNumber, currency, card.getAccountType().getCode(), card.getDisplayName()
                    )
                    navigate.invoke(CardEvent.Navigation.Expenses(model, card.getCardId()))
                }
            }
            CardAction.REIMBURSEMENT -> {
                val card = CardActionsManager.selectedCard(cardHolder)
                if (card != null) {
                    manager.getNavigate().invoke(CardEvent.Navigation.Reimbursement(card))
                }
            }
            CardAction.INCREASE_CC_LIMIT -> {
                val navigate = manager.getNavigate()
                val card = CardActionsManager.selectedCard(cardHolder)
                navigate.invoke(CardEvent.Navigation.IncreaseCreditLimit(card?.getCardId() ?: ""))
            }
            CardAction.INCREASE_OVD_LIMIT -> {
                val navigate = manager.getNavigate()
                val card = CardActionsManager.selectedCard(cardHolder)
                navigate.invoke(CardEvent.Navigation.IncreaseOverdraftLimit(card?.getCardId() ?: ""))
            }
            CardAction.TRANSACTION_HISTORY -> {
                val card = CardActionsManager.selectedCard(cardHolder)
                if (card != null) {
                    // External cards get the redirect event, whose second argument is always true
                    // at this point.
                    if (card.isExternal()) {
                        manager.getNavigate().invoke(
                            CardEvent.Navigation.TransactionHistoryRedirect(card.getCardId(), card.isExternal())
                        )
                    } else {
                        val navigate = manager.getNavigate()
                        val cardId = card.getCardId()
                        // The card id appears both on the event and inside TransactionHistoryArgs;
                        // the nulls and the trailing number are passed as they stand.
                        navigate.invoke(
                            CardEvent.Navigation.TransactionHistory(
                                cardId,
                                TransactionHistoryArgs(
                                    card.getCardId(), card.getCardNumber(), card.getDisplayName(),
                                    card.getExpiryDate(), card.isActive(), card.getStatus(),
                                    CardUtils.getTypeCode(card), card.isBlocked(), null,
                                    card.getCurrency().getCode(), card.getProduct().productCode, null, false,
                                    null, null, null, null, 129280
                                )
                            )
                        )
                    }
                }
            }
            CardAction.TRANSFER_IBAN -> {
                val card = CardActionsManager.selectedCard(cardHolder)
                if (card != null) {
                    val navigate = manager.getNavigate()
                    val cardId = card.getCardId()
                    val accountNumber = card.getAccountNumber()
                    val productCode = card.getProduct().productCode
                    val iban = card.getIban()
                    val accountType = card.getAccountType().getCode()
                    // A card without an alias contributes an empty string to the payment model.
                    val alias = card.getAlias() ?: ""
                    // The model is built field for field like the one in ALIAS_PAY; only the
                    // wrapping event differs.
                    navigate.invoke(
                        CardEvent.Navigation.TransferIban(
                            InstantPaymentModel(
                                cardId, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, productCode, iban, accountType, accountNumber,
                                alias, card.getCurrency().getCode(), null, 8519678, null
                            )
                        )
                    )
                }
            }
            CardAction.TRANSFER_IN_BT -> {
                val card = CardActionsManager.selectedCard(cardHolder)
                if (card != null) {
                    manager.getNavigate().invoke(CardEvent.Navigation.InternalTransfer(card))
                }
            }
            CardAction.ISSUE_DESIG_HOLDER_CRD -> {
                val card = CardActionsManager.selectedCard(cardHolder)
                if (card != null) {
                    manager.getNavigate().invoke(CardEvent.Navigation.IssueHolderCard(card.getCardId()))
                }
            }
            CardAction.CURRENCY_EXCHANGE -> {
                val card = CardActionsManager.selectedCard(cardHolder)
                if (card != null) {
                    val navigate = manager.getNavigate()
                    navigate.invoke(CardEvent.Navigation.CurrencyExchange(CardModuleMapper.toModule(card)))
                }
            }
            CardAction.ALIAS_PAY -> {
                val card = CardActionsManager.selectedCard(cardHolder)
                if (card != null) {
                    val navigate = manager.getNavigate()
                    val cardId = card.getCardId()
                    val accountNumber = card.getAccountNumber()
                    val productCode = card.getProduct().productCode
                    val iban = card.getIban()
                    val accountType = card.getAccountType().getCode()
                    val alias = card.getAlias() ?: ""
                    navigate.invoke(
                        CardEvent.Navigation.AliasPay(
                            InstantPaymentModel(
                                cardId, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, productCode, iban, accountType, accountNumber,
                                alias, card.getCurrency().getCode(), null, 8519678, null
                            )
                        )
                    )
                }
            }
            CardAction.TOKENIZE_CARD ->
                if (CardActionsManager.selectedCard(cardHolder) != null) {
                    // The selection is read again after the null check, and the !! here and below
                    // relies on the holder still holding a card.
                    val card = CardActionsManager.selectedCard(cardHolder)!!
                    val module = CardModuleMapper.toModule(card)
                    // The module is flagged for tokenization before it is handed to the navigator.
                    module.setForTokenization(true)
                    val factory = WebNavigator.FACTORY
                    // The navigator comes from the shared factory together with the manager's
                    // host, the same way PromoDialogLambda obtains one.
                    val navigator = WebNavigator.Factory.dispatch(
                        arrayOf<Any?>(factory, manager.getHost()), 457363630, -457363630,
                        System.identityHashCode(factory)
                    ) as WebNavigator
                    val tokenizedCard = CardActionsManager.selectedCard(cardHolder)!!
                    val url = tokenizedCard.getWebUrl()
                    // A missing web URL is opened as an empty string; start() is what actually
                    // launches the opened module.
                    WebNavigator.openModule(navigator, module, "", url ?: "", true, false, 16).start()
                }
            else -> {
            }
        }
    }
}
