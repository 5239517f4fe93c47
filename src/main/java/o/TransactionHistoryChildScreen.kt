/*
 * Compose screen for the transaction history child view. It renders TransactionHistoryChildContent
 * with a Hilt-provided view model and maps each navigation effect onto the NavigationHost. Back
 * pops the stack. Opening a transaction passes a ParcelableSaver to the details destination.
 * Opening product details or actions copies the product into a ProductItem, wraps it as a
 * parcelable and stores it in the destination's arguments under a key from decodeKey. In the
 * companion, decodeKey gets the string length from a reflective call or the encoded tables, then
 * builds the string from a table read backwards, each char built on the previous one. It shares
 * the MethodCache lookup and the two round counters.
 */
package o

import shared.ComposeScreen

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.enrollment.viewmodel.TransactionHistoryChildViewModel
import app.NavigationHost
import app.ScreenNavigator

/**
 * Every navigating branch casts navigator to NavigationHost, so a navigator of another type fails
 * with ClassCastException on the first navigation.
 */
class TransactionHistoryChildScreen(
    val navigator: ScreenNavigator
) : ComposeScreen() {

    /**
     * Built once per screen instance, so options() returns the same list on every call.
     */
    private val screenOptions: List<ScreenOption> = listOf(
        ScreenOption.DEFAULT
    )

    @Composable
    override fun Content() {
        // A new content object is created on every recomposition. hiltViewModel returns the same
        // view model for the same owner across recompositions.
        val content = TransactionHistoryChildContent()
        val viewModel = hiltViewModel<TransactionHistoryChildViewModel>()
        // Navigation effects not matched below are ignored by the else branch.
        content.Render(viewModel) { navigation ->
            when (navigation) {
                is TransactionHistoryChildContract.Effect.Navigation.Back ->
                    popBack(navigator as NavigationHost)
                is TransactionHistoryChildContract.Effect.Navigation.OpenTransaction ->
                    navigateTo(
                        navigator as NavigationHost,
                        TransactionDetailsDestination.create(ParcelableSaver(navigation))
                    )
                is TransactionHistoryChildContract.Effect.Navigation.OpenProductDetails -> {
                    // The product is copied field by field into a ProductItem. The seventh
                    // argument is a fixed int, the same in both product branches.
                    val host = navigator as NavigationHost
                    val destination = ProductDetailsDestination
                    val parcelable = toParcelable(
                        ProductItem(
                            navigation.product.id,
                            navigation.product.title,
                            navigation.product.subtitle,
                            navigation.product.description,
                            navigation.product.selected,
                            navigation.product.kind,
                            2131230878,
                            reference = navigation.product.reference,
                            order = navigation.product.order,
                            currency = navigation.product.currency,
                            visible = navigation.product.visible
                        )
                    )
                    // The arguments must be set before navigateTo, so the destination already
                    // holds the product when it is shown.
                    destination.putArguments(
                        bundleFrom(Pair(decodeKey(-1062508637, 0, 555559130, 5, -108).intern(), parcelable))
                    )
                    navigateTo(host, destination)
                }
                is TransactionHistoryChildContract.Effect.Navigation.OpenProductActions -> {
                    // Same copy as the details branch, stored under the same key, so both
                    // destinations read the product the same way.
                    val host = navigator as NavigationHost
                    val destination = ProductActionsDestination
                    val parcelable = toParcelable(
                        ProductItem(
                            navigation.product.id,
                            navigation.product.title,
                            navigation.product.subtitle,
                            navigation.product.description,
                            navigation.product.selected,
                            navigation.product.kind,
                            2131230878,
                            reference = navigation.product.reference,
                            order = navigation.product.order,
                            currency = navigation.product.currency,
                            visible = navigation.product.visible
                        )
                    )
                    destination.putArguments(
                        bundleFrom(Pair(decodeKey(-1062508637, 0, 555559130, 5, -108).intern(), parcelable))
                    )
                    navigateTo(host, destination)
                }
                else -> Unit
            }
        }
    }

    override fun options(): List<ScreenOption> = screenOptions

    private companion object {
        /**
         * Xored with table entries and seeds to recover lengths, indexes and chars.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private const val TABLE_OFFSET = 733804664
        private const val LENGTH_SEED = -178376907
        private const val STEP_SEED = -905267232
        private val methodNameTable: ByteArray? = byteArrayOf()
        /**
         * Unlike methodNameTable these are var, and decodeKey chooses its read path based on
         * whether each is null.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null
        /**
         * Shared by every decodeKey call. Their parity decides whether chars are read from
         * encodedBytes or encodedShorts.
         */
        private var roundCounter = 0
        private var parityCounter = 1
        private val INT_TYPE: Class<*> = Int::class.javaPrimitiveType!!

        // Decodes an obfuscated string constant.
        private fun decodeKey(step: Int, xorKey: Byte, offset: Int, shift: Short, seed: Int): String {
            // state tracks the table index, the loop position and the current and previous chars.
            // builder collects the result.
            val state = CharDecodeState()
            val builder = StringBuilder()
            val lengthKey = LENGTH_SEED
            // A result of -1 means the length is stored in a table rather than returned here.
            var length = unwrapping {
                cachedMethod(-2013912985, '\u3a43', 1518, 41, { methodName(0, 0, 0) }, INT_TYPE, INT_TYPE)
                    .invoke(null, seed, lengthKey) as Int
            }
            // When encodedBytes is present, every byte is passed through a reflective call into a
            // new array before the length is read.
            val fromTable = length == -1
            if (fromTable) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        val value = bytes[i]
                        decoded[i] = unwrapping {
                            cachedMethod(26780931, '\u0000', 2057, 20, { methodName(0, 0, 1) }, INT_TYPE)
                                .invoke(null, value.toInt()) as Byte
                        }
                    }
                    bytes = decoded
                }
                // The length is a table byte xor MASK plus the length seed, narrowed to a byte, so
                // it lies in -128..127. The table index comes from a reflective call on offset.
                if (bytes != null) {
                    val table = encodedBytes
                    val tableOffset = TABLE_OFFSET
                    val index = unwrapping {
                        cachedMethod(-2013912985, '\u3a43', 1518, 41, { methodName(0, 0, 0) }, INT_TYPE, INT_TYPE)
                            .invoke(null, offset, tableOffset) as Int
                    }
                    length = ((table!![index].toLong() xor MASK).toInt().toByte() +
                        (LENGTH_SEED.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![(TABLE_OFFSET.toLong() xor MASK).toInt() + offset].toLong() xor MASK)
                        .toInt().toShort() + (LENGTH_SEED.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // Reading starts at the last char of this string's run: with offset 10 and length
                // 5 the index is base + 13, or base + 14 when the length came from the table.
                val start = (TABLE_OFFSET.toLong() xor MASK).toInt() + (offset + length - 2)
                val extra = if (fromTable) 1 else 0
                state.index = extra + start
                val stepKey = STEP_SEED
                // The reflective call receives the state, step, seed and builder and returns the
                // builder. state.current, appended next, is the first char.
                val target = unwrapping {
                    cachedMethod(
                        -225920088, '\u0000', 2057, 20,
                        { methodName(0, 0, methodNameTable!!.size.toByte().toInt()) },
                        Any::class.java, INT_TYPE, INT_TYPE, Any::class.java
                    ).invoke(null, state, step, stepKey, builder)
                }
                (target as StringBuilder).append(state.current)
                // Every later char adds the previous char's code, so this must be set before the
                // loop.
                state.previous = state.current
                val source = encodedBytes
                val decoded: ByteArray?
                if (source != null) {
                    // With roundCounter 0, parityCounter becomes 109.
                    val round = roundCounter + 109
                    parityCounter = round % 128
                    decoded = ByteArray(source.size)
                    for (i in source.indices) {
                        decoded[i] = (source[i].toLong() xor MASK).toInt().toByte()
                    }
                } else {
                    decoded = source
                }
                // useBytes is true only when encodedBytes exists and parityCounter + 17 is even:
                // 109 + 17 = 126, so the first call after the step above reads bytes.
                val useBytes = if (decoded != null) {
                    val round = parityCounter + 17
                    roundCounter = round % 128
                    round % 2 == 0
                } else {
                    false
                }
                // Position starts at 1 because the first char is already appended, so length chars
                // are produced in all.
                state.position = 1
                while (state.position < length) {
                    if (!useBytes) {
                        // The index counts down, so the table is read backwards. The entry is
                        // unmasked, shifted, narrowed to a short, xored with xorKey, and added to
                        // the previous char.
                        state.current = ((((encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort() + shift)
                            .toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        val round = parityCounter + 5
                        roundCounter = round % 128
                        // Same steps on the byte table, narrowed to a byte instead of a short.
                        state.current = ((((encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte() + shift)
                            .toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        // Builds the name of a reflectively called method.
        private fun methodName(lengthSeed: Int, offsetSeed: Int, valueSeed: Int): String {
            // lengthSeed 0 gives a one-byte name, returned before the table is read. Each extra
            // lengthSeed step adds three bytes.
            var value = valueSeed * 2 + 102
            val length = lengthSeed * 3 + 1
            val table = methodNameTable
            var index = offsetSeed * 3 + 4
            val bytes = ByteArray(length)
            var position = 0
            // Without a table the start value comes from the index and length, and reading moves
            // one entry further on.
            if (table == null) {
                value = index + -length
                index++
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    return asciiString(bytes)
                }
                val step = table!![index]
                position = next
                value += -step
                index++
            }
        }

        // Looks up a reflective method once and caches it by key.
        private fun cachedMethod(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            name: () -> String,
            vararg parameterTypes: Class<*>
        ): Method {
            // Key -2013912985 is used twice in decodeKey, so its second use is always a cache hit.
            // The map is shared with ParcelableSaver, so keys must stay distinct.
            var method = MethodCache.methods[key]
            if (method == null) {
                method = (MethodCache.resolveClass(classKey, classOffset, classLength) as Class<*>)
                    .getMethod(name(), *parameterTypes)
                MethodCache.methods[key] = method
            }
            return method as Method
        }

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                // Rethrows the callee's own exception from an InvocationTargetException; a
                // throwable with no cause propagates unchanged.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Same as the String(byte[], 0) constructor: each byte becomes one char.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }
}
