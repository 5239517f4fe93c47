/*
 * Runs the screen that lists a card's transactions and filters them by a text query. onCreate
 * reads two navigation arguments, copies them into view state, removes them from the navigation
 * data and then sends a Search event. Search fills both allTransactions and the state list from
 * the use case; updateSearch filters allTransactions and replaces only the state list. The keys
 * for the navigation arguments are rebuilt at runtime by decryptString, which uses the seeds and
 * tables the companion sets up and methods it finds by reflection and caches in
 * ReflectionCache.methodCache.
 */
package ro.fenbeto.p2p.viewmodel

import java.lang.reflect.Method
import domain.CardTransaction
import domain.CardTransactionsSearchParams
import domain.DecodeState
import domain.GetCardTransactionsSearchUseCase
import domain.ReflectionCache
import domain.SearchCardTransactionHistoryContract
import domain.SearchCardTransactionHistoryViewState
import domain.StateData
import domain.ViewModelInject
import ro.fenbeto.commons.components.ComposeViewModel

class SearchCardTransactionHistoryViewModel @ViewModelInject constructor(
    private val getCardTransactionsSearchUseCase: GetCardTransactionsSearchUseCase
) : ComposeViewModel<SearchCardTransactionHistoryViewState, SearchCardTransactionHistoryContract.Event, SearchCardTransactionHistoryContract.Effect>() {

    /**
     * The unfiltered list from the last successful Search. updateSearch filters this list, not the
     * state list, so an empty query brings every row back; before the first success any query
     * yields an empty list.
     */
    private var allTransactions: List<CardTransaction> = emptyList()

    override fun setInitialState(): SearchCardTransactionHistoryViewState {
        return SearchCardTransactionHistoryViewState()
    }

    companion object {
        /**
         * Seeds and table entries are xored with this before use; after toInt() only its low 32
         * bits count, and after toByte() or toShort() only the low 8 or 16.
         */
        private const val XOR_KEY: Long = 0x264559edf55e2f5eL

        private val encodedData: ByteArray = byteArrayOf()
        private val maskBits: Int = 63

        /**
         * Set by initDecryptionKeys and read by decryptString; a non-null byteTable makes
         * decryptString read from byteTable, otherwise from shortTable.
         */
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        private var seedRead: Int = 0
        private var seedWrite: Int = 0
        private var keySeed: Int = 0

        /**
         * Runs once when the companion loads, so the seeds are set before onCreate first calls
         * decryptString.
         */
        init {
            initDecryptionKeys()
        }

        internal fun initDecryptionKeys() {
            seedRead = -197105313
            seedWrite = -178376926
            keySeed = 1473486221
            byteTable = byteArrayOf()
        }

        // Method taking two ints and returning an index or length, cached by id.
        private fun indexMethod(): Method {
            // The lookup is keyed by a fixed id, so the class load and the name building happen
            // only on a cache miss; later calls reuse the stored Method.
            var method = ReflectionCache.methodCache[-2013912985]
            if (method == null) {
                val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val first = encodedData.size.toByte()
                val second = (first - 4).toByte()
                val name = arrayOfNulls<Any>(1)
                getFieldByName(first, second.toShort(), second.toInt(), name)
                // getMethod finds only public methods, and callers invoke it with a null receiver,
                // so the target must be a static method taking two ints.
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[-2013912985] = method
            }
            return method as Method
        }

        // Method decoding a single table byte, cached by id.
        private fun byteMethod(): Method {
            var method = ReflectionCache.methodCache[26780931]
            if (method == null) {
                val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val first = (maskBits and 3).toByte()
                val second = (first - 3).toByte()
                val name = arrayOfNulls<Any>(1)
                getFieldByName(first, second.toShort(), second.toInt(), name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[26780931] = method
            }
            return method as Method
        }

        // Method writing the first decoded character into the builder, cached by id.
        private fun appendMethod(): Method {
            var method = ReflectionCache.methodCache[-225920088]
            if (method == null) {
                val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val first: Byte = 0
                val second: Byte = first
                val name = arrayOfNulls<Any>(1)
                getFieldByName(first, second.toShort(), second.toInt(), name)
                method = cls.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ReflectionCache.methodCache[-225920088] = method
            }
            return method as Method
        }

        // Decodes an obfuscated string literal and stores it in out[0].
        private fun decryptString(key: Int, xorMask: Byte, offset: Int, addend: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause
            // surfaces the target's own exception.
            var length = try {
                indexMethod().invoke(null, lengthSeed, seedWrite) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A result of -1 means the length is not given directly and must be read from a table.
            val fromByteTable = length == -1
            if (fromByteTable) {
                var bytes = byteTable
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = try {
                            byteMethod().invoke(null, bytes[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // In the byte branch the entry is xored, cut to a signed byte and offset by the
                // seedWrite term, so the length falls in -128..127; the short branch does the same
                // in 16 bits.
                length = if (bytes != null) {
                    val index = try {
                        indexMethod().invoke(null, offset, seedRead) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((byteTable!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (seedWrite.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(seedRead.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                        (seedWrite.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] gets an empty string.
            if (length > 0) {
                // Start position of the walk; the loop below moves state.index downward, one table
                // entry per character.
                state.index = (if (fromByteTable) 1 else 0) +
                    ((seedRead.toLong() xor XOR_KEY).toInt() + (offset + length - 2))
                val appended = try {
                    // appendMethod receives the state, key, keySeed and builder; the first
                    // character is then read from state.current, so that call must set it.
                    appendMethod().invoke(null, state, key, keySeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each further character is ((entry + addend) xor xorMask) + the previous
                // character's code, so every character depends on all earlier ones. With entry 5,
                // addend 0, mask 0 and previous 'A' (65), the result is 70, 'F'.
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useByteTable = bytes != null
                state.counter = 1
                // counter starts at 1 because one character is already in place; for length 3 the
                // loop adds two, giving three characters.
                while (state.counter < length) {
                    state.current = if (useByteTable) {
                        ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + addend).toByte().toInt()
                            xor xorMask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + addend).toShort().toInt()
                            xor xorMask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // The single-slot array acts as an out parameter for the result.
            out[0] = builder.toString()
        }

        // Builds a reflective method name from encodedData and stores it in out[0].
        private fun getFieldByName(b: Byte, s: Short, i: Int, out: Array<Any?>) {
            // Gives 3i+1 characters; for example, i = 2 gives 7.
            val length = i * 3 + 1
            var value = 110 - b * 2
            var index = 3 - s * 3
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                // Each step stores the running value, then adds the next signed byte of
                // encodedData, so deltas can be negative; the first read is at 4 - 3s, because
                // index is incremented before the read.
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // Stores are cut to a byte, and masking with 0xff maps each one to a character
                    // in 0..255 instead of a negative code.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = encodedData[index]
                position++
                value += next
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        val navData = getNavData()
        val keyHolder = arrayOfNulls<Any>(1)
        // The same arguments are passed on the removal call, so the entry removed is the one just
        // read; nothing is removed when the argument is missing.
        decryptString(1567772048, 0, -18761217, 0, -106, keyHolder)
        navData.getString(
            (keyHolder[0] as String).intern()
        )?.let { cardInstanceUuid ->
            setState { copy(cardInstanceUuid = StateData(cardInstanceUuid)) }

            val navData1 = getNavData()
            val removeKeyHolder = arrayOfNulls<Any>(1)
            decryptString(1567772048, 0, -18761217, 0, -106, removeKeyHolder)
            navData1.remove(
                (removeKeyHolder[0] as String).intern()
            )
        }


        val navData2 = getNavData()
        val keyHolder2 = arrayOfNulls<Any>(1)
        // Builds the second key with different arguments, following the same read, store and
        // remove pattern for the card uuid.
        decryptString(1567772050, 0, -18761200, 0, -109, keyHolder2)
        navData2.getString(
            (keyHolder2[0] as String).intern()
        )?.let { cardUuid ->
            setState { copy(cardUuid = StateData(cardUuid)) }
            val navData3 = getNavData()
            val removeKeyHolder = arrayOfNulls<Any>(1)
            decryptString(1567772050, 0, -18761200, 0, -109, removeKeyHolder)
            navData3.remove(
                (removeKeyHolder[0] as String).intern()
            )
        }

        // The search arguments are read back from viewState rather than from the local values, and
        // the search is sent even when neither navigation argument was present.
        val cardUuid = viewState.value.cardUuid.data
        handleEvent(
            SearchCardTransactionHistoryContract.Event.Search(
                viewState.value.cardInstanceUuid.data,
                cardUuid,
            )
        )
    }

    override fun handleEvent(event: SearchCardTransactionHistoryContract.Event) {
        // super.handleEvent runs before the screen's own handling of every event.
        super.handleEvent(event)
        when (event) {
            is SearchCardTransactionHistoryContract.Event.Search -> {
                // isLoading keeps the loader up only while a request is still loading and has not
                // failed.
                getCardTransactionsSearchUseCase.invoke(
                    loaderContainer = this,
                    params = CardTransactionsSearchParams(
                        event.cardInstanceUuid,
                        event.cardUuid
                    ),
                    isLoading = {
                        !it.isError && it.isLoading
                    },
                    dispatchOnSuccess = { result ->
                        allTransactions = result.data.first().transactions
                    },
                    onSuccess = { state, result ->
                        state.copy(
                            transactions = StateData(result.data.first().transactions)
                        )
                    }
                )
            }

            is SearchCardTransactionHistoryContract.Event.updateSearch -> {
                val newCardTransactions = mutableListOf<CardTransaction>()
                // The query is lowercased once: "Cafe" becomes "cafe", which matches a title "CAFE
                // Central" but not a subtitle containing "Cafe".
                val query = event.query.lowercase()
                val containsText = query.isNotEmpty()
                // A row is kept if at least one of title, subtitle or amount contains the query;
                // rows keep their original order.
                if (containsText) {
                    for (item in allTransactions) {
                        // Only the title is lowercased; the other fields are matched against the lowercased query as is.
                        if (!item.title
                                .lowercase()
                                .contains(query)
                            && !item
                                .subtitle
                                .contains(query.lowercase())
                            && !item
                                .amount
                                .contains(query.lowercase())
                        ) {
                            continue
                        }
                        newCardTransactions.add(item)
                    }
                } else {
                    newCardTransactions.addAll(allTransactions)
                }

                // Only the displayed list changes; allTransactions stays intact, so each new query
                // filters the full set again.
                setState {
                    copy(
                        transactions = StateData(newCardTransactions)
                    )
                }
            }
        }
    }
}
