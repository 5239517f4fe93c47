/*
 * Handles an action chosen for a card id. Each call first launches a saved-state write on a
 * coroutine scope taken from the host, then branches on the action to emit a command, run a host
 * action, navigate, or show a dialog. Most branches read the current record from the provider and
 * return silently when it is null. Navigation goes through a function obtained from the host,
 * while the subscription branch reads its record from a repository instead of the provider.
 */
package o

import app.CardAction

import domain.Events
import app.ObservableValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ro.fenbeto.commons.model.CardExpensesModel

class CardActionHandler(
    private val host: CardHost,
    private val records: CardRecordProvider<CardRecord>
) : (CardAction, String) -> Unit {

    override fun invoke(action: CardAction, cardId: String) {
        // Host members are reached through MethodDispatcher, selected by the numeric ids
        val scope = MethodDispatcher.dispatch(arrayOf<Any?>(host), 1640351052, -1640351047, System.identityHashCode(host)) as CoroutineScope
        // The write starts on every call, before and regardless of the action; its completion,
        // including failure, is passed to SavedStateErrorHandler.
        scope.launch(block = SavedStateWriter(host, null))
            .invokeOnCompletion(SavedStateErrorHandler(host))

        when (action) {
            CardAction.DISPLAY_DATA -> host.commands()(Events.Command.LocalizedText(cardId))
            CardAction.SHARE_IBAN -> host.runAction(SendStateAction(host, cardId))
            CardAction.EXPENSES -> {
                val record = CardHost.currentRecord(records) ?: return
                val navigate = MethodDispatcher.dispatch(arrayOf<Any?>(host), 1598841046, -1598841035, System.identityHashCode(host)) as (Any?) -> Unit
                navigate(Events.Navigation.CardDetails.ShowExpenses(CardExpensesModel(record.id(), record.cardProduct().code(), record.cardBrand().code(), record.cardName()), cardId))
            }
            CardAction.CREDIT_INFO -> {
                val record = CardHost.currentRecord(records) ?: return
                // Only CREDIT and DEBIT types navigate; any other type does nothing.
                if (record.type() == CardType.CREDIT) {
                    (MethodDispatcher.dispatch(arrayOf<Any?>(host), 1598841046, -1598841035, System.identityHashCode(host)) as (Any?) -> Unit)(Events.Navigation.CardDetails.ShowCreditInfo(record.accountId()))
                } else if (record.type() == CardType.DEBIT) {
                    (MethodDispatcher.dispatch(arrayOf<Any?>(host), 1598841046, -1598841035, System.identityHashCode(host)) as (Any?) -> Unit)(Events.Navigation.CardDetails.ShowDebitInfo(record.accountId()))
                }
            }
            CardAction.VISA_SUBSCRIPTIONS, CardAction.MASTERCARD_SUBSCRIPTIONS -> {
                val repository = MethodDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as CardRepository
                // Here the record comes from the repository's observable value rather than the
                // record provider, and a null current value ends the call.
                val record = (CardRepository.dispatch(arrayOf<Any?>(repository), 1735761762, -1735761760, System.identityHashCode(repository)) as ObservableValue).current() as CardRecord? ?: return
                val navigate = MethodDispatcher.dispatch(arrayOf<Any?>(host), 1598841046, -1598841035, System.identityHashCode(host)) as (Any?) -> Unit
                // The subscription flag is read at navigation time from a newly dispatched
                // repository and cast to Boolean.
                navigate(Events.Navigation.CardDetails.ShowSubscriptions(record.cardName(), record.cardBrand().toString(), record.accountId(), (MethodDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as CardRepository).subscriptionFlag().current() as Boolean))
            }
            CardAction.DELETE_CARD -> {
                val record = CardHost.currentRecord(records) ?: return
                host.commands()(Events.Command.DeleteCard(record))
            }
            CardAction.TOKENIZE_CARD -> {
                // A null record returns early; the record is then fetched again, so the later
                // non-null assertions expect it to stay non-null.
                CardHost.currentRecord(records) ?: return
                val card = CardHost.currentRecord(records)!!
                val containerTag = TokenizeArgsFactory.fromCard(card).apply {
                    setEnabled(true)
                }
                val factory = DialogHost.Companion
                val dialog = DialogHost.Companion.dispatch(arrayOf<Any?>(factory, host.dialogOwner()), 457363630, -457363630, System.identityHashCode(factory)) as DialogHost
                // A null card number is passed as an empty string.
                dialog.success(containerTag, "", CardHost.currentRecord(records)!!.cardNumber() ?: "", true)
                    .show()
            }
            else -> {}
        }
    }
}
