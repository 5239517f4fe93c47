/*
 * Backs a transaction search screen. onCreate reads an account id from the navigation arguments,
 * stores it in state and loads that account's transactions through the use case, keeping the
 * delivered list in allTransactions. Each Search event then filters that cached list in memory and
 * publishes the matches, so a search only sees what the last successful load delivered. The
 * companion object rebuilds string constants at runtime through reflected helpers cached in
 * ReflectionCache, and onCreate depends on decryptString to get its argument key.
 */
package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import java.util.Calendar
import shared.AccountsAllTransactionsSearchContract.Event
import shared.AccountsAllTransactionsSearchState
import shared.DataState
import shared.GetAccountTransactionsSearchUseCase
import shared.Inject
import shared.ReflectionCache
import shared.StringDecoderState
import shared.Transaction
import shared.TransactionType
import shared.TransactionsSearchParams
import shared.normalizeForSearch
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * State is AccountsAllTransactionsSearchState and every input arrives as an Event through
 * handleEvent.
 */
class AccountsAllTransactionsSearchViewModel @Inject constructor(
    private val getAccountTransactionsSearchUseCase: GetAccountTransactionsSearchUseCase
) : ComposeViewModel<AccountsAllTransactionsSearchState, Event>() {

    /**
     * Starts empty, so a Search that runs before the load finishes yields an empty result for any
     * query.
     */
    private var allTransactions = listOf<Transaction>()

    override fun setInitialState() = AccountsAllTransactionsSearchState()

    override fun onCreate() {
        super.onCreate()
        val arguments = navData
        val keyHolder = arrayOfNulls<Any>(1)
        // The argument key is not a literal: decryptString writes it into keyHolder[0], which is
        // cast to String and interned before the lookup.
        decryptString(-845349649, 0, 548886452, 0, -30, keyHolder)
        val accountId = arguments.getString((keyHolder[0] as String).intern())
        // With no id in the arguments nothing is loaded and state keeps its initial value.
        if (accountId != null) {
            setState {
                copy(
                    id = DataState(accountId),
                )
            }
            // Loading goes through handleEvent, so the first load and any later LoadTransactions
            // event share one path.
            handleEvent(Event.LoadTransactions(accountId))
        }
    }

    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.LoadTransactions -> {
                val startDate = Calendar.getInstance()
                // Calendar rolls over month and year boundaries, so 20 March minus 90 days in a
                // non-leap year gives 20 December of the previous year.
                startDate.add(Calendar.DAY_OF_YEAR, -90)

                // endDate comes from a second Calendar read, so the window is the 90 days up to
                // this call, with type ALL and no external reference. The result counts as empty
                // only once loading has stopped and DataState.isEmpty holds. Success caches the
                // list for Search, and progress writes it into state with isLoading false.
                getAccountTransactionsSearchUseCase(
                    this,
                    TransactionsSearchParams(
                        endDate = Calendar.getInstance().timeInMillis,
                        id = event.accountUuid(),
                        startDate = startDate.timeInMillis,
                        type = TransactionType.ALL.value(),
                        externalReference = null
                    ),
                    emptyCondition = {
                        !it.isLoading() && DataState.isEmpty(it)
                    },
                    onDataSuccess = {
                        allTransactions = it.data()
                    },
                    onDataProgress = { state, result ->
                        state.copy(data = DataState(result.data(), isLoading = false))
                    }
                )
            }

            is Event.Search -> {
                // Matches keep allTransactions order, and the else-if chain adds each transaction
                // at most once.
                val filteredTransactions = mutableListOf<Transaction>()
                // The query is not trimmed, so a lone space is a real search term rather than an
                // empty one. Each field is lowercased before its contains test, so matching
                // ignores case.
                val searchValue = event.query().lowercase()
                if (searchValue.isNotEmpty()) {
                    allTransactions.forEach {
                        // The first test uses the String that Transaction.dispatch returns for
                        // this transaction.
                        if ((Transaction.dispatch(arrayOf<Any?>(it), -342158891, 342158892, System.identityHashCode(it)) as String)
                                .lowercase().contains(searchValue)
                        ) {
                            filteredTransactions.add(it)
                        } else if (it.details().lowercase().contains(searchValue)) {
                            filteredTransactions.add(it)
                        } else if (it.amount().lowercase()
                                .normalizeForSearch().contains(searchValue)
                        ) {
                            // The amount is also passed through normalizeForSearch, while the
                            // query is only lowercased.
                            filteredTransactions.add(it)
                        }
                    }
                } else {
                    // An empty query restores the full cached list.
                    filteredTransactions.addAll(allTransactions)
                }

                // copy keeps id and every other field and replaces only data.
                setState {
                    copy(
                        data = DataState(filteredTransactions)
                    )
                }
            }
        }
    }

    /**
     * The init block runs initStatics when the companion is first used, so the seeds are set
     * before onCreate can call decryptString.
     */
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val KEY_SEED: Int = 13
        private var readSeed: Int = 0
        private var cipherBytes: ByteArray? = null
        private var writeSeed: Int = 0
        private var shortTable: ShortArray? = null
        private var seed: Int = 0
        /**
         * Table values and seeds are XORed with this before use, then narrowed by toInt and toByte
         * or toShort.
         */
        private const val XOR_KEY: Long = 0x264559edf55e2f5eL

        init {
            initStatics()
        }

        // Seeds used by decryptString.
        private fun initStatics() {
            writeSeed = 706119442
            seed = -178376850
            readSeed = -952292312
            // cipherBytes is non-null from here on, so decryptString takes its byte-table branches
            // rather than shortTable.
            cipherBytes = byteArrayOf()
        }

        // Decodes an obfuscated string constant and stores it in output[0].
        private fun decryptString(start: Int, key: Byte, length: Int, skip: Short, seed: Int, output: Array<Any?>) {
            val fragment = StringDecoderState()
            val buffer = StringBuilder()
            // The parameter named seed shadows this field, so the companion value is read
            // explicitly.
            val currentSeed = AccountsAllTransactionsSearchViewModel.seed
            var available = try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildKey(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, seed, currentSeed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                // cause surfaces the helper's own exception.
                throw e.cause ?: e
            }
            val idx = available == -1

            if (idx) {
                var keyLen = cipherBytes
                if (keyLen != null) {
                    // Each byte goes through the second reflected helper. Only the null check uses
                    // this copy, because the count below reads cipherBytes directly.
                    val decoded = ByteArray(keyLen.size)
                    for (index in keyLen.indices) {
                        decoded[index] = try {
                            var byteMethod = ReflectionCache.methodCache.get(26780931)
                            if (byteMethod == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildKey(0, 1, 0, name)
                                byteMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, byteMethod)
                            }
                            (byteMethod as Method).invoke(null, keyLen[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    keyLen = decoded
                }

                available = if (keyLen != null) {
                    val position = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildKey(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, length, writeSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((cipherBytes!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (AccountsAllTransactionsSearchViewModel.seed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(writeSeed.toLong() xor XOR_KEY).toInt() + length].toLong() xor XOR_KEY).toInt().toShort() +
                            (AccountsAllTransactionsSearchViewModel.seed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A count of zero or less skips decoding, and output[0] receives whatever buffer
            // holds.
            if (available > 0) {
                // The start index is masked writeSeed plus length plus count minus 2, plus one
                // more when the count was derived.
                val total = (if (idx) 1 else 0) + ((writeSeed.toLong() xor XOR_KEY).toInt() + (length + available - 2))
                fragment.index = total

                val appended = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val size = encodedBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        // The third helper's name comes from buildKey, with arguments taken from
                        // the size of encodedBytes.
                        buildKey(0, size.toInt(), (size - 4).toByte().toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, fragment, start, readSeed, buffer)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(fragment.current)
                fragment.previous = fragment.current

                var code = cipherBytes
                if (code != null) {
                    val decoded = ByteArray(code.size)
                    for (index in code.indices) {
                        decoded[index] = (code[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    code = decoded
                }
                // As in the count step, the XORed copy only sets flag, and the loop reads the
                // original table.
                val flag = code != null

                fragment.position = 1
                // Characters run from position 1 up to count minus one after the first. Each is
                // the table value at index plus skip, XORed with key, plus the previous character
                // code, and index falls by one per read.
                while (fragment.position < available) {
                    if (flag) {
                        fragment.current = (((((cipherBytes!![fragment.index--].toLong() xor XOR_KEY).toInt().toByte() + skip)
                            .toByte().toInt()) xor key.toInt()) + fragment.previous.code).toChar()
                    } else {
                        fragment.current = (((((shortTable!![fragment.index--].toLong() xor XOR_KEY).toInt().toShort() + skip)
                            .toShort().toInt()) xor key.toInt()) + fragment.previous.code).toChar()
                    }
                    buffer.append(fragment.current)
                    fragment.previous = fragment.current
                    fragment.position++
                }
            }
            output[0] = buffer.toString()
        }

        // Rebuilds a method name used for reflective lookups and stores it in output[0].
        private fun buildKey(offset: Short, size: Int, shift: Int, output: Array<Any?>) {
            // count is 1 minus twice shift, so shift 0 gives one character and the loop returns
            // before reading encodedBytes.
            val count = 1 - shift * 2
            var cursor = offset * 3 + 4
            var value = size * 2 + 102
            val reference = encodedBytes
            val array = ByteArray(count)
            var idx = 0
            while (true) {
                array[idx] = value.toByte()
                idx++
                if (idx == count) {
                    // Each byte is read as unsigned, 0 to 255, and becomes the char with that
                    // code.
                    output[0] = CharArray(count) { (array[it].toInt() and 0xFF).toChar() }.concatToString()
                    return
                }
                // Deltas accumulate from cursor offset*3+4, so each byte is a running sum that
                // toByte cuts to 8 bits.
                value += reference[cursor]
                cursor++
            }
        }
    }
}
