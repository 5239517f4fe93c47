/*
 * Holds an optional list of LocaleNameAnnotations and gives it value semantics: equals compares
 * the lists, hashCode delegates to the list, and toString wraps the list's text between a prefix
 * and a suffix produced by the private decode routine. Every method also steps the companion
 * counters branchState and branchSeed, which each update keeps in 0..127 with % 128. Because the
 * counters live in the companion, a call on any instance changes what all instances see. decode
 * runs 16 rounds over each pair of chars; its round function and a per-pair helper are found by
 * reflection and cached in ReflectionCache.methodCache, and decodeString builds that helper's name
 * from encodedTable.
 */
package o

import java.lang.reflect.Method

class CountryCode {
    /**
     * Null until assigned; equals and toString accept null, but hashCode needs it set because of
     * the !! on it.
     */
    private var locations: List<LocaleNameAnnotations>? = null

    /**
     * Returns the list as read before the counter steps; e.g. branchState 10 gives branchSeed 59
     * (10 + 49, then % 128).
     */
    fun getLocations(): List<LocaleNameAnnotations>? {
        val branch = branchState + 49
        branchSeed = branch % 128
        val locations = this.locations
        if (branch % 2 == 0) {
            val missing: Array<Any?>? = null
            missing!!.size
        }
        val nextBranch = branchState + 17
        branchSeed = nextBranch % 128
        if (nextBranch % 2 == 0) {
            val missing: Any? = null
            missing!!.hashCode()
        }
        return locations
    }

    /**
     * True for the same instance, or for another CountryCode whose list is equal by List.equals,
     * which also makes two null lists equal; false for any other type or for null.
     */
    override fun equals(any: Any?): Boolean {
        var result = false
        val branch = branchSeed + 41
        branchState = branch % 128
        if (this === any) {
            val nextBranch = branchSeed + 97
            branchState = nextBranch % 128
            result = true
            return result
        }
        if (any !is CountryCode) {
            val nextBranch = branchState + 111
            branchSeed = nextBranch % 128
            return result
        }
        if (locations == any.locations) {
            result = true
        }
        return result
    }

    /**
     * Matches equals by hashing the list itself, and throws NullPointerException when locations is
     * null.
     */
    override fun hashCode(): Int {
        val branch = branchSeed + 121
        branchState = branch % 128
        val result = locations!!.hashCode()
        val nextBranch = branchSeed + 31
        branchState = nextBranch % 128
        return result
    }

