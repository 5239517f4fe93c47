/*
 * Holds a label and an integer code as a value, with equality and hashing over both fields.
 * toString joins them between text pieces rebuilt at runtime by decodeString, a 16-round pairwise
 * cipher keyed by the companion's chars and mask. Each half-round runs through invokeRound and
 * each step forward through advance, which call methods found by reflection and cached by number
 * in ReflectionCache. decodeBytes builds the method name that advance looks up.
 */
package o

import java.lang.reflect.Method

class LabeledCode(
    val label: String,
    val code: Int,
) {
    companion object {
        private val ENCODED_DATA = byteArrayOf()
        /**
         * Only the low 16 bits take effect, because every use turns the xor result into a Char.
         */
        private val KEY_MASK: Long = 0xBE1ED7534AF03308uL.toLong()
        private var firstMixKey: Char = '\ueba1'
        private var firstRoundKey: Char = '\ub364'
        private var secondMixKey: Char = '\u8c89'
        private var secondRoundKey: Char = '\u017e'
    }

    // Decrypts the chars of [encoded] pair by pair in 16 rounds each and keeps the first [len] chars.
    private fun decodeString(
        encoded: CharArray,
        len: Int,
        out: Array<Any?>,
    ) {
        // The reflected advance method moves index through this shared state, and the loop ends
        // only when index reaches encoded.size. Because chars are read in pairs, encoded must have
        // even length.
        val t = DecodeState()
        val m = CharArray(encoded.size)
        t.index = 0
        val c2 = CharArray(2)
        while (t.index < encoded.size) {
            c2[0] = encoded[t.index]
            c2[1] = encoded[t.index + 1]
            // Starts at 58224 and drops by 40503 each round, so the second round uses 17721; every
            // pair runs the same sequence.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val s1 = c2[1]
                val mixed1 = (c2[0].code + sum) xor
                    ((c2[0].code shl 4) + (firstMixKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                // c2[1] is updated first from the old c2[0], and c2[0] then uses the new c2[1], so
                // swapping the two steps changes the result.
                c2[1] = invokeRound(s1.code, mixed1, c2[0].code ushr 5, firstRoundKey.code)
                val s0 = c2[0]
                val mixed0 = (c2[1].code + sum) xor
                    ((c2[1].code shl 4) + (secondMixKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                c2[0] = invokeRound(s0.code, mixed0, c2[1].code ushr 5, secondRoundKey.code)
                sum -= 40503
                round++
            }
            m[t.index] = c2[0]
            m[t.index + 1] = c2[1]
            advance(t)
        }

        out[0] = String(m, 0, len)
    }

    // Runs one half-round through a method resolved at runtime and cached.
    private fun invokeRound(value: Int, mixed: Int, shifted: Int, roundKey: Int): Char {
        try {
            var method = ReflectionCache.methods.get(1430812162)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                    .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                ReflectionCache.methods.put(1430812162, method)
            }
            return (method as Method).invoke(null, value, mixed, shifted, roundKey) as Char
        } catch (e: Throwable) {
            // Rethrows the cause, so callers see the invoked method's own exception rather than
            // the reflection wrapper.
            throw e.cause ?: e
        }
    }

    // Moves the decode position on through a method resolved at runtime and cached.
    private fun advance(state: DecodeState) {
        try {
            var method = ReflectionCache.methods.get(-1313859182)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val names = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 0, names)
                method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1313859182, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun decodeBytes(
        head: Int,
        step: Byte,
        bias: Int,
        out: Array<Any?>,
    ) {
        val m = ENCODED_DATA
        // With head, step and bias all 0, i starts at 3, k is 1 and j is 72, so the loop stores
        // one byte and returns before reading m.
        var i = 3 - (head * 3)
        val k = step * 2 + 1
        var j = 72 + (bias * 3)
        val b = ByteArray(k)
        val last = k - 1
        var p = 0
        while (true) {
            i++
            b[p] = j.toByte()
            if (p == last) {
                // every byte becomes one char, as Latin-1
                out[0] = String(b, Charsets.ISO_8859_1)
                return
            }
            // Each further byte is the previous one plus the next delta from ENCODED_DATA; for
            // head 0 the deltas are read from index 4 upward.
            val delta = m[i]
            p++
            j += delta
        }
    }

    override fun toString(): String {
        val label = this.label
        val code = this.code

        val prefix = arrayOfNulls<Any>(1)
        // Each piece is decoded again on every call and then interned, so repeated calls share one
        // String instance per piece.
        decodeString(charArrayOf(), 37, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(label)

        val separator = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 11, separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(code)

        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u2879', '\u3f94'), 1, suffix)
        return builder1.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Uses both fields, matching equals, so equal instances get equal hashes; label "a" with
        // code 1 gives 97 * 31 + 1 = 3008.
        return label.hashCode() * 31 + code.hashCode()
    }

    /**
     * Returns true if this labeled code matches the other.
     * @param other The object to compare with the current object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabeledCode) return false
        if (label != other.label) return false
        if (code != other.code) return false

        return true
    }
}
