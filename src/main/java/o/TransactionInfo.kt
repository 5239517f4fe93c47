/*
 * Wraps an optional transaction id, and its equality and hash follow that id, while toString
 * builds its text from two decoded fragments placed around the id. The fragments come from decode.
 * It rebuilds an alphabet by passing encodedChars through mapChar, then turns pairs of input chars
 * into output chars with row and column arithmetic on that alphabet. mapChar and decode reach
 * helper methods through reflection, and each helper is resolved once through decodeName and
 * ReflectionCache, then cached under a fixed integer key. The companion's counters are shared by
 * every instance and call, and nothing synchronises them.
 */
package o

import java.lang.reflect.Method

class TransactionInfo(private val txnId: String? = null) {

    override fun toString(): String {
        val txnId = txnId
        val cs = CharArray(0)
        val out = arrayOfNulls<Any>(1)
        // decode writes its result into out[0] and does not return it, so a one-element array must
        // be allocated before each call.
        decode(2.toByte(), 41, cs, out)
        val intern = (out[0] as String).intern()
        val stringBuilder = StringBuilder(intern).append(txnId)
        val cs1 = charArrayOf('\u35d9')
        val out1 = arrayOfNulls<Any>(1)
        // With length 1 the count is odd, so decode only subtracts the key from the single char
        // and applies the final XOR. The pair loop is skipped because count drops to 0.
        decode(38.toByte(), 1, cs1, out1)
        val intern2 = (out1[0] as String).intern()
        val stringBuilder2 = stringBuilder.append(intern2).toString()
        val tick = objectTock + 69
        objectTick = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        return stringBuilder2
    }

    override fun hashCode(): Int {
        // A null txnId yields 0, so all instances without an id share one hash, which matches
        // equals treating two null ids as equal.
        var result = 0
        // These counter updates touch only shared companion state and do not affect the returned
        // hash.
        val tick = objectTick + 59
        objectTock = tick % 128
        val txnId = txnId
        if (txnId != null) {
            result = txnId.hashCode()
        } else {
            val tick1 = objectTick + 13
            objectTock = tick1 % 128
        }
        val tick2 = objectTock + 73
        objectTick = tick2 % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The counter updates in each branch do not change the result; equality rests only on
        // identity, type and txnId.
        if (this === other) {
            val tick = objectTock + 63
            objectTick = tick % 128
            return true
        }
        if (other !is TransactionInfo) {
            val tick = objectTock + 13
            objectTick = tick % 128
            return false
        }
        // Kotlin's != on String? is null-safe and compares content, so two null ids are equal and
        // separate String objects with the same characters match.
        if (txnId != other.txnId) {
            return false
        }
        val tick = objectTick + 123
        objectTock = tick % 128
        return true
    }

