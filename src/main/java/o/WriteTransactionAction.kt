/*
 * Builds a confirmation request for a money transfer and hands it to a result function obtained
 * through the callback. The transaction kind is read from source, while accounts, amounts and
 * texts all come from details, so the two may be different objects. write compares that kind with
 * three TransactionType codes. Each branch reads the current annotations from the transfer state
 * reached through the callback, assembles a payload and sends exactly one
 * TransferEvent.Navigation.Confirm event. A kind that matches none of the codes sends nothing.
 */
package o

import shared.TransactionType

import java.math.BigDecimal
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel

internal class WriteTransactionAction(
    private val source: TransferDetails,
    private val callback: DispatchCallback,
    private val details: TransferDetails
) : () -> Unit {

    /**
     * Because the class implements () -> Unit, an instance can be passed wherever a no-argument
     * action is expected, and each call runs write once.
     */
    override fun invoke() {
        write()
    }

    @Suppress("UNCHECKED_CAST")
    fun write() {
        // The kind comes from source, not details, and is compared with ==, so a null result falls
        // through every branch without error.
        val type = TransferDetails.lookup(arrayOf<Any?>(source), -1278652779, 1278652779, System.identityHashCode(source)) as String?

        if (type == TransactionType.BETWEEN_ACCOUNTS.code()) {
            // This dispatch key pair yields the function that receives the finished event. It is
            // fetched first but called only as the branch's last step.
            val onResult = CallbackDispatcher.dispatch(arrayOf<Any?>(callback), 1598841046, -1598841035, System.identityHashCode(callback)) as (Any?) -> Any?
            val fromAccount = AccountText.of(details.fromAccount())
            // The other key pair yields the shared state, cast through StateHolder to
            // TransferState. The destination account is the current value of its account holder,
            // and a null there makes the String cast throw.
            val account = (CallbackDispatcher.dispatch(
                arrayOf<Any?>(callback),
                -1157186570,
                1157186579,
                System.identityHashCode(callback)
            ) as StateHolder as TransferState).accountHolder().current() as String
            val note = details.note()
            val annotations = (CallbackDispatcher.dispatch(
                arrayOf<Any?>(callback),
                -1157186570,
                1157186579,
                System.identityHashCode(callback)
            ) as StateHolder as TransferState).annotationsHolder().current() as TransferAnnotations
            val currencyCode = details.currencyCode()
            // Fields this branch does not fill are passed as empty strings, zero, false, null or
            // an empty list.
            val params = TransactionBetweenAccountsCarrierModel(
                fromAccount,
                account,
                "",
                "",
                0L,
                false,
                note,
                currencyCode,
                annotations,
                null,
                false,
                true,
                emptyList()
            )
            val targetCurrencyCode = details.currencyCode()
            val amount: BigDecimal = details.amount()
            val label = TransferDetails.lookup(arrayOf<Any?>(details), -2004086844, 2004086845, System.identityHashCode(details)) as String
            val reference = details.reference()
            val date = details.date()
            // Only the reference, date, amount, label and currency are carried. The account, name
            // and last slots stay null, unlike in the savings branch.
            val transfer = TransferDetails(null, null, reference, date, amount, label, targetCurrencyCode, null, null)
            onResult(TransferEvent.Navigation.Confirm.BetweenAccountsRequest(params, transfer))
        } else if (type == TransactionType.IBAN_TRANSFER.code()) {
            val onResult = CallbackDispatcher.dispatch(arrayOf<Any?>(callback), 1598841046, -1598841035, System.identityHashCode(callback)) as (Any?) -> Any?
            val fromAccount = AccountText.of(details.fromAccount())
            val name = details.name()
            val note = details.note()
            val reference = details.reference()
            val annotations = (CallbackDispatcher.dispatch(
                arrayOf<Any?>(callback),
                -1157186570,
                1157186579,
                System.identityHashCode(callback)
            ) as StateHolder as TransferState).annotationsHolder().current() as TransferAnnotations
            val currencyCode = details.currencyCode()
            // Unlike the between-accounts model, the payee name and reference go into this carrier
            // model itself, and the remaining text slots are left blank.
            val params = AccountTransferMoneyCarrierModel(
                fromAccount,
                name,
                note,
                reference,
                "",
                annotations,
                false,
                currencyCode,
                "",
                "",
                0L,
                "",
                "",
                "",
                false,
                false,
                ""
            )
            val targetCurrencyCode = details.currencyCode()
            val amount: BigDecimal = details.amount()
            val label = TransferDetails.lookup(arrayOf<Any?>(details), -2004086844, 2004086845, System.identityHashCode(details)) as String
            val transferReference = details.reference()
            val date = details.date()
            // The reduced TransferDetails here matches the between-accounts branch, with the
            // reference read again from details.
            val transfer = TransferDetails(null, null, transferReference, date, amount, label, targetCurrencyCode, null, null)
            onResult(TransferEvent.Navigation.Confirm.IbanTransferRequest(params, transfer))
        } else if (type == TransactionType.SAVINGS.code()) {
            val onResult = CallbackDispatcher.dispatch(arrayOf<Any?>(callback), 1598841046, -1598841035, System.identityHashCode(callback)) as (Any?) -> Any?
            val fromAccount = AccountText.of(details.fromAccount())
            val name = details.name()
            val note = details.note()
            val reference = details.reference()
            val amount: BigDecimal = details.amount()
            val currencyCode = details.currencyCode()
            val label = TransferDetails.lookup(arrayOf<Any?>(details), -2004086844, 2004086845, System.identityHashCode(details)) as String
            val date = details.date()
            // Here TransferDetails is the payload itself, so it keeps the account, name and note
            // that the other branches leave null.
            val params = TransferDetails(fromAccount, name, reference, date, amount, label, currencyCode, null, note)
            val annotations = (CallbackDispatcher.dispatch(
                arrayOf<Any?>(callback),
                -1157186570,
                1157186579,
                System.identityHashCode(callback)
            ) as StateHolder as TransferState).annotationsHolder().current() as TransferAnnotations
            // The annotations travel beside the details in SavingsRequest rather than inside a
            // carrier model.
            onResult(TransferEvent.Navigation.Confirm.SavingsRequest(params, annotations))
        }
    }
}
