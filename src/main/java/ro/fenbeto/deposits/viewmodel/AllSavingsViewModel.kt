/*
 * Backs a screen that lists savings for one currency. On creation it reads that currency from
 * navigation data, under a key built at runtime by decodeString, and then dispatches two load
 * events. handleEvent passes each event to a use case, and that use case's reducer lambda copies
 * the result into state and hides the matching spinner. The companion holds static masked key
 * fields, which its init block sets when the companion is first used, so they are filled before
 * any decodeString call. decodeString reaches helper methods through reflection and caches each
 * Method in ReflectionCache under an integer id, so each id is looked up once.
 */
package ro.fenbeto.deposits.viewmodel

import java.lang.reflect.Method

import shared.AllSavingsContract
import shared.AllSavingsState
import shared.DecodeState
import common.GetPieChartUseCase
import shared.GetSavingsCurrencyUseCase
import shared.InjectConstructor
import shared.PieChartParams
import shared.ProductType
import shared.ReflectionCache
import shared.SavingsCurrencyParams
import shared.UiField

import ro.fenbeto.commons.components.ComposeViewModel

class AllSavingsViewModel @InjectConstructor constructor(
    private val getSavingsCurrencyUseCase: GetSavingsCurrencyUseCase,
    private val getPieChartUseCase: GetPieChartUseCase
) : ComposeViewModel<AllSavingsState, AllSavingsContract.Event, AllSavingsContract.Effect>() {
    companion object {
        /**
         * Every value read from the key fields and tables is XORed with this Long and truncated
         * again, so the stored values stay masked until they are used.
         */
        private const val KEY_MASK = 0x264559edf55e2f5eL

        /**
         * decodeString checks this for null to choose between the byte table and keyShorts.
         */
        private var keyBytes: ByteArray? = null

        // Never assigned; only read on the paths that decode from short keys.
        private var keyShorts: ShortArray? = null
        private var offsetKey = 0
        private var indexKey = 0
        private var seedKey = 0
        /**
         * methodName reads its elements, and its size is the third argument when naming the helper
         * that produces the first character.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        init {
            initFields()
        }

        @JvmStatic
        private fun initFields() {
            offsetKey = -1371119543
            indexKey = -178376856
            seedKey = 1173538611
            keyBytes = byteArrayOf()
        }

        /**
         * Decodes an obfuscated string, using helper methods that are looked up
         * by reflection and cached.
         */
        @JvmStatic
        private fun decodeString(
                seed: Int,
                xorMask: Byte,
                offset: Int,
                shift: Short,
                lengthSeed: Int
        ): String {
            val state = DecodeState()
            val builder = StringBuilder()
            // The helper maps lengthSeed and indexKey to the string length. A result of -1 means
            // the length must instead be read from a key table.
            var length = try {
                var method = ReflectionCache.methodCache[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    method = type.getMethod(
                            methodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[-2013912985] = method
                }
                (method as Method).invoke(null, lengthSeed, indexKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the helper's own
                // exception.
                throw e.cause ?: e
            }
            val fromKey = length == -1

            if (fromKey) {
                val source = keyBytes
                // Only whether this copy is null is used below, to pick the table that holds the
                // length.
                val copied: ByteArray? = if (source != null) {
                    val result = ByteArray(source.size)
                    for (index in 0 until source.size) {
                        val value = try {
                            var method = ReflectionCache.methodCache[26780931]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                method = type.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[26780931] = method
                            }
                            (method as Method).invoke(null, source[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[index] = value
                    }
                    result
                } else {
                    source
                }

                // Without a byte table, the entry at unmasked offsetKey plus offset is unmasked,
                // added to unmasked indexKey and truncated to Short.
                length = if (copied == null) {
                    ((keyShorts!![(offsetKey.toLong() xor KEY_MASK).toInt() + offset].toLong() xor KEY_MASK)
                            .toInt().toShort() + (indexKey.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                } else {
                    // The table index comes from the same cached helper, given offset and
                    // offsetKey. The sum is truncated to Byte, so the length falls in -128..127.
                    val keys = keyBytes
                    val keyIndex = try {
                        var method = ReflectionCache.methodCache[-2013912985]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            method = type.getMethod(
                                    methodName(0, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-2013912985] = method
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((keys!![keyIndex].toLong() xor KEY_MASK).toInt().toByte() +
                            (indexKey.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                }
            }

            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // The loop below reads downward with index--. For example, length 4 without
                // fromKey starts at base+offset+2 and reads base+offset+2, +1, +0 for positions 1
                // to 3.
                state.index = (offsetKey.toLong() xor KEY_MASK).toInt() + (offset + length - 2) +
                        (if (fromKey) 1 else 0)
                // This helper gets state, seed, seedKey and builder and must return a
                // StringBuilder, otherwise the cast throws. It leaves the first character in
                // state.current.
                val appended: Any? = try {
                    var method = ReflectionCache.methodCache[-225920088]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(
                                methodName(0, 0, nameBytes!!.size.toByte()),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                        )
                        ReflectionCache.methodCache[-225920088] = method
                    }
                    (method as Method).invoke(null, state, seed, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current

                val source = keyBytes
                // As above, only the nullness of this copy matters. It picks which table the loop
                // reads.
                val decodedKeys: ByteArray? = if (source != null) {
                    val result = ByteArray(source.size)
                    for (index in 0 until source.size) {
                        result[index] = (source[index].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    result
                } else {
                    source
                }
                val hasKeyBytes = decodedKeys != null

                state.position = 1
                // Each character is the unmasked table entry plus shift, truncated to that table's
                // width, XORed with xorMask and added to the previous character's code. Every
                // character depends on the one before it, so the order is fixed and the result has
                // exactly length characters.
                while (state.position < length) {
                    if (!hasKeyBytes) {
                        state.current = ((((keyShorts!![state.index--].toLong() xor KEY_MASK).toInt().toShort() + shift)
                                .toShort().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((keyBytes!![state.index--].toLong() xor KEY_MASK).toInt().toByte() + shift)
                                .toByte().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        /** Builds the name of a reflectively called helper method. */
        @JvmStatic
        private fun methodName(first: Int, second: Short, third: Byte): String {
            // The first code written is third*2+102. Each later code subtracts the next nameBytes
            // element.
            var value = third * 2 + 102
            var cursor = 3 - first * 2
            val source = nameBytes
            var position = -1
            // Every call passes second as 0. That gives size 1, so the loop returns after writing
            // the first code and never indexes nameBytes.
            val size = second * 3 + 1
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = cursor + -value
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xFF maps each byte to a char code 0..255 directly, without any
                    // charset.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                cursor++
                value += -source!![cursor]
            }
        }
    }

    /**
     * The screen starts from a default state, with both spinners and the lists as AllSavingsState
     * defines them.
     */
    override fun setInitialState(): AllSavingsState = AllSavingsState()
    override fun onCreate() {
        super.onCreate()
        // If navData holds no string under the decoded key, nothing is loaded and the state stays
        // at its default. Otherwise both loads start first, and then the currency is stored in
        // state.
        navData.getString(decodeString(1330845686, 0, -1528319767, 30, -55).intern())?.let { currency ->
            handleEvent(AllSavingsContract.Event.LoadPieChart(currency = currency))
            handleEvent(AllSavingsContract.Event.LoadSavings(currency = currency))
            setState {
                copy(
                        currency = UiField(currency)
                )
            }
        }
    }

    override fun handleEvent(event: AllSavingsContract.Event) {
        // The base class sees every event before the dispatch below.
        super.handleEvent(event)
        when (event) {
            is AllSavingsContract.Event.LoadPieChart -> {
                // This reducer clears only showSpinner. The savings load clears the separate
                // showSavingsSpinner, so each load ends its own spinner whichever finishes first.
                getPieChartUseCase(
                        viewModel = this,
                        values = PieChartParams(
                                event.currency,
                                ProductType.SAVINGS
                        )
                ) { state, result ->
                    state.copy(
                            showSpinner = UiField(false),
                            pieChartState = result
                    )
                }
            }
            is AllSavingsContract.Event.LoadSavings -> {
                // The savings list for the event's currency replaces savingsList, and only the
                // savings spinner is hidden.
                getSavingsCurrencyUseCase(
                        viewModel = this,
                        values = SavingsCurrencyParams(event.currency)
                ) { state, result ->
                    state.copy(
                            showSavingsSpinner = UiField(false),
                            savingsList = result
                    )
                }
            }
        }
    }

}
