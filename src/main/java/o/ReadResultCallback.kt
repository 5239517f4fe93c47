/*
 * Turns the confirmed state of an amount-entry step into one result object and passes it to a
 * callback taken from an AmountInputHandler. The class is itself a no-argument function, so
 * invoking it runs write once. write checks the handler's resultType, then reads the flow type
 * (and, for presentment, the product) from an AmountState fetched by dispatching on the handler.
 * Each branch repeats that dispatch once per field it needs, builds one FlowResult.Outcome subtype
 * and calls the callback once. An unconfirmed step yields Dismissed, while an unmatched flow type
 * or product yields no call at all.
 */
package o

import ro.fenbeto.businessmodel.savings.model.DepositItem
import ro.fenbeto.commons.model.SavingsRecurrentlyModel
import ro.fenbeto.deposits.model.NegotiatedDepositInfoModel

/**
 * Hands the outcome of the amount step, built for the current flow type, to the handler's callback.
 * A step that was not confirmed is reported as dismissed.
 */
internal class ReadResultCallback(private val read: AmountInputHandler) : () -> Unit {

    /**
     * Implements the () -> Unit contract by delegating to write, so the instance can be handed
     * over wherever a plain no-argument action is expected.
     */
    override fun invoke() {
        write()
    }

    /**
     * The casts of dispatch results to (Any) -> Unit cannot be checked at runtime because of
     * generic erasure, which is what this suppression covers.
     */
    @Suppress("UNCHECKED_CAST")
    fun write() {
        // Any status other than CONFIRMED skips every branch below and goes straight to the
        // Dismissed result at the end.
        if (read.resultType == AmountResult.Status.CONFIRMED) {
            // The state is never cached. Every field below re-runs the same dispatch on the
            // handler with the same keys and casts the result to AmountState, so each value is
            // whatever that call returns at the moment of the read.
            val flowType = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).flowType.value
            // Only the four listed flow types produce a result. Any other value falls into the
            // empty else, so the callback is not called and the caller receives nothing, not even
            // Dismissed.
            when (flowType) {
                AmountFlowType.PRESENTMENT -> {
                    val product = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).presentmentProduct.value
                    // Only SAVINGS and DEPOSITS are handled. Any other presentment product ends in
                    // the empty else with no callback.
                    when (product) {
                        PresentmentProduct.SAVINGS -> {
                            // This branch calls the handler's onResult property directly, while
                            // every other branch obtains its callback through a separate dispatch
                            // call.
                            val callback = read.onResult
                            val amount = ((MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).amountInput.value as AmountInput.Entered).text.toDouble()
                            val productId = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).productId.value
                            val productName = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).productName.value
                            val sourceAccount = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).sourceAccount.value
                            val recurrence = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).recurrence.value
                            // The arguments go in the order amount, product id, product name,
                            // source account, recurrence, with recurrence passed through exactly
                            // as read.
                            callback(FlowResult.Outcome.Savings(amount, productId, productName, sourceAccount, recurrence))
                        }
                        PresentmentProduct.DEPOSITS -> {
                            // This state is fetched once only to read the flag on the next line.
                            // The fields after it are read through fresh dispatch calls.
                            val state = MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState
                            // The Boolean held in this ValueHolder picks the deposit kind. True
                            // builds a negotiated-deposit request, and false builds a standard
                            // deposit from the stored DepositItem.
                            if ((AmountState.dispatch(arrayOf<Any?>(state), -1213208471, 1213208471, System.identityHashCode(state)) as ValueHolder).value as Boolean) {
                                // The callback comes from a different dispatch key pair on the
                                // handler, and its result is cast to a function taking Any.
                                val callback = MethodDispatcher.dispatch(arrayOf<Any?>(read), 1598841046, -1598841035, System.identityHashCode(read)) as (Any) -> Unit
                                val amount = ((MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).amountInput.value as AmountInput.Entered).text.toDouble()
                                val productId = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).productId.value
                                val sourceAccount = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).sourceAccount.value
                                // The account's display name is obtained through SourceAccount's
                                // own dispatch and must be a String, or the cast fails.
                                val sourceAccountName = SourceAccount.dispatch(arrayOf<Any?>(sourceAccount), 653413193, -653413189, System.identityHashCode(sourceAccount)) as String
                                val sourceAccountId = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).sourceAccount.value.id
                                val currencyCode = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).negotiatedCurrency.value.code
                                // The positional order is amount, product id, account name,
                                // account id, currency code. Swapping the two account arguments
                                // would still compile if both are strings, so keep this order
                                // intact.
                                val model = NegotiatedDepositInfoModel(amount, productId, sourceAccountName, sourceAccountId, currencyCode)
                                callback(FlowResult.Outcome.Operation.Request.NegotiatedDeposit(model))
                            } else {
                                val callback = MethodDispatcher.dispatch(arrayOf<Any?>(read), 1598841046, -1598841035, System.identityHashCode(read)) as (Any) -> Unit
                                val sourceAccount = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).sourceAccount.value
                                val itemState = MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState
                                // The stored deposit item is taken from a ValueHolder on the state
                                // and cast to DepositItem.
                                val depositItem = (AmountState.dispatch(arrayOf<Any?>(itemState), -985509230, 985509233, System.identityHashCode(itemState)) as ValueHolder).value as DepositItem
                                // Only the currency is replaced, using the currently selected
                                // currency's code, so a change of currency in this step overrides
                                // whatever currency the stored item carried.
                                val updatedItem = depositItem.copy(
                                    currency = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).selectedCurrency.value.code
                                )
                                val amount = ((MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).amountInput.value as AmountInput.Entered).text.toDouble()
                                // This request carries the raw source account rather than a name
                                // and id, unlike the negotiated-deposit request above.
                                callback(FlowResult.Outcome.Operation.Request.Deposit(sourceAccount, updatedItem, amount))
                            }
                        }
                        else -> {}
                    }
                }
                AmountFlowType.TRANSFER_MONEY -> {
                    // A transfer reads source, saving account, amount and destination account id,
                    // then derives an optional recurrence model before sending the request.
                    val callback = MethodDispatcher.dispatch(arrayOf<Any?>(read), 1598841046, -1598841035, System.identityHashCode(read)) as (Any) -> Unit
                    val sourceAccount = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).sourceAccount.value
                    val savingAccount = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).savingAccount.value
                    val amount = ((MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).amountInput.value as AmountInput.Entered).text.toDouble()
                    val accountId = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).destination.value.accountId
                    // A recurring transfer uses the entered amount, otherwise the stored recurrence amount
                    val recurrenceAmount: Double? = if ((MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).recurring.value) {
                        ((MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).amountInput.value as AmountInput.Entered).text.toDouble()
                    } else {
                        (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).recurrence.value?.recurrenceAmount
                    }
                    val recurrence: SavingsRecurrentlyModel? = if (recurrenceAmount != null) {
                        // The amount is already a Double, so this conversion leaves 50.0 as 50.0.
                        val recurrenceValue = recurrenceAmount.toDouble()
                        // Missing recurrence text fields fall back to empty strings, and the
                        // scheduled date falls back to 0L. The recurrence day alone is passed on
                        // as nullable.
                        val frequency = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).recurrence.value?.frequency ?: ""
                        val recurrenceDay = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).recurrence.value?.recurrenceDay
                        val recurrenceDayName = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).recurrence.value?.recurrenceDayName ?: ""
                        val currency = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).recurrence.value?.currency ?: ""
                        val scheduledDate = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).recurrence.value?.scheduledOneTimeTransactionDate ?: 0L
                        // SavingsRecurrentlyModel takes its arguments in the order frequency,
                        // value, day, day name, scheduled date, currency. The date comes before
                        // the currency here, so keep that order.
                        SavingsRecurrentlyModel(frequency, recurrenceValue, recurrenceDay, recurrenceDayName, scheduledDate, currency)
                    } else {
                        // A null recurrence tells the request that there is no repeating schedule
                        // for this transfer.
                        null
                    }
                    val scheduled = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).scheduled.value
                    val recurring = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).recurring.value
                    val description = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).description.value
                    // The recurrence model comes before the recurring and scheduled flags,
                    // matching the Transfer constructor's positional order.
                    callback(FlowResult.Outcome.Operation.Request.Transfer(sourceAccount, savingAccount, amount, accountId, recurrence, recurring, scheduled, description))
                }
                // A withdrawal reads the same accounts, amount and destination as a transfer, and
                // adds the fullWithdrawal flag in place of any scheduling data.
                AmountFlowType.WITHDRAW_MONEY -> {
                    val callback = MethodDispatcher.dispatch(arrayOf<Any?>(read), 1598841046, -1598841035, System.identityHashCode(read)) as (Any) -> Unit
                    val sourceAccount = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).sourceAccount.value
                    val savingAccount = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).savingAccount.value
                    val amount = ((MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).amountInput.value as AmountInput.Entered).text.toDouble()
                    val accountId = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).destination.value.accountId
                    val fullWithdrawal = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).fullWithdrawal.value
                    callback(FlowResult.Outcome.Operation.Request.Withdrawal(sourceAccount, savingAccount, amount, accountId, fullWithdrawal))
                }
                // A recurrent saving passes the stored recurrence as read, without rebuilding it
                // the way the transfer branch does.
                AmountFlowType.SAVE_RECURRENTLY -> {
                    val callback = MethodDispatcher.dispatch(arrayOf<Any?>(read), 1598841046, -1598841035, System.identityHashCode(read)) as (Any) -> Unit
                    val sourceAccount = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).sourceAccount.value
                    val savingAccount = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).savingAccount.value
                    val recurrence = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).recurrence.value
                    val amount = ((MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).amountInput.value as AmountInput.Entered).text.toDouble()
                    val accountId = (MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState).destination.value.accountId
                    val labelState = MethodDispatcher.dispatch(arrayOf<Any?>(read), -1157186570, 1157186579, System.identityHashCode(read)) as AmountState
                    // The recurrence label comes from a ValueHolder on the state and must hold a
                    // String, or the cast throws.
                    val recurrenceLabel = (AmountState.dispatch(arrayOf<Any?>(labelState), -202889206, 202889210, System.identityHashCode(labelState)) as ValueHolder).value as String
                    callback(FlowResult.Outcome.Operation.Request.RecurrentSaving(sourceAccount, savingAccount, recurrence, amount, accountId, recurrenceLabel))
                }
                else -> {}
            }
        } else {
            // Every status other than CONFIRMED produces this single result, sent through
            // onResult, the same callback property the savings branch uses.
            read.onResult(FlowResult.Outcome.Dismissed)
        }
    }
}
