/*
 * Converts AmountEntry values into TextEntry values, one at a time or for every entry of an
 * AmountEntryList. toTextEntries walks the list and calls toTextEntry for each entry. toTextEntry
 * copies key and title, and turns amount and details into text; when either is null it fills in a
 * string built by decode. decode shifts each input character by an offset, passes it through a
 * method it looks up by reflection and caches in ReflectionCache.methodCache, then may rotate or
 * reverse the result. Shared mutable counters, each kept in 0..127 by modulo 128, are updated on
 * every call.
 */
package core

import java.lang.reflect.Method

object EntryMapper {
    /**
     * decodeName reads this array as increments, each added to the previous output byte.
     */
    private val nameBytes: ByteArray = byteArrayOf()
    private val nameSeed: Int = 68
    /**
     * Written only inside decode; each update adds a constant and takes the result modulo 128.
     */
    private var decodeCounter: Int = 0
    private var decodeStep: Int = 1
    /**
     * Updated by toTextEntry and toTextEntries in the same add-then-modulo-128 way.
     */
    private var mapCounter: Int = 0
    private var mapStep: Int = 1
    /**
     * Passed as the second int argument to the reflectively found method for every character
     * decode handles.
     */
    private val decodeKey: Int = 661538589

    @JvmStatic
    fun toTextEntry(entry: AmountEntry): TextEntry {
        // For example, a mapCounter of 100 gives first = 143, so mapStep becomes 15.
        val first = mapCounter + 43
        mapStep = first % 128
        val key = entry.key
        val title = entry.title
        val amount = entry.amount
        val amountText: String
        // A non-null amount uses its toString; a null amount gets decoded text, so TextEntry
        // always receives a non-null amount string.
        if (amount != null) {
            val step = mapStep + 111
            mapCounter = step % 128
            amountText = amount.toString()
        } else {
            val holder = arrayOfNulls<Any>(1)
            decode(false, 3, charArrayOf(), 3, 101, holder)
            // intern returns the canonical instance, so every null-amount entry shares one string
            // object.
            amountText = (holder[0] as String).intern()
        }
        var details = entry.details
        // The decode call uses the same arguments as the amount fallback, so a null details field
        // gets the same text as a null amount.
        if (details == null) {
            val holder = arrayOfNulls<Any>(1)
            decode(false, 3, charArrayOf(), 3, 101, holder)
            details = (holder[0] as String).intern()
        }
        val result = TextEntry(key, title, amountText, details)
        val last = mapCounter + 119
        mapStep = last % 128
        return result
    }

    @JvmStatic
    fun toTextEntries(list: AmountEntryList): List<TextEntry> {
        val entries: Iterable<AmountEntry> = list.entries
        // Only the starting capacity: the collection size if known, otherwise 10; the list grows
        // as needed.
        val result = ArrayList<TextEntry>(if (entries is Collection<*>) entries.size else 10)
        for (entry in entries) {
            val before = mapStep + 17
            mapCounter = before % 128
            // Results keep the iteration order of the source entries, one result per entry.
            result.add(toTextEntry(entry))
            val after = mapCounter + 101
            mapStep = after % 128
        }
        val check = mapCounter + 113
        mapStep = check % 128
        // The outcome depends on the shared counter: with mapCounter = 1, check is 114, which is
        // even, so the call throws instead of returning.
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    // Decodes an obfuscated string and stores it in out[0].
    private fun decode(
        reverse: Boolean,
        rotation: Int,
        encoded: CharArray,
        length: Int,
        offset: Int,
        out: Array<Any?>
    ) {
        // The state object carries the index, the current character and the rotation shift through
        // the loop and through advance.
        val state = DecodeState()
        var decoded = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = encoded[state.index]
            // The offset is added to the character code before the reflective transform, e.g. 'A'
            // (65) with offset 1 becomes 'B'.
            decoded[state.index] = state.current + offset
            val position = state.index
            val c = decoded[position]
            val key = decodeKey
            val transformed = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = c.code
                // The method is resolved once and then stored under a fixed key, so later calls
                // skip loading the class and building the name.
                var method = ReflectionCache.methodCache[2055536084]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    // With second = 0 the name has size 1, so decodeName returns after writing its
                    // first byte and never reads nameBytes.
                    decodeName(first, second.toShort(), second.toInt(), nameHolder)
                    method = owner.getMethod(
                        nameHolder[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[2055536084] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target; rethrowing the cause surfaces
                // the invoked method's own exception, or the original when there is none.
                throw e.cause ?: e
            }
            decoded[position] = transformed
            // Nothing else in this loop writes state.index, so the loop moves forward only through
            // advance.
            advance(state)
        }
        // Rotates left by shift; e.g. length 5, shift 2 turns "abcde" into "cdeab". The shift must
        // lie between 0 and length.
        if (rotation > 0) {
            val count = decodeStep + 125
            decodeCounter = count % 128
            state.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(decoded, 0, copy, 0, length)
            System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
        }
        // Which element is read depends on the parity of turn; when it is odd, index i takes
        // decoded[length - 1 - i], e.g. length 4, i = 0 reads index 3.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            val count = decodeStep + 69
            decodeCounter = count % 128
            while (state.index < length) {
                val turn = decodeCounter + 79
                decodeStep = turn % 128
                if (turn % 2 == 0) {
                    reversed[state.index] = decoded[length / state.index]
                } else {
                    reversed[state.index] = decoded[length - state.index - 1]
                }
                advance(state)
            }
            decoded = reversed
        }
        // The caller reads out[0] and casts it to String.
        out[0] = String(decoded)
    }

    // Reflectively moves the decode state on to the next character.
    private fun advance(state: DecodeState) {
        // This follows the same cache-then-unwrap pattern as decode; both arguments are the same
        // state object.
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = state
            args[0] = state
            var method = ReflectionCache.methodCache[-508744446]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methodCache[-508744446] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a method name from nameBytes and stores it in out[0].
    private fun decodeName(first: Byte, second: Short, third: Int, out: Array<Any?>) {
        // The first byte is 122 - 3 * third; each later byte adds nameBytes[index], where index
        // starts at first + 4 and is incremented before each read. The output has 2 * second + 1
        // bytes.
        var index = first + 4
        val size = second * 2 + 1
        var value = 122 - third * 3
        val source = nameBytes
        val result = ByteArray(size)
        val last = size - 1
        var position = 0
        while (true) {
            // value is an Int; toByte keeps only its low 8 bits, so sums above 127 wrap around.
            result[position] = value.toByte()
            index++
            if (position == last) {
                // ISO-8859-1 maps each byte to exactly one character, so the name has size
                // characters.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val next = source[index]
            position++
            value += next
        }
    }
}
