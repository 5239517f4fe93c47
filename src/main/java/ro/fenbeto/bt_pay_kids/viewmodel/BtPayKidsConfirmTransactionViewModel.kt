/*
 * Builds the outbound, SMS-channel send-money form for a P2P transfer, wrapped as a single-entry
 * TransactionForms, and defines simple fee and limit checks. The initiator's wallet app instance
 * id comes from a provider held in a static field of a class resolved through Lookup.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import java.lang.reflect.Method
import java.math.BigDecimal

import common.Currency
import o.Direction
import o.Channel
import o.Scope
import o.TransactionForms
import shared.Lookup
import o.ViewModelKeys

import ro.fenbeto.businessmodel.p2p.request.InitTransactionForm

private fun createMultipleContactsP2PForm(
    initiatorCardInstanceId: String,
    amount: Double,
    accepterCardInstanceId: String,
    initiatorMessage: String,
    destination: String,
    currency: Currency,
    fee: BigDecimal
): TransactionForms =
    TransactionForms(arrayListOf(InitTransactionForm().apply {
        setInitiatorCardInstanceUuid(initiatorCardInstanceId)
        // The wallet app instance id is read reflectively; the resolved "read" method is cached
        val provider = ((Lookup.resolveClass('\u2f89', 3205, 83) as Class<*>)
            .getField("ActivityViewModelLazyKt").get(null) as ViewModelKeys.Provider).current()
        val walletAppInstanceId = try {
            // The fixed key ties this lookup to one cache slot, so getMethod runs only on a cache
            // miss.
            var method = Lookup.methodCache.get(1260456391)
            if (method == null) {
                method = (Lookup.resolveClass('\u2f89', 3205, 83) as Class<*>).getMethod("read")
                Lookup.methodCache.put(1260456391, method)
            }
            (method as Method).invoke(provider) as String
        } catch (e: Throwable) {
            // Reflective invocation wraps thrown errors; rethrowing the cause surfaces the
            // underlying exception to the caller.
            throw e.cause ?: e
        }
        setInitiatorWalletAppInstanceId(walletAppInstanceId)
        setAccepterCardInstanceUuid(accepterCardInstanceId)
        setAccepterWalletAppInstanceId(null)
        setCurrency(currency)
        // BigDecimal.valueOf uses the Double's shortest string form, so 0.1 becomes exactly 0.1.
        setAmount(BigDecimal.valueOf(amount))
        setFee(fee)
        setCounterpartFee(BigDecimal.ZERO)
        setType(Direction.OUTBOUND)
        setChannel(Channel.SMS)
        setDestination(destination)
        setInitiatorMessage(initiatorMessage)
        setScope(Scope.SEND_MONEY);
        setTransactionSource(null);
        setInvoiceId(null);
    }))

private fun isTransactionAmountExceeded(fee: BigDecimal) =
    fee == BigDecimal.ZERO

/**
 * Uses compareTo, so an amount equal to the limit, such as 50 against 50, is not exceeded.
 */
private fun isDailyAmountExceeded(amount: BigDecimal, dailyLimit: BigDecimal) =
    amount > dailyLimit

private fun isTransactionNumberExceeded(fee: Int) = fee == 0
