/*
 * Shows one account's transaction history and filters it by a search query. On creation it reads
 * an account number from the navigation data. The key for that lookup is built at runtime by the
 * companion's decoding routines. The account number is stored in state and triggers a load
 * covering the window from two months before construction up to construction time. The loaded list
 * is kept in allTransactions, and each search event rebuilds the visible list from that copy
 * without calling the use case again.
 */
package ro.fenbeto.deposits.viewmodel

import java.lang.reflect.Method
import java.util.Calendar
import ro.fenbeto.commons.components.ComposeViewModel
import shared.DataState
import shared.DecoderCursor
import shared.GetTransactionsParams
import common.GetTransactionsUseCase
import shared.InjectConstructor
import shared.RuntimeClasses
import shared.SavingsSearchTransactionHistoryContract
import shared.SavingsSearchTransactionHistoryState
import shared.TextMatcher
import shared.TextNormalizer
import shared.TransactionItem

class SavingsSearchTransactionHistoryViewModel @InjectConstructor constructor(
    private val getTransactionsUseCase: GetTransactionsUseCase,
) : ComposeViewModel<SavingsSearchTransactionHistoryState, SavingsSearchTransactionHistoryContract.Event>() {

    companion object {
        /**
         * The four key chars start at zero and get their values only from initKeys in the
         * companion init, so decoding depends on that init having run first.
         */
        private var keyOne: Char = '\u0000'
        private var keyTwo: Char = '\u0000'
        private var keyThree: Char = '\u0000'
        private var keyFour: Char = '\u0000'
        private val encodedTable: ByteArray = byteArrayOf()

        // 0xbe1ed7534af03308 as a signed long
        private const val KEY_MASK: Long = -0x41e128acb50fccf8L

        init {
            initKeys()
        }

        private fun initKeys() {
            keyTwo = '\ube3f'
            keyOne = '\u11b4'
            keyFour = '\u2444'
            keyThree = '\u107e'
        }

        /**
         * Widens the char code to Long, XORs it with KEY_MASK and keeps the low 16 bits, so the
         * result is always in 0..65535.
         */
        private fun mixKey(k: Char): Int {
            val kLong = k.code.toLong()
            val secondary = (kLong xor KEY_MASK)
            return (secondary and 0xFFFF).toInt()
        }

        // Decodes the chars pairwise in 16 rounds and stores the first [length] chars in result[0].
        private fun decodeString(encoded: CharArray, length: Int, result: Array<Any?>) {
            val cursor = DecoderCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            // Chars are consumed two at a time, so the loop relies on encoded having an even
            // length for position + 1 to stay in range.
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each round, so after 16 rounds it
                // reaches 58224 - 16 * 40503 = -589824.
                var sum = 58224

                repeat(16) {
                    val right = block[1]
                    // Within a round, block[1] is rebuilt from block[0] first, and block[0] is
                    // then rebuilt from the new block[1], so swapping these two steps changes the
                    // output.
                    val mixedLeft = (block[0].code + sum) xor ((block[0].code shl 4) + mixKey(keyFour))
                    block[1] = applyRound(right.code, mixedLeft, block[0].code ushr 5, keyThree.code)

                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor ((block[1].code shl 4) + mixKey(keyTwo))
                    block[0] = applyRound(left.code, mixedRight, block[1].code ushr 5, keyOne.code)
                    sum -= 40503
                }

                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                advance(cursor)
            }
            // Only the first length chars are kept, so length must not exceed encoded.size.
            result[0] = decoded.concatToString(0, length)
        }

        private fun applyRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The target method is resolved reflectively through RuntimeClasses once, cached
                // under a fixed integer id, and reused on later calls.
                var method = RuntimeClasses.methodCache.get(1430812162)
                if (method == null) {
                    method = (RuntimeClasses.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    RuntimeClasses.methodCache.put(1430812162, method)
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Reflective invoke wraps errors from the target in InvocationTargetException;
                // rethrowing the cause surfaces the original error.
                throw e.cause ?: e
            }
        }

        // Moves the cursor on to the next pair of chars.
        private fun advance(cursor: DecoderCursor) {
            try {
                // Follows the same cache-then-invoke pattern as applyRound under its own id, with
                // the method name produced by decodeBytes.
                var method = RuntimeClasses.methodCache.get(-1313859182)
                if (method == null) {
                    val cls = RuntimeClasses.loadClass('\u0000', 456, 37) as Class<*>
                    method = cls.getMethod(decodeBytes(-1, 0, 0), Any::class.java, Any::class.java)
                    RuntimeClasses.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds count * 4 + 1 bytes. The first byte is offset * 2 + 72, and each later byte
         * subtracts the next table entry, read from index base + 5 onward. With count 0 the size
         * is 1, so the loop returns after the first byte without reading the table.
         */
        private fun decodeBytes(base: Byte, count: Short, offset: Int): String {
            var value = offset * 2 + 72
            val size = count * 4 + 1
            val table = encodedTable
            var index = base + 4
            val bytes = ByteArray(size)
            var position = 0

            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // The size check comes before the table read, so producing n bytes reads exactly n
                // - 1 table entries.
                if (next == size) {
                    // Each byte becomes the low half of a char whose high half is zero.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                index++
                val step = table[index]
                position = next
                value += -step
            }
        }
    }

    /**
     * Holds the last successful load and is the only source that Search filters.
     */
    private var allTransactions: List<TransactionItem> = emptyList()
    /**
     * Both bounds are fixed when the view model is created, so every load event reuses the same
     * window.
     */
    private var startDate: Long = getDateFromTwoMonthsAgo()
    private var endDate: Long = Calendar.getInstance().timeInMillis

    override fun setInitialState(): SavingsSearchTransactionHistoryState = SavingsSearchTransactionHistoryState()

    override fun onCreate() {
        super.onCreate()
        // One-element holder that decodeString fills with the 20-char navigation key.
        val navKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 20, navKey)
        val accountNumber = getNavData().getString((navKey[0] as String).intern())
        // Without an account number, neither the state nor a load is touched.
        if (accountNumber != null) {
            setState { copy(accountNumber = DataState(accountNumber)) }
            handleEvent(SavingsSearchTransactionHistoryContract.Event.LoadTransactions(accountNumber))
        }
    }

    override fun handleEvent(event: SavingsSearchTransactionHistoryContract.Event) {
        super.handleEvent(event)
        when (event) {
            is SavingsSearchTransactionHistoryContract.Event.LoadTransactions -> getTransactionsUseCase.execute(
                this,
                GetTransactionsParams(event.accountNumber, startDate, endDate),
                shouldHandle = { !it.isLoading && DataState.hasData(it) },
                onSuccess = { allTransactions = it.data },
                reducer = { state, result -> state.copy(transactions = DataState(result.data, isLoading = false)) },
            )
            is SavingsSearchTransactionHistoryContract.Event.Search -> {
                val transactionList: MutableList<TransactionItem> = mutableListOf()
                // An empty query restores the whole cached list.
                if (event.query.lowercase().isEmpty()) {
                    transactionList.addAll(allTransactions)
                } else {
                    // A transaction is kept if its lowercased description matches the query, or if
                    // its normalized lowercased details match the normalized query. Both sides get
                    // the same treatment in each check.
                    allTransactions.forEach { transaction ->
                        if (TextMatcher.matches(transaction.description.lowercase(), event.query.lowercase()) ||
                            TextMatcher.matches(
                                TextNormalizer.normalize(transaction.details.lowercase()),
                                TextNormalizer.normalize(event.query.lowercase()),
                            )
                        ) {
                            transactionList.add(transaction)
                        }
                    }
                }
                // Only the state gets the filtered copy; allTransactions is left alone, so the
                // next query again filters the full list.
                setState { copy(transactions = DataState(transactionList)) }
            }
        }
    }

    /**
     * Calendar.add moves back two months and clamps a day-of-month past the target month's length
     * to that month's last day.
     */
    private fun getDateFromTwoMonthsAgo(
        defaultValue: Long = Calendar.getInstance().timeInMillis,
    ): Long = Calendar.getInstance().apply {
        timeInMillis = defaultValue
        add(Calendar.MONTH, -2)
    }.timeInMillis
}
