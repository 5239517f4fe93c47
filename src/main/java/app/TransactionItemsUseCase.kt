/*
 * Turns a repository's transaction stream into display-ready transaction items. fetch hands each
 * request straight to the repository. transform maps every Transaction to a TransactionItem,
 * choosing a title and subtitle from the merchant or the counterparty and building an amount
 * string. The companion's decryptString supplies the literal pieces used to build that string. It
 * does this through reflectively resolved methods that share a single DecoderState across one
 * call.
 */
package app

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

class TransactionItemsUseCase @InjectedConstructor constructor(private val delegate: TransactionRepository) :

    FlowUseCase<TransactionsRequest, List<Transaction>, List<TransactionItem>>() {
    override fun initialValue(): List<TransactionItem> = emptyList()


    override fun fetch(request: TransactionsRequest): Flow<Resource<List<Transaction>>> {
        return delegate.getTransactions(request)
    }

    override fun transform(list: List<Transaction>): List<TransactionItem> {
        // The title comes from the merchant name unless that name is null or empty, or there is no
        // merchant at all. In those cases it falls back to the counterparty name.
        return list.map { transaction ->
            val issuedDate =
                if (transaction.merchant()?.name()
                        .isNullOrEmpty()
                ) transaction.counterparty().name()
                else transaction.merchant()!!
                    .name()
            // The subtitle follows a different test from the title: any non-null merchant wins,
            // even one with an empty name. For example, a merchant named "" gives a counterparty
            // title but a merchant-address subtitle.
            val issuingCountry = if (transaction.merchant() != null) {
                MerchantFormatter.formatAddress(
                    MerchantFormatter.toModel(
                        transaction.merchant()!!
                    ).address
                )
            } else {
                transaction.counterparty().address()
            }
            // kind is read reflectively through Transaction.invokeMember with these fixed
            // arguments, then cast to a nullable String. The same call is repeated for the item's
            // kind field.
            val kind = Transaction.invokeMember(
                arrayOf<Any>(transaction), 1196178194, -1196178192, System.identityHashCode(transaction)
            ) as String?
            val prefix = if (kind == decryptString(charArrayOf('\u478a'), 36809).intern())
                decryptString(charArrayOf('\u47e2'), 4637).intern()
            else
                decryptString(charArrayOf('\u47e4'), 8609).intern()
            val amount = transaction.amount()
            val currency = transaction.currency()
            // Nullable text fields are replaced with an empty string. reference, timestamp and
            // isPending are passed through unchanged.
            TransactionItem(
                amountText = prefix + amount + decryptString(charArrayOf('\u47e9'), 45737).intern() + currency,
                description = transaction.description() ?: "",
                subtitle = issuingCountry ?: "",
                title = issuedDate ?: "",
                counterpartyAccount = transaction.counterparty().account() ?: "",
                reference = transaction.reference(),
                date = Transaction.invokeMember(
                    arrayOf<Any>(transaction), 1434155943, -1434155940, System.identityHashCode(transaction)
                ) as Long,
                details = transaction.details() ?: "",
                category = transaction.category() ?: "",
                timestamp = transaction.timestamp(),
                accountNumber = transaction.account().number() ?: "",
                isPending = transaction.isPending(),
                kind = Transaction.invokeMember(
                    arrayOf<Any>(transaction), 1196178194, -1196178192, System.identityHashCode(transaction)
                ) as String?,
                accountName = transaction.account().name() ?: "",
                note = transaction.note() ?: "",
                comment = transaction.comment() ?: "",
                extraLabel = transaction.extra()?.label()
                    ?: "",
                logoUrl = transaction.merchant()?.let { MerchantFormatter.toModel(it).merchantLogo?.url } ?: ""
            )
        }
    }

    companion object {
        /**
         * stringKey is XORed with a second fixed constant, and the result masks every value
         * produced for each character.
         */
        private val stringKey: Long = 2212248620231581191L

        // Decodes an obfuscated string constant through reflectively resolved helper methods.
        private fun decryptString(chars: CharArray, key: Int): String {
            // One DecoderState carries both the key and the loop index. Both reflective helpers
            // receive this state and read or change it.
            val state = DecoderState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // Each resolved Method is stored in methodCache under a fixed integer, so the
                    // class lookup and getMethod run only on the first call.
                    var method = RuntimeLookup.methodCache[1402162071]
                    if (method == null) {
                        method = (RuntimeLookup.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        RuntimeLookup.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // The underlying cause of a reflective failure is rethrown when there is one,
                    // rather than the wrapping exception.
                    throw e.cause ?: e
                }
                values[index] = value xor (stringKey xor 0xee1ef0123c7519ceuL.toLong())
                // Neither loop increments state.index itself. Each one ends only when this call
                // moves the index up to chars.size.
                advanceIndex(state)
            }
            val result = CharArray(values.size)
            // The index is reset because the first pass leaves it at the end of the array.
            state.index = 0
            while (state.index < chars.size) {
                // Each masked long is narrowed to an Int and then to a Char.
                result[state.index] = values[state.index].toInt().toChar()
                advanceIndex(state)
            }
            return String(result)
        }

        /**
         * Resolves and caches the static method "b" once, then calls it with the shared state to
         * advance the decoding position.
         */
        private fun advanceIndex(state: DecoderState) {
            try {
                var method = RuntimeLookup.methodCache[-1754542114]
                if (method == null) {
                    method = (RuntimeLookup.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("b", Any::class.java, Any::class.java)
                    RuntimeLookup.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
