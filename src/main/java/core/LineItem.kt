/*
 * Holds fourteen values for one line item, with an accessor for each and a labelled text form. Two
 * accessors, first() and total(), go through the static dispatch method, which picks which field
 * to return by arithmetic on the constants it is given. toString decodes each label at call time
 * with decodeChars or decodeIndexed. Those two methods call static methods found by reflection,
 * cached by integer key in invokeCached, and they read the companion tables and flags that
 * initTables sets during class initialization.
 */
package core

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * All constructor values are private and have same-named accessors, and no method shown here
 * reassigns first, so every value stays as constructed.
 */
class LineItem(
    private val id: Long,
    private val name: String,
    private val label: String,
    private val price: BigDecimal,
    private val quantity: Int,
    private val total: BigDecimal,
    private val code: String,
    private val stamp: Long,
    private val rank: Int,
    private val level: Int,
    private var first: String,
    private val second: String,
    private val note: String,
    private val tag: String
) {

    fun quantity(): Int = quantity

    fun note(): String = note

    fun label(): String = label

    fun name(): String = name

    fun tag(): String = tag

    fun stamp(): Long = stamp

    fun level(): Int = level

    fun rank(): Int = rank

    fun id(): Long = id

    fun code(): String = code

    /**
     * The constants sum to 1, so dispatch selects firstOf and returns the first field; the
     * identity hash passed as mask does not affect the selector.
     */
    fun first(): String = dispatch(arrayOf<Any?>(this), -1663559512, 1663559513, System.identityHashCode(this)) as String

    fun second(): String = second

    fun price(): BigDecimal = price

    /**
     * 112395025 plus -112395025 is 0, which is not 1, so dispatch falls to totalOf and returns the
     * total field.
     */
    fun total(): BigDecimal = dispatch(arrayOf<Any?>(this), 112395025, -112395025, System.identityHashCode(this)) as BigDecimal

    /**
     * Each field is appended after a label that is decoded into a one-element array and interned,
     * in the order id, name, label, price, quantity, total, code, stamp, rank, level, first,
     * second, note, then a closing suffix; first and total are read directly here, not through
     * dispatch.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 44939, prefix)
        val stringBuilder1 = StringBuilder((prefix[0] as String).intern()).append(id)
        val nameLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, 127, byteArrayOf(), nameLabel)
        val stringBuilder2 = stringBuilder1.append((nameLabel[0] as String).intern()).append(name)
        val labelLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, 127, byteArrayOf(), labelLabel)
        val stringBuilder3 = stringBuilder2.append((labelLabel[0] as String).intern()).append(label)
        val priceLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 8269, priceLabel)
        val stringBuilder4 = stringBuilder3.append((priceLabel[0] as String).intern()).append(price)
        val quantityLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 37337, quantityLabel)
        val stringBuilder5 = stringBuilder4.append((quantityLabel[0] as String).intern()).append(quantity)
        val totalLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 46199, totalLabel)
        val stringBuilder6 = stringBuilder5.append((totalLabel[0] as String).intern()).append(total)
        val codeLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 40933, codeLabel)
        val stringBuilder7 = stringBuilder6.append((codeLabel[0] as String).intern()).append(code)
        val stampLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 27943, stampLabel)
        val stringBuilder8 = stringBuilder7.append((stampLabel[0] as String).intern()).append(stamp)
        val rankLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, 127, byteArrayOf(), rankLabel)
        val stringBuilder9 = stringBuilder8.append((rankLabel[0] as String).intern()).append(rank)
        val levelLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, 127, byteArrayOf(), levelLabel)
        val stringBuilder10 = stringBuilder9.append((levelLabel[0] as String).intern()).append(level)
        val firstLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, 127, byteArrayOf(), firstLabel)
        val stringBuilder11 = stringBuilder10.append((firstLabel[0] as String).intern()).append(first)
        val secondLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 28697, secondLabel)
        val stringBuilder12 = stringBuilder11.append((secondLabel[0] as String).intern()).append(second)
        val noteLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, 127, byteArrayOf(), noteLabel)
        val stringBuilder13 = stringBuilder12.append((noteLabel[0] as String).intern()).append(note)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\u00f0', '\uc02d'), 49363, suffix)
        val result = stringBuilder13.append((suffix[0] as String).intern()).toString()
        return result
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 91

        /**
         * These five values are written only by initTables, which the companion init runs when the
         * class is first initialized, so they are set before any decode runs: keySeed is mixed
         * into every decodeChars value, charTable is the alphabet decodeIndexed maps, tableShift
         * feeds its shift, and the flags choose its branch.
         */
        private var keySeed: Long = 0L
        private var charTable: CharArray? = null
        private var tableShift: Int = 0
        private var useChars: Boolean = false
        private var useBytes: Boolean = false

        init {
            initTables()
        }

        private fun initTables() {
            keySeed = -7216943009997186791L
            charTable = charArrayOf()
            tableShift = -1975575490
            useChars = true
            useBytes = true
        }

        // The selector arithmetic reduces to left + right.
        @JvmStatic
        fun dispatch(args: Array<Any?>, left: Int, right: Int, mask: Int): Any? {
            // Checked over all eight bit combinations of left, right and mask, the 627-weighted
            // bitwise terms cancel except for 627 times left plus right, so mask never changes the
            // result.
            val selector = left * 628 + right * 628 +
                (right or mask or left.inv()) * -627 +
                ((right.inv() or mask).inv() or left) * -627 +
                ((mask.inv() or right).inv() or (left or mask).inv()) * 627
            // Only selector 1 reads first; every other value, including 0 from total(), reads
            // total.
            return when (selector) {
                1 -> firstOf(args)
                else -> totalOf(args)
            }
        }

        private fun firstOf(args: Array<Any?>): Any? {
            // args[0] must be a LineItem, or the cast throws ClassCastException.
            val item = args[0] as LineItem
            return item.first
        }

        private fun totalOf(args: Array<Any?>): Any? {
            val item = args[0] as LineItem
            return item.total
        }

        // Looks the method up once per key, then invokes it statically; a failure rethrows its cause when present.
        private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                // Each key is resolved once and then reused, so callers sharing a key, as
                // decodeChars does for its step method, must expect the same Method.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the target's own
                // exception, and a failure with no cause, such as a failed lookup, is rethrown
                // unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Works in two passes: the first turns each char code into a long through the resolved
         * value method, with state passed as context, and xors in keySeed combined with a fixed
         * constant; the second keeps the low 16 bits of each long as a char. Empty input yields an
         * empty string and calls neither method.
         */
        private fun decodeChars(encodedChars: CharArray, key: Int, result: Array<Any?>) {
            val resolveValue = {
                (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            }
            val resolveStep = {
                (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
            val state = DecodeState()
            state.key = key
            val keyTable = LongArray(encodedChars.size)
            state.index = 0
            // Nothing in this loop increments state.index, so the loop only advances and ends
            // through the step method called with state.
            while (state.index < encodedChars.size) {
                // position is captured before the step call may move state.index, so the value is
                // stored at the slot it was read from.
                val position = state.index
                val charCode = encodedChars[state.index].code
                val value = invokeCached(1402162071, resolveValue, charCode, state, state) as Long
                keyTable[position] = value xor (keySeed xor -0x11e10fedc38ae632L)
                invokeCached(-1754542114, resolveStep, state, state)
            }
            val resultChars = CharArray(keyTable.size)
            state.index = 0
            while (state.index < encodedChars.size) {
                resultChars[state.index] = keyTable[state.index].toInt().toChar()
                invokeCached(-1754542114, resolveStep, state, state)
            }
            result[0] = String(resultChars)
        }

        /**
         * Maps each charTable entry through a resolved int-to-char method to form the alphabet,
         * gets shift from tableShift through another resolved method, then decodes in reverse, so
         * output position i reads input position length minus 1 minus i. The lookup method names
         * are built by buildName.
         */
        private fun decodeIndexed(indices: IntArray?, chars: CharArray?, offset: Int, encodedBytes: ByteArray?, result: Array<Any?>) {
            val resolveStep = {
                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                val base = 0.toByte()
                val count = base
                val methodName = arrayOfNulls<Any>(1)
                buildName(base, count, count.toShort(), methodName)
                type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
            }
            val state = LookupState()
            val table = charTable
            val alphabet: CharArray?
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val mappedChar = invokeCached(678113782, {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val base = nameBytes.size.toByte()
                        val count = (base - 4).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        buildName(base, count, count.toShort(), methodName)
                        type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    }, table[index].code) as Char
                    mapped[index] = mappedChar
                    index++
                }
                alphabet = mapped
            } else {
                alphabet = null
            }
            val shift = invokeCached(1899903855, {
                val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                // 91 and 7 is 3, so count is 0, and buildName starts at position 0 with a size of
                // 1.
                val base = (nameSeed and 7).toByte()
                val count = (base - 3).toByte()
                val methodName = arrayOfNulls<Any>(1)
                buildName(base, count, count.toShort(), methodName)
                type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
            }, tableShift) as Int
            // initTables sets useBytes, so after class initialization this branch is taken and the
            // method returns from it.
            if (useBytes) {
                state.length = encodedBytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (alphabet!![encodedBytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // As in decodeChars, only this step call moves state.index forward.
                    invokeCached(-1584789702, resolveStep, state, state)
                }
                result[0] = String(decoded)
                return
            }
            if (useChars) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (alphabet!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    invokeCached(-1584789702, resolveStep, state, state)
                }
                result[0] = String(decoded)
                return
            }
            state.length = indices!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] =
                    (alphabet!![indices[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            result[0] = String(decoded)
        }

        /**
         * Builds a name of 1 minus 3 times count bytes: the first byte is base plus 97, and each
         * later byte is the previous value minus the next nameBytes entry, read from start times 3
         * plus 4 onward. For the resolveStep call with base 0, count 0 and start 0, the size is 1,
         * so the loop stores one byte and returns before reading nameBytes. A positive count makes
         * the size negative, and the ByteArray constructor throws NegativeArraySizeException.
         */
        private fun buildName(base: Byte, count: Byte, start: Short, result: Array<Any?>) {
            var position = start * 3 + 4
            val size = 1 - count * 3
            val source = nameBytes
            var value = base + 97
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // toByte keeps only the low 8 bits, so a running value outside -128 to 127 wraps
                // around.
                bytes[index] = value.toByte()
                if (index == last) {
                    // One char per byte with a zero high byte.
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val step = source[position]
                position++
                value += -step
            }
        }
    }
}
