/*
 * Reads a title and a terms key from the navigation bundle, stores both in UI state, and then
 * loads the terms text through two chained use cases. The terms lookup starts from the callback of
 * the network check, and only when that check has finished and succeeded. The bundle keys are not
 * written as literals; the companion decoder builds them at runtime. That decoder maps a character
 * table through static methods found by reflection, caches those methods in
 * ClassResolver.methodCache, and then decodes the input one pair of characters at a time. onCreate
 * reads navData before any event is handled, so the bundle has to be in place when it runs.
 */
package ro.fenbeto.commons.viewmodel

import shared.CheckForNetworkUseCase
import app.CipherState
import app.ClassResolver
import app.GetTermsAndConditionsKeyUseCase
import app.InfoNoteContract
import app.InfoNoteUiState
import app.InjectConstructor
import app.Resource
import app.TermsAndConditionsKey
import app.TermsAndConditionsKeyParams
import app.UiEvent
import app.safeHashCode
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel

class InfoNoteViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase1: CheckForNetworkUseCase,
    private val getTermsAndConditionsKeyUseCase: GetTermsAndConditionsKeyUseCase
) : ComposeViewModel<InfoNoteUiState, InfoNoteContract.Event, UiEvent>() {

    /**
     * Starts from InfoNoteUiState's defaults; onCreate then replaces the two resources once the
     * bundle values are read.
     */
    public override fun setInitialState(): InfoNoteUiState = InfoNoteUiState()

    override fun onCreate() {
        super.onCreate()

        // Each key is decoded into a one-slot array, because decryptString hands back its result
        // through out[0] and returns nothing.
        val titleBundle = navData
        val titleKey = arrayOfNulls<Any>(1)
        decryptString(49.toByte(), 15, charArrayOf(), titleKey)
        // The cast relies on decryptString filling slot 0 with a String, which it does on every
        // path that returns normally; the key is interned before the lookup.
        val title = titleBundle.getString((titleKey[0] as String).intern())
        val keyBundle = navData
        val termsKey = arrayOfNulls<Any>(1)
        decryptString(36.toByte(), 13, charArrayOf(), termsKey)

        // The lambda receives both bundle values, writes them into state and then starts loading
        // the terms for the key it got.
        safeHashCode(title, keyBundle.getString((termsKey[0] as String).intern())) { titleString, keyString ->
            setState {
                // copy is called with positional arguments, so the two Resources fill
                // InfoNoteUiState's first two parameters in this order; swapping them swaps title
                // and key.
                copy(
                    Resource(titleString),
                    Resource(keyString)
                )
            }
            // Calling handleEvent directly starts the load at once, after the state already holds
            // the key.
            handleEvent(InfoNoteContract.Event.LoadTermsAndConditions(keyString))
        }
    }

    /**
     * super runs first for every event; only LoadTermsAndConditions gets extra handling here, and
     * any other event goes only to super.
     */
    override fun handleEvent(event: InfoNoteContract.Event) {
        super.handleEvent(event)

        when (event) {
            is InfoNoteContract.Event.LoadTermsAndConditions -> {
                // The network use case reports through onResult and may call it while still
                // loading, which is why the flags are checked below.
                checkForNetworkUseCase1.execute(
                    viewModel = this,
                    onResult = {
                        // Only load the terms once the network check finished and succeeded
                        if (!it.isLoading && it.data) {
                            // TermsAndConditionsKey.valueOf throws IllegalArgumentException inside
                            // this callback if termsKey matches no constant. In equalsValue the
                            // checks short-circuit from left to right, so Resource.dispatch runs
                            // only for a result that is neither a failure nor loading.
                            getTermsAndConditionsKeyUseCase.executeWithState(
                                viewModel = this,
                                data = TermsAndConditionsKeyParams(TermsAndConditionsKey.valueOf(event.termsKey)),
                                equalsValue = { result ->
                                    Resource.isFailure(result) || result.isLoading ||
                                        (Resource.dispatch(
                                            arrayOf<Any?>(result),
                                            324526967,
                                            -324526966,
                                            System.identityHashCode(result)
                                        ) as Boolean)
                                },
                                transformIfSuccessEveryEmit = { it, keyValue ->
                                    it.copy(
                                        updateState = Resource(keyValue.data.content, isLoading = false)
                                    )
                                }
                            )
                        }
                    }
                )
            }
        }
    }

    companion object {
        /**
         * decodeBytes reads the differences between successive characters from this array.
         */
        private val encodedBytes27 = byteArrayOf()
        /**
         * decryptString maps this table one character at a time; initialize sets it together with
         * tableKey.
         */
        private var charTable: CharArray = CharArray(0)
        private var tableKey: Char = '\u0000'

        /**
         * Runs when the companion is first loaded, so charTable and tableKey are set before any
         * decryptString call can read them.
         */
        init {
            initialize()
        }

        private fun initialize() {
            charTable = CharArray(0)
            tableKey = '\u54b0'
        }

        // Builds a method name from the encoded byte table and stores it in out[0].
        private fun decodeBytes(offset: Short, base: Byte, sizeKey: Short, out: Array<Any?>) {
            // Reading starts at offset + 5, because index is incremented before each read. The
            // output length is sizeKey * 4 + 1; with sizeKey 0 that length is 1, so a single
            // character (base + 65) is written and the method returns without reading any byte.
            var index = offset + 4
            val size = sizeKey * 4 + 1
            var value = base + 65
            val bytes = encodedBytes27
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // value.toByte keeps the low 8 bits, and ISO_8859_1 maps each byte to the
                    // character with the same unsigned value, 0 to 255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes[index]
                position++
                value -= delta
            }
        }

        // Decodes an obfuscated string (digraph substitution over the char table) into out[0].
        private fun decryptString(key: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            var count = length
            val state = CipherState()
            val table = charTable
            val decodedTable = CharArray(table.size)
            // Every table character passes through the same static int-to-Char method, which is
            // looked up once and then reused from the cache under this id.
            for (index in table.indices) {
                val mapped: Char
                try {
                    var method = ClassResolver.methodCache.get(592732776)
                    if (method == null) {
                        val type = ClassResolver.loadClass('\ud32b', 419, 37) as Class<*>
                        val marker: Byte = -1
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(marker.toShort(), (marker.toInt() and 0x35).toByte(), 0.toShort(), nameOut)
                        // getMethod asks for exactly one primitive int parameter; invoke gets a
                        // null receiver, so the method has to be static.
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(592732776, method)
                    }
                    mapped = (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
                decodedTable[index] = mapped
            }

            val width: Char
            try {
                var method = ClassResolver.methodCache.get(592732776)
                if (method == null) {
                    val type = ClassResolver.loadClass('\ud32b', 419, 37) as Class<*>
                    val marker: Byte = -1
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(marker.toShort(), (marker.toInt() and 0x35).toByte(), 0.toShort(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(592732776, method)
                }
                // width is mapped the same way as the table; it is the row length and the modulus
                // in all the row and column arithmetic below.
                width = (method as Method).invoke(null, tableKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(count)
            // For an odd length, the last character is shifted by key on its own so that the pair
            // loop gets an even count. For example, length 15 sets result[14] and leaves pairs 0
            // to 13.
            if (count % 2 != 0) {
                count--
                result[count] = (chars[count].code - key).toChar()
            }

            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of identical characters is shifted by key, and the table is not used
                    // for it.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val column: Int
                        try {
                            var method = ClassResolver.methodCache.get(-40273166)
                            if (method == null) {
                                val type = ClassResolver.loadClass('\ue776', 1352, 16) as Class<*>
                                val marker: Byte = -1
                                val next = (marker + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(marker.toShort(), next, next.toShort(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ClassResolver.methodCache.put(-40273166, method)
                            }
                            val args = arrayOf<Any?>(
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state
                            )
                            // The returned int is compared with state.secondColumn. state itself
                            // is passed as every object argument, and the rows and columns used
                            // below are read from it.
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        if (column != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                // Within one row, each column steps one place left and wraps
                                // around. Adding width - 1 keeps the value non-negative; with
                                // width 5, column 0 becomes (0 + 4) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val first = state.firstRow * width.code + state.firstColumn
                                val second = state.secondRow * width.code + state.secondColumn
                                result[state.index] = decodedTable[first]
                                result[state.index + 1] = decodedTable[second]
                            } else {
                                // For different rows, the columns are exchanged, so each character
                                // takes the table cell at its own row and the other one's column.
                                val first = state.firstRow * width.code + state.secondColumn
                                val second = state.secondRow * width.code + state.firstColumn
                                result[state.index] = decodedTable[first]
                                result[state.index + 1] = decodedTable[second]
                            }
                        } else {
                            val position: Int
                            try {
                                var method = ClassResolver.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = ClassResolver.loadClass('\u0000', 147, 14) as Class<*>
                                    val marker: Byte = -1
                                    val next = (marker + 3).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeBytes(marker.toShort(), next, (next - 2).toShort(), nameOut)
                                    method = type.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ClassResolver.methodCache.put(2034981593, method)
                                }
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code,
                                    state, state, width.code, width.code,
                                    state, width.code, state
                                )
                                // This branch runs when the column matches. The first index comes
                                // from the reflective call, and the second uses the stored row and
                                // column unchanged.
                                position = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * width.code + state.secondColumn
                            result[state.index] = decodedTable[position]
                            result[state.index + 1] = decodedTable[second]
                        }
                    }
                    // Moves on by two, since each pass writes both result[index] and result[index
                    // + 1].
                    state.index += 2
                }
            }

            for (k in result.indices) {
                // The last step XORs every character with 0x359a, including the odd tail and pairs
                // shifted only by key.
                result[k] = (result[k].code xor 0x359a).toChar()
            }
            // The decoded characters are returned to the caller through out[0] as a new String.
            out[0] = String(result)
        }
    }
}