    /**
     * Appends the decoded prefix, the list's own text ("null" when unset) and the decoded suffix,
     * interning both decoded parts.
     */
    override fun toString(): String {
        val locations = this.locations
        // decode returns its String through slot 0 of a one-element array, so each call gets a
        // fresh holder and slot 0 is cast back.
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 29, prefix)
        val stringBuilder = java.lang.StringBuilder((prefix[0] as String).intern()).append(locations)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u4770', '\u492e'), 1, suffix)
        val text = stringBuilder.append((suffix[0] as String).intern()).toString()
        val branch = branchSeed + 33
        branchState = branch % 128
        return text
    }

    companion object {
        private val encodedTable: ByteArray = byteArrayOf()
        private const val DECODE_BASE: Int = 63

        // Counters written by the generated control flow.
        private var index: Int = 0
        private var nextIndex: Int = 1
        /**
         * Shared by every instance and every decode call, so concurrent use makes their values
         * interleave.
         */
        private var branchState: Int = 0
        private var branchSeed: Int = 1

        private var secondRoundMask: Char = '\uf5d7'
        private var secondRoundKey: Char = '\uaf02'
        private var firstRoundMask: Char = '\u0caa'
        private var firstRoundKey: Char = '\u31ca'

        // Decodes an encoded string: each pair of chars goes through 16 rounds whose round
        // function is looked up by reflection, then the result is cut to the given length.
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            // decodeState.nextIndex marks the current pair, and result matches the input length
            // and is filled two chars at a time, so an odd-length input makes the read at
            // nextIndex + 1 go out of bounds.
            val decodeState = DecodeState()
            val result = CharArray(chars.size)
            decodeState.nextIndex = 0
            val block = CharArray(2)
            val entry = index + 81
            nextIndex = entry % 128
            while (decodeState.nextIndex < chars.size) {
                val pass = index + 71
                nextIndex = pass % 128
                var spin: Int
                var round: Int
                if (pass % 2 != 0) {
                    block[0] = chars[decodeState.nextIndex]
                    block[1] = chars[decodeState.nextIndex + 1]
                    // The round key starts at 58224 for each pair and falls by 40503 per round,
                    // e.g. 58224, 17721, -22782 for rounds 0 to 2.
                    spin = 58224
                    round = 0
                } else {
                    block[1] = chars[decodeState.nextIndex]
                    block[1] = chars[decodeState.nextIndex ushr 1]
                    spin = 58224
                    round = 1
                }
                // Each round first replaces block[1] using block[0], then replaces block[0] using
                // the new block[1], with both halves seeing the same spin.
                while (round < 16) {
                    val second = block[1]
                    // The mix is (x + spin) xor ((x shl 4) + a mask-derived constant), and x ushr
                    // 5 is passed on its own, so the round function gets the other half, the mix,
                    // the shift and the key.
                    val firstMix = (block[0].code + spin) xor
                        ((block[0].code shl 4) + (firstRoundMask.code.toLong() xor -0x41E128ACB50FCCF8L).toInt().toChar().code)
                    val firstShift = block[0].code ushr 5
                    val firstKey = firstRoundKey
                    val newSecond = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = firstShift
                        args[1] = firstMix
                        args[0] = second.code
                        // Looked up once under a fixed key; later rounds, the second half and
                        // later pairs reuse the cached Method.
                        var method: Any? = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.findClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a failure of the target in
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original error.
                        throw e.cause ?: e
                    }
                    block[1] = newSecond
                    val first = block[0]
                    val secondMix = (block[1].code + spin) xor
                        ((block[1].code shl 4) + (secondRoundMask.code.toLong() xor -0x41E128ACB50FCCF8L).toInt().toChar().code)
                    val secondShift = block[1].code ushr 5
                    val secondKey = secondRoundKey
                    val newFirst = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = secondShift
                        args[1] = secondMix
                        args[0] = first.code
                        var method: Any? = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.findClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newFirst
                    spin -= 40503
                    round++
                }
                result[decodeState.nextIndex] = block[0]
                result[decodeState.nextIndex + 1] = block[1]
                // The loop test reads only decodeState.nextIndex, so this call, given decodeState
                // as both arguments, must advance it for the loop to end.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = decodeState
                    args[0] = decodeState
                    var method: Any? = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        val owner = ReflectionCache.findClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = index + 5
                nextIndex = next % 128
            }
            // Only the first length chars become the output, so length must not exceed the input
            // size.
            out[0] = String(result, 0, length)
        }

        // Builds a method name from the encoded byte table.
        private fun decodeString(count: Byte, offsetSeed: Short, valueSeed: Short, out: Array<Any?>) {
            val table: ByteArray? = encodedTable
            // Output is count * 4 + 1 bytes; with count 0 the loop writes only the starting value
            // and returns before reading the table.
            val size = count * 4 + 1
            var value = 72 - valueSeed * 3
            var position = 4 - offsetSeed * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var written: Int
            if (table == null) {
                written = 0
                value = last + -value
                position++
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = value.toByte()
                if (written == last) {
                    // The two-argument java.lang.String constructor uses 0 as the high byte, so
                    // each byte becomes one char in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value minus the next table byte, reading forward
                // from position.
                val step = table!![position]
                written++
                value += -step
                position++
            }
        }
    }
}