    companion object {
        /**
         * Holds the step bytes that decodeName adds one after another to its running value,
         * reading from index start * 4 + 4.
         */
        private val encodedBytes = byteArrayOf()

        private val encodedKeyOffset = 106

        /**
         * The tick/tock counters are kept modulo 128 and shared by every call. They are read only
         * to compute further counter values, except for the parity tests after decode and in
         * toString.
         */
        private var decodeTick = 0

        private var decodeTock = 1

        private var objectTick = 0

        private var objectTock = 1

        /**
         * Source for the alphabet: decode maps each char through mapChar, and the alphabet is
         * indexed as row * width + column.
         */
        private var encodedChars = charArrayOf()

        /**
         * Passed through mapChar to give the row width of the alphabet grid used in decode.
         */
        private var keyChar = '\u54b2'

        // Decodes an obfuscated string literal pairwise against the mapped alphabet and stores it in out[0].
        private fun decode(key: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            // One DecodeState holds the pair position, the two chars and their row and column
            // fields. It is passed to the reflective helpers, and the branches below read its row
            // and column fields after those calls.
            val state = DecodeState()
            val source = encodedChars
            // The alphabet is rebuilt on every call, so mapChar runs over all of encodedChars each
            // time a string is decoded.
            val alphabet = CharArray(source.size)
            for (i in source.indices) {
                alphabet[i] = mapChar(source[i])
            }
            // This is the width of one row of the alphabet grid, so position (row, column) maps to
            // index row * width + column. For example, row 2, column 3 with width 5 gives 13.
            val width = mapChar(keyChar).code
            var count = length
            val result = CharArray(count)
            // An odd length leaves a trailing char with no partner. It is decoded alone by
            // subtracting key, and count drops so the pair loop covers only the even prefix. For
            // example, length 5 handles index 4 here and pairs 0-1 and 2-3 below.
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - key).toChar()
                val tick = decodeTick + 101
                decodeTock = tick % 128
            }
            // Pairs are consumed two at a time, so count must be even here. With count 0 nothing
            // runs and only the final XOR applies.
            if (count > 1) {
                val tick = decodeTock + 51
                decodeTick = tick % 128
                state.index = 0
                while (state.index < count) {
                    val step = decodeTock + 61
                    decodeTick = step % 128
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Only pairs of differing chars go through the grid; identical chars fall to
                    // the else branch and are shifted by key one at a time.
                    if (state.first != state.second) {
                        val column: Int
                        try {
                            // The helper is looked up once and cached under a fixed key, so later
                            // calls reuse the cached Method and skip resolveClass and decodeName.
                            var method = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            // This is a static call with a null receiver, passing state and width
                            // repeatedly. Its Int result is compared with state.secondColumn to
                            // pick the branch below.
                            column = (method as Method).invoke(
                                null, state, state, width, state, state, width, state, state, width,
                                state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // original error. Without a cause, the caught throwable itself is
                            // rethrown.
                            throw e.cause ?: e
                        }
                        // When the helper's result equals the second column, a second reflective
                        // helper supplies the first output index. The second index comes straight
                        // from the second char's row and column.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                var method = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 2, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[2034981593] = method
                                }
                                firstIndex = (method as Method).invoke(
                                    null, state, state, width, width, state, state, width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // This is the row-major index in the alphabet. For example, secondRow
                            // 1, secondColumn 4 and width 5 give 9.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            val shift = decodeTick + 63
                            decodeTock = shift % 128
                            // In the same row, each column moves one step left with wrap-around.
                            // Adding width before the modulo keeps the value non-negative, so
                            // column 0 with width 5 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    } else {
                        val same = decodeTock + 39
                        decodeTick = same % 128
                        // For an identical pair, both chars are shifted down by key, the same rule
                        // used for an odd trailing char.
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    }
                    // The loop advances by a whole pair and relies on count being even, so index +
                    // 1 stays inside data.
                    state.index += 2
                }
            }
            for (i in result.indices) {
                // As the last step, every output char is XORed with the same constant, whether it
                // came from the grid or the key shift.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            val decoded = String(result)
            val tick = decodeTick + 39
            decodeTock = tick % 128
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
            // The result goes back through out[0], and callers cast it to String.
            out[0] = decoded
        }

        // Maps a single char through a reflectively resolved and cached method.
        private fun mapChar(c: Char): Char {
            // The method is resolved once and cached. Each call then invokes the cached static
            // method with the char's code and casts the boxed result back to Char.
            try {
                var method = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0x35, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = method
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so callers see the target's own exception.
                throw e.cause ?: e
            }
        }

        // Builds a method name from a seed and the running offsets in encodedBytes.
        private fun decodeName(start: Byte, seed: Byte, span: Short, out: Array<Any?>) {
            // Bytes are built as a running sum. The first is seed + 65, and each later one adds
            // the next step from encodedBytes, truncated to a byte.
            val bytes = encodedBytes
            // Reading starts at index start * 4 + 4, so start 0 begins at index 4.
            var position = start * 4 + 4
            var value = seed + 65
            // The output length is 1 - span * 2. Every caller here passes span 0, which gives a
            // single byte, so the loop returns after writing it without reading encodedBytes.
            val size = 1 - span * 2
            val result = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                result[i] = value.toByte()
                // The loop returns before the read, so the step after the last byte is never
                // fetched and only size - 1 steps are used.
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // size.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes[position]
                i++
                position++
                value += step
            }
        }
    }
}
