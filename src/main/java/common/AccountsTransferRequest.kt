/*
 * Holds the state of a form for moving money between accounts, with most fields wrapped in
 * ValueHolder. The secondary constructor fills each remaining holder with a default, so callers
 * supply only the two images, the name and the code. toString interleaves the fields with labels
 * built at run time by intText or charText. Both go through private decoders in the companion that
 * call static helpers by reflection through invokeCached, which keeps each resolved Method in
 * ReflectionCache.cache under a fixed integer key so later calls skip the lookup.
 */
package common

import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel

data class AccountsTransferRequest(
    val flagOne: ValueHolder<Boolean>,
    val imageOne: ValueHolder<ImageData>,
    val imageTwo: ValueHolder<ImageData>,
    val textOne: ValueHolder<String>,
    val textTwo: ValueHolder<String>,
    val textThree: ValueHolder<String>,
    val textFour: ValueHolder<String>,
    val countValue: ValueHolder<Int>,
    val nameValue: String,
    val codeValue: String,
    val timestamp: Long,
    val active: Boolean,
    val flagTwo: ValueHolder<Boolean>,
    val model: ValueHolder<TransactionBetweenAccountsCarrierModel>,
    val amountOne: ValueHolder<BigDecimal>,
    val flagThree: ValueHolder<Boolean>,
    val textFive: ValueHolder<String>,
    val flagFour: ValueHolder<Boolean>,
    val flagFive: ValueHolder<Boolean>,
    val flagSix: ValueHolder<Boolean>,
    val flagSeven: ValueHolder<Boolean>,
    val amountTwo: ValueHolder<BigDecimal>,
    val textSix: ValueHolder<String>
) : FormState {
    /**
     * Defaults are: flags false, texts empty, count 0, timestamp 0, active false, amountOne zero
     * and amountTwo 1000. flagTwo is the only holder created with isEnabled = false.
     */
    constructor(imageOne: ValueHolder<ImageData>, imageTwo: ValueHolder<ImageData>, nameValue: String, codeValue: String) : this(
        ValueHolder(false),
        imageOne,
        imageTwo,
        ValueHolder(""),
        ValueHolder(""),
        ValueHolder(""),
        ValueHolder(""),
        ValueHolder(0),
        nameValue,
        codeValue,
        0L,
        false,
        ValueHolder(false, isEnabled = false),
        ValueHolder(TransactionBetweenAccountsCarrierModel("")),
        ValueHolder(BigDecimal.ZERO),
        ValueHolder(false),
        ValueHolder(""),
        ValueHolder(false),
        ValueHolder(false),
        ValueHolder(false),
        ValueHolder(false),
        ValueHolder(BigDecimal.valueOf(1000L)),
        ValueHolder("")
    )

    /**
     * Fields appear in the same order as in the primary constructor. Each label comes from
     * intText(ints, length), where length sets how many decoded chars are kept, or from
     * charText(chars, key), where key seeds the char decoder. The last append adds a closing label
     * after textSix.
     */
    override fun toString(): String {
        return StringBuilder(intText(intArrayOf(), 69)).append(flagOne)
            .append(charText(charArrayOf(), 38669)).append(imageOne)
            .append(intText(intArrayOf(), 12)).append(imageTwo)
            .append(charText(charArrayOf(), 57587)).append(textOne)
            .append(intText(intArrayOf(), 9)).append(textTwo)
            .append(intText(intArrayOf(), 11)).append(textThree)
            .append(charText(charArrayOf(), 33457)).append(textFour)
            .append(charText(charArrayOf(), 64891)).append(countValue)
            .append(intText(intArrayOf(), 20)).append(nameValue)
            .append(intText(intArrayOf(), 21)).append(codeValue)
            .append(intText(intArrayOf(), 31)).append(timestamp)
            .append(intText(intArrayOf(), 20)).append(active)
            .append(intText(intArrayOf(), 20)).append(flagTwo)
            .append(charText(charArrayOf(), 58031)).append(model)
            .append(charText(charArrayOf(), 50147)).append(amountOne)
            .append(charText(charArrayOf(), 19979)).append(flagThree)
            .append(intText(intArrayOf(), 17)).append(textFive)
            .append(charText(charArrayOf(), 63079)).append(flagFour)
            .append(intText(intArrayOf(), 25)).append(flagFive)
            .append(charText(charArrayOf(), 31847)).append(flagSix)
            .append(charText(charArrayOf(), 7841)).append(flagSeven)
            .append(charText(charArrayOf(), 45707)).append(amountTwo)
            .append(charText(charArrayOf(), 15661)).append(textSix)
            .append(charText(charArrayOf('\u6c5d'), 26879))
            .toString()
    }

    companion object {
        /**
         * seedValue is mixed into every char decoded by decodeChars, so changing it changes every
         * label that charText returns.
         */
        private var seedValue: Long = 188577091929732538L
        private val cursorKeyBytes = byteArrayOf()
        private const val KEY_SEED = 0x000000C3
        private var tableCache = intArrayOf()

        // Looks up a static method in the shared cache, resolving it on a miss, and invokes it
        private fun invokeCached(
            cacheKey: Int,
            classKey: Char,
            classArg: Int,
            classFlags: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>?>,
            args: Array<Any?>
        ): Any? {
            // On a miss the class is loaded from the three class arguments, and the method is
            // found by name and parameter types and stored under cacheKey. The methodName lambda
            // runs only on a miss. The method is invoked with a null receiver, so only static
            // methods work.
            try {
                var method = ReflectionCache.cache[cacheKey]
                if (method == null) {
                    method = (ReflectionCache.loadClass(classKey, classArg, classFlags) as Class<*>)
                        .getMethod(methodName(), *parameterTypes)
                    ReflectionCache.cache[cacheKey] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown by the target in InvocationTargetException,
                // so rethrowing the cause surfaces the helper's own exception. A throwable without
                // a cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * Moves the decoder state on through a reflected helper. Neither loop in decodeChars
         * changes state.index itself, so both rely on this call to reach the end.
         */
        private fun advance(state: CharDecodeState) {
            invokeCached(
                -1754542114, '\u951e', 3067, 54, { "" },
                arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                arrayOf<Any?>(state, state)
            )
        }

        /**
         * Works in two passes. The first turns each input char into a long through a reflected
         * helper that is given the shared state, then masks it with seedValue xor a fixed
         * constant. The second keeps each long as a char. The method returns nothing, so the text
         * goes out through os[0].
         */
        private fun decodeChars(cs: CharArray, key: Int, os: Array<Any?>) {
            val state = CharDecodeState()
            state.key = key
            val ls = LongArray(cs.size)
            state.index = 0
            while (state.index < cs.size) {
                val i = state.index
                val c = cs[state.index]
                val longValue = invokeCached(
                    1402162071, '\ue275', 3643, 40, { "" },
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                    arrayOf<Any?>(c.code, state, state)
                ) as Long
                ls[i] = longValue xor (seedValue xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            val cs1 = CharArray(ls.size)
            // The index is reset because advance moved it past the end during the first pass.
            state.index = 0
            while (state.index < cs.size) {
                // toInt().toChar() keeps only the low 16 bits of each long, so higher bits left by
                // the masking are dropped.
                cs1[state.index] = ls[state.index].toInt().toChar()
                advance(state)
            }
            os[0] = String(cs1)
        }

        /**
         * Maps one table entry through a static helper whose method name is built by decodeName
         * instead of being written out.
         */
        private fun transformEntry(value: Int): Int {
            return invokeCached(
                -1907295932, '\u7705', 867, 40,
                {
                    // b is 0 and b1 is -1, so decodeName receives 0, -1 and 0 and builds a
                    // one-byte array. Its loop therefore returns on the first pass, before reading
                    // cursorKeyBytes.
                    val b: Byte = 0
                    val b1 = (b - 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(b, b1, (b1 + 1).toByte(), names)
                    names[0] as String
                },
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                arrayOf<Any?>(value)
            ) as Int
        }

        // Block decoder: two 32-bit halves per pair of ints, 16 rounds keyed by the transformed table
        private fun decodeInts(iss: IntArray, i: Int, os: Array<Any?>) {
            // Each pair of ints is split into four 16-bit chars and rejoined as left and right
            // 32-bit halves. The halves then go through 16 Feistel-style rounds, are swapped back,
            // are xored with arr[16] and arr[17], and are written out as four chars.
            val state = BlockCipherState()
            val cs = CharArray(4)
            val cs1 = CharArray(iss.size * 2)
            var table = tableCache
            val transformed = IntArray(table.size)
            for (i2 in table.indices) {
                transformed[i2] = transformEntry(table[i2])
            }
            table = transformed
            // arr is a separate array, so BlockCipherState.transformKeys(arr), called before and
            // after each block, never touches tableCache itself.
            val arr = IntArray(table.size)
            var table1 = tableCache
            val transformed1 = IntArray(table1.size)
            for (i2 in table1.indices) {
                transformed1[i2] = transformEntry(table1[i2])
            }
            table1 = transformed1
            System.arraycopy(table1, 0, arr, 0, arr.size)
            state.position = 0
            while (state.position < iss.size) {
                // shr on the high word is arithmetic, but toChar keeps only the low 16 bits, so
                // the sign bits do not reach cs[0].
                cs[0] = (iss[state.position] shr 16).toChar()
                cs[1] = iss[state.position].toChar()
                cs[2] = (iss[state.position + 1] shr 16).toChar()
                cs[3] = iss[state.position + 1].toChar()
                // For example, chars 0x0001 and 0x0002 give left = 0x00010002.
                state.left = (cs[0].code shl 16) + cs[1].code
                state.right = (cs[2].code shl 16) + cs[3].code
                BlockCipherState.transformKeys(arr)
                var i1 = 0
                while (i1 < 16) {
                    state.left = state.left xor arr[i1]
                    val word = BlockCipherState.transformWord(state.left)
                    val result = invokeCached(
                        -1961624268, '\u4bbe', 65, 17, { "" },
                        arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                        arrayOf<Any?>(state, word, state, state)
                    ) as Int
                    // In each round the old right becomes left and the helper's result becomes the
                    // new right.
                    state.left = state.right
                    state.right = result
                    i1++
                }
                // The swap undoes the exchange made by the last round before the final xors with
                // arr[16] and arr[17].
                val i2 = state.left
                state.left = state.right
                state.right = i2
                state.right = state.right xor arr[16]
                state.left = state.left xor arr[17]
                cs[0] = (state.left ushr 16).toChar()
                cs[1] = state.left.toChar()
                cs[2] = (state.right ushr 16).toChar()
                cs[3] = state.right.toChar()
                BlockCipherState.transformKeys(arr)
                // A block read at position p fills cs1[2p] to cs1[2p+3], and cs1 is sized at twice
                // the input length.
                cs1[state.position * 2] = cs[0]
                cs1[state.position * 2 + 1] = cs[1]
                cs1[state.position * 2 + 2] = cs[2]
                cs1[state.position * 2 + 3] = cs[3]
                // This method's own code never changes state.position, so the loop relies on the
                // reflected calls that receive state to move it to the next pair.
                invokeCached(
                    1839068945, '\u0000', 3321, 39, { "" },
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    arrayOf<Any?>(state, state)
                )
            }
            // Only the first i chars are kept, so the second argument of intText sets the length
            // of the label.
            os[0] = String(cs1, 0, i)
        }

        /**
         * Builds b2*4+1 bytes. The first byte is b*4+0x67, and each later byte adds
         * cursorKeyBytes[i] to the previous one, with i starting at b1+5.
         */
        private fun decodeName(b: Byte, b1: Byte, b2: Byte, os: Array<Any?>) {
            var i = b1 + 0x04
            var i1 = b * 0x04 + 0x00000067
            val arr = ByteArray(b2 * 0x00000004 + 0x00000001)
            val lastIndex = arr.lastIndex
            var i2 = 0
            while (true) {
                i++
                arr[i2] = i1.toByte()
                if (i2 == lastIndex) {
                    // ISO-8859-1 maps each byte to the char with the same value, so no byte is
                    // rejected or replaced.
                    os[0] = String(arr, Charsets.ISO_8859_1)
                    return
                }
                i2 += 1
                i1 = i1 + cursorKeyBytes[i]
            }
        }

        /**
         * Interning makes repeated labels share one String instance.
         */
        private fun intText(iss: IntArray, length: Int): String {
            val os = arrayOfNulls<Any>(1)
            decodeInts(iss, length, os)
            return (os[0] as String).intern()
        }

        /**
         * Works the same way as intText, but the text comes from the char decoder, with key as its
         * seed.
         */
        private fun charText(cs: CharArray, key: Int): String {
            val os = arrayOfNulls<Any>(1)
            decodeChars(cs, key, os)
            return (os[0] as String).intern()
        }
    }
}
