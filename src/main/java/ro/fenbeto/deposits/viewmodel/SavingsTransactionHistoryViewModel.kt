/*
 * Builds the screen state for a savings deposit's transaction history and pages through it a month
 * at a time. On resume the view model reads the account number from navigation data, stores it as
 * depositId and dispatches LoadTransactions. handleEvent fetches a window of one month ending now,
 * and each LoadMore shifts the window one month back and merges the new results with the items
 * already shown. startDate, endDate and pagesLeft are shared across events, so LoadMore depends on
 * an earlier LoadTransactions. Results are grouped into month sections by
 * handleTransactionsForMonth, while lookup keys and date patterns are rebuilt at runtime through
 * reflectively resolved methods.
 */
package ro.fenbeto.deposits.viewmodel

import common.CipherState
import common.GetTransactionsUseCase
import common.ReflectionCache
import common.ReportingMetricsUseCase
import common.SavingsTransactionHistoryContract
import common.SavingsTransactionHistoryState
import common.StateValue
import common.TransactionsRequest
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method
import java.util.Calendar
import domain.CharCase
import domain.CipherRuntime
import domain.DateFormatter
import shared.StringResources as ResourceText
import domain.SavingsTransaction
import domain.TransactionHistoryItem
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

class SavingsTransactionHistoryViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private var getTransactionsUseCase: GetTransactionsUseCase,
    private val reportingMetricsUseCase: ReportingMetricsUseCase,
) : ComposeViewModel<SavingsTransactionHistoryState, SavingsTransactionHistoryContract.Event, SavingsTransactionHistoryContract.Effect>() {

    /**
     * Defaults to one month before construction time; LoadTransactions resets both bounds, so
     * these starting values matter only if LoadMore arrives first.
     */
    private var startDate = getPreviousMonth()
    private var endDate = Calendar.getInstance().timeInMillis
    /**
     * Counts fetch results still allowed: LoadTransactions sets 2 and its result leaves 1, the
     * first LoadMore result leaves 0, and any later LoadMore then returns early.
     */
    private var pagesLeft = MAX_PAGES

    override fun setInitialState(): SavingsTransactionHistoryState = SavingsTransactionHistoryState()

    override fun onResume() {
        super.onResume()

        // decode returns nothing and writes its string into slot 0 of this array; the string is
        // interned and used as the navData key.
        val key = arrayOfNulls<Any>(1)
        decode(34.toByte(), 28, charArrayOf(), key)
        val accountNumber = navData.getString((key[0] as String).intern())

        // Without an account number no state is changed and nothing is loaded.
        if(accountNumber == null) {
            return
        }

        setState {
            it.copy(
                depositId = StateValue(accountNumber)
            )
        }

        // Dispatched only after depositId is set, because the request reads the id back from
        // viewState.
        handleEvent(SavingsTransactionHistoryContract.Event.LoadTransactions)
    }

    /**
     * Calendar clamps the day when the earlier month is shorter, so 31 March becomes the last day
     * of February at the same time of day.
     */
    private fun getPreviousMonth(currentDateMillis: Long = Calendar.getInstance().timeInMillis): Long {
        return Calendar.getInstance().apply { timeInMillis = currentDateMillis }
            .apply { add(Calendar.MONTH, -1) }
            .timeInMillis
    }

    /**
     * Exactly one branch runs per event, after the base class has handled it.
     */
    override fun handleEvent(event: SavingsTransactionHistoryContract.Event) {
        super.handleEvent(event)

        if (event == SavingsTransactionHistoryContract.Event.LoadTransactions) {
            // Each full load restarts paging from a fresh one-month window ending now and restores
            // the page budget.
            startDate = getPreviousMonth()
            endDate = Calendar.getInstance().timeInMillis
            pagesLeft = MAX_PAGES

            // onResult receives the current state and returns the next one; on the first load,
            // items are replaced with sections built only from this window.
            getTransactionsUseCase.execute(
                this,
                TransactionsRequest(viewState.value.depositId.data, startDate, endDate),
                onError = {
                    it.shouldHandle(true)
                },
                onResult = { state, result ->
                    pagesLeft -= 1
                    state.copy(
                        isLoading = StateValue(false),
                        items = StateValue(
                            handleTransactionsForMonth(result.data)
                        )
                    )
                },
            )
        } else if (event == SavingsTransactionHistoryContract.Event.LoadMore) {
            // The check runs before the request, while the decrement happens only when a result
            // arrives.
            if (pagesLeft <= 0) return
            setState {
                it.copy(
                    isLoading = StateValue(true),
                )
            }

            // The new window ends where the previous one started, so windows are adjacent: after
            // 10 Feb to 10 Mar, LoadMore requests 10 Jan to 10 Feb.
            endDate = startDate
            startDate = getPreviousMonth(endDate)

            // Existing sections are flattened back into transactions, the older ones are appended,
            // and the whole list is regrouped, so a month split across windows ends up in one
            // section.
            getTransactionsUseCase.execute(
                this,
                TransactionsRequest(viewState.value.depositId.data, startDate, endDate),
                onError = {
                    it.shouldHandle(true)
                },
                onResult = { state, result ->
                    pagesLeft -= 1
                    state.copy(
                        isLoading = StateValue(false),
                        items = StateValue(
                            handleTransactionsForMonth(state.items.data.flatMap { it.transactions } + result.data)
                        )
                    )
                },
            )
        } else if (event == SavingsTransactionHistoryContract.Event.Error) {
            // Only raises the error flag; loading state and items stay as they were.
            setState {
                it.copy(
                    errorRes = StateValue(true)
                )
            }
        } else if (event == SavingsTransactionHistoryContract.Event.ListEndReached) {
            // endReached is set only when exactly one page remains, that is after the first result
            // and before a LoadMore result; at 0 or 2 nothing changes.
            if (pagesLeft == 1) {
                setState {
                    it.copy(
                        endReached = StateValue(true)
                    )
                }
            }
        } else if (event is SavingsTransactionHistoryContract.Event.ReportMetrics) {
            // The metric is passed through to the use case unchanged.
            reportingMetricsUseCase.execute(
                this,
                event.metric
            )
        }
    }

    companion object {
        /**
         * Two results in all: the initial month plus one older month.
         */
        private const val MAX_PAGES = 2
        private var keyTable: CharArray? = null
        private var keySize: Char = '\u0000'
        private val nameBytes = byteArrayOf()

        /**
         * Runs when the companion is first initialised, so the key fields are set before any
         * decode call.
         */
        init {
            initDecoderKeys()
        }

        /**
         * keyTable is empty here, so the remapping loop in decode does no work; keySize goes
         * through a reflective mapping to give the grid width n.
         */
        private fun initDecoderKeys() {
            keyTable = charArrayOf()
            keySize = '\u54b0'
        }

        // Decodes an obfuscated string: the key table is remapped through reflectively
        // resolved methods, the input is deciphered in character pairs and then XOR-masked.
        private fun decode(offset: Byte, length: Int, encoded: CharArray, result: Array<Any?>) {
            var size = length
            val state = CipherState()
            val table = keyTable
            val keys: CharArray?
            if (table != null) {
                keys = CharArray(table.size)
                var pos = 0
                while (pos < table.size) {
                    val mapped = try {
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0x35, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, table[pos].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown inside the target, so the cause is
                        // rethrown to surface the callee's own exception.
                        throw e.cause ?: e
                    }
                    keys[pos] = mapped
                    pos++
                }
            } else {
                keys = table
            }

            // The grid width is taken from keySize through the same cached method used for the key
            // table.
            val gridSize = try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0x35, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, keySize.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val n = gridSize.code

            val output = CharArray(size)
            // An odd length has its last char shifted on its own, leaving an even count for the
            // pair loop; length 5 handles index 4 here and then pairs (0,1) and (2,3).
            if (size % 2 != 0) {
                size--
                output[size] = (encoded[size].code - offset).toChar()
            }
            if (size > 1) {
                state.index = 0
                // Input is consumed two chars at a time, and state carries the index and per-pair
                // fields between the reflective calls.
                while (state.index < size) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // Identical chars bypass the grid and are each shifted down by offset.
                    if (state.firstChar == state.secondChar) {
                        output[state.index] = (state.firstChar.code - offset).toChar()
                        output[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        // This reflective call receives state and n; the branches below then
                        // compare the row and column fields held in state.
                        val column = try {
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, n, state, state, n, state, state, n, state, state, n, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Equal columns: the first output index comes from another reflective
                        // call, the second from row times width plus column, so with n 5, row 2
                        // and column 3 it is 13.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val seed = nameBytes[3]
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, seed.toInt(), (seed - 2).toByte().toShort(), name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, n, n, state, state, n, n, state, n, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * n + state.secondColumn
                            output[state.index] = keys!![firstIndex]
                            output[state.index + 1] = keys[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column steps one place left with wraparound, so with
                            // n 5 column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + n - 1) % n
                            state.secondColumn = (state.secondColumn + n - 1) % n
                            output[state.index] = keys!![state.firstRow * n + state.firstColumn]
                            output[state.index + 1] = keys[state.secondRow * n + state.secondColumn]
                        } else {
                            // Different row and column: the two columns are swapped, taking the
                            // opposite corners of the rectangle the pair spans.
                            output[state.index] = keys!![state.firstRow * n + state.secondColumn]
                            output[state.index + 1] = keys[state.secondRow * n + state.firstColumn]
                        }
                    }
                    state.index += 2
                }
            }

            // Every output char, including an odd trailing one, is XOR-masked as a last step.
            for (pos in output.indices) {
                output[pos] = (output[pos].code xor 0x359a).toChar()
            }
            // The result goes back through the caller's array slot rather than a return value.
            result[0] = String(output)
        }

        // Builds a method name from the name byte table.
        private fun decodeName(first: Int, second: Int, third: Short, result: Array<Any?>) {
            // The start index, first byte value and output length are derived from the arguments;
            // with third 0 the length is 1, so the loop stops after the first byte and reads no
            // table entries.
            var index = 3 - first * 2
            var value = second + 65
            val bytes = nameBytes
            val length = 1 - third * 2
            val buffer = ByteArray(length)
            var pos = 0
            if (bytes == null) {
                value += -index
            }
            // Each step stores the running value and then subtracts the next table byte from it,
            // so every later char depends on all earlier bytes.
            while (true) {
                val next = pos + 1
                buffer[pos] = value.toByte()
                index++
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    result[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                    return
                }
                // index begins at 3 - 2 * first and grows by one per byte, which fixes where in
                // the table reading starts.
                val b = bytes[index]
                pos = next
                value += -b
            }
        }
    }
}

/**
 * XORed with a second constant in decrypt to form the mask applied to each decoded value.
 */
private val cipherSeed = 4469629714429450345L

/**
 * Groups transactions by a month label formatted in the app's language. mutableMapOf keeps
 * insertion order, so sections follow the order in which each month first appears, and
 * transactions keep their input order within a section. Transactions from the current month get
 * the latest-transactions title, and other labels get a title-cased first letter.
 */
private fun handleTransactionsForMonth(transactions: List<SavingsTransaction>): List<TransactionHistoryItem.MonthSection> {
    val result = mutableListOf<TransactionHistoryItem.MonthSection>()
    val grouped = mutableMapOf<String, MutableList<SavingsTransaction>>()

    // The current-month label is rebuilt with the same pattern for every transaction, so equal
    // strings mean the same period in the chosen locale.
    transactions.forEach { transaction ->
        val currentMonth = DateFormatter.formatterFor(
            DateFormatter.localeFor(CommonApp.instance.settings().language()),
            decrypt(charArrayOf('\u01ea', '\u4f45', '\u9cb4', '\uede7'), 20143).intern()
        ).format(Calendar.getInstance().timeInMillis).toString()

        var month = DateFormatter.formatterFor(
            DateFormatter.localeFor(CommonApp.instance.settings().language()),
            decrypt(charArrayOf('\u01ea', '\u4f45', '\u9cb4', '\uede7'), 20143).intern()
        ).format(transaction.timestamp()).toString()

        // Matching labels are replaced by the localised title, so all of the current month falls
        // into one section.
        if (month == currentMonth) {
            month = ResourceText.getString(R.string.deposits_transaction_history_latest_transactions_title)
        } else {
            month = month.replaceFirstChar { CharCase.titlecase(it) }
        }

        // The first transaction of a month opens its list; later ones are appended to it.
        if (grouped.containsKey(month)) {
            grouped[month]?.add(transaction)
        } else {
            grouped[month] = mutableListOf(transaction)
        }
    }

    // Section order is the map's insertion order.
    grouped.forEach { (month, transactions) ->
        result.add(TransactionHistoryItem.MonthSection(month, transactions))
    }

    return result
}

// Decodes an encoded string literal; the cipher steps are looked up reflectively and cached.
private fun decrypt(encoded: CharArray, key: Int): String {
    // Each char code goes with state through a reflective method returning a Long, which is then
    // unmasked; both loops move forward only through advanceIndex changing state.index.
    val state = CipherState()
    state.key = key
    val decoded = LongArray(encoded.size)
    state.index = 0
    while (state.index < encoded.size) {
        val position = state.index
        val value = encoded[state.index]
        val mixed = try {
            var method = CipherRuntime.methodCache[1402162071]
            if (method == null) {
                method = (CipherRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                CipherRuntime.methodCache[1402162071] = method
            }
            (method as Method).invoke(null, value.code, state, state) as Long
        } catch (e: Throwable) {
            // Unwraps the reflective wrapper so the callee's own exception propagates.
            throw e.cause ?: e
        }
        // The value is stored at the position read before advancing, so the store is unaffected by
        // how advanceIndex moves the index.
        decoded[position] = mixed xor (cipherSeed xor -0x11e10fedc38ae632L)
        advanceIndex(state)
    }

    val chars = CharArray(decoded.size)
    state.index = 0
    while (state.index < encoded.size) {
        // toInt then toChar keeps only the low 16 bits of each decoded value.
        chars[state.index] = decoded[state.index].toInt().toChar()
        advanceIndex(state)
    }
    return String(chars)
}

// Moves the cipher state on to the next character.
private fun advanceIndex(state: CipherState) {
    // The step method is resolved once by name and cached; later calls reuse the cached Method.
    try {
        var method = CipherRuntime.methodCache[-1754542114]
        if (method == null) {
            method = (CipherRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("b", Any::class.java, Any::class.java)
            CipherRuntime.methodCache[-1754542114] = method
        }
        (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}
