/*
 * Wraps a single string and exposes it through write, equality, hashing and a toString that puts
 * the string between a prefix and a suffix built at runtime. decode produces those pieces from
 * encodedChars by calling static helper methods found through reflection. Each helper is resolved
 * once and then kept in a map under a fixed integer key. methodName supplies the names of some
 * helpers. The companion counters flowState, flowSeed, decoderParity and decoderSeed change on
 * most calls but never feed into any returned value.
 */
package o

import java.lang.reflect.Method

/**
 * Equality and hashing depend only on the wrapped string, so two instances holding equal strings
 * are equal and have equal hash codes.
 */
class BCXDHPrivateKey(private val read: String) {

    final override fun toString(): String {
        val read = this.read
        val prefix = arrayOfNulls<Any>(1)
        // The prefix comes from positions 0 to 45 of encodedChars and the suffix from position 46,
        // so that array must hold at least 47 characters.
        decode(46, '\u1df7', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(read)
        val suffix = arrayOfNulls<Any>(1)
        decode(1, '\u0000', 46, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // With flowSeed at its initial 1, step is 74 and flowState becomes 74, so the parity test
        // below sees an even value.
        val step = flowSeed + 73
        flowState = step % 128
        if (step % 2 != 0) {
            // Opaque branch: fails with an ArithmeticException when taken
            val unused = 61 / 0
        }
        return text
    }

    final override fun hashCode(): Int {
        val entry = flowSeed + 91
        flowState = entry % 128
        val hash = read.hashCode()
        // Starting from flowSeed 1, flowState becomes 92, exit is 203 and flowSeed becomes 75; the
        // returned hash is unaffected.
        val exit = flowState + 111
        flowSeed = exit % 128
        if (exit % 2 == 0) {
            // Opaque branch: fails with an ArithmeticException when taken
            val unused = 79 / 0
        }
        return hash
    }

    fun write(): String {
        // With flowState 0, step is 63, which is odd, so the string is returned on the first path.
        val step = flowState + 63
        flowSeed = step % 128
        if (step % 2 != 0) {
            return read
        }
        val value = read
        // Opaque branch: fails with a NullPointerException when taken
        val unused = (null as Array<Any?>?)!!.size
        return value
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BCXDHPrivateKey) {
            val step = flowSeed + 13
            flowState = step % 128
            return false
        }
        if (read != other.read) {
            val step = flowState + 3
            flowSeed = step % 128
            return false
        }
        return true
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 220
        private var decoderParity = 0
        private var decoderSeed = 1
        private var flowState = 0
        private var flowSeed = 1
        private var encodedChars = charArrayOf()
        private var decodeKey = 4371929298901139406L

        // Rebuilds `length` characters of encodedChars, starting at `offset`, through reflective helpers
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The loop index lives in the cursor object's field, and the only statement in the
            // loop body that touches it is the reflective call that receives the cursor.
            val cursor = getCom()
            val values = LongArray(length)
            cursor.ActivityViewModelLazyKt = 0
            while (cursor.ActivityViewModelLazyKt < length) {
                val entry = decoderSeed + 17
                decoderParity = entry % 128
                val index = cursor.ActivityViewModelLazyKt
                val encoded = encodedChars[cursor.ActivityViewModelLazyKt + offset]
                try {
                    // The first lookup resolves the method from a class returned by getDg9 and
                    // caches it under the key, so later characters reuse it.
                    var widen = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                    if (widen == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        widen = owner.getMethod(name[0] as String, Integer.TYPE)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, widen)
                    }
                    // Invoked with a null receiver, so the helper must be static; it turns the
                    // character code into a Long.
                    val expanded = (widen as Method).invoke(null, encoded.code) as Long

                    val position = cursor.ActivityViewModelLazyKt.toLong()
                    var mix = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                    if (mix == null) {
                        mix = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, mix)
                    }
                    // Each value combines the expanded code, its position in the slice, decodeKey
                    // and the caller's key character.
                    values[index] = (mix as Method).invoke(null, expanded, position, decodeKey, key.code) as Long

                    var advance = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (advance == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 1, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflective calls wrap a helper's exception in InvocationTargetException, so
                    // throwing its cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val exit = decoderSeed + 103
                decoderParity = exit % 128
            }
            val chars = CharArray(values.size)
            cursor.ActivityViewModelLazyKt = 0
            while (cursor.ActivityViewModelLazyKt < length) {
                // toInt followed by toChar keeps only the low 16 bits, so a value of 0x10041
                // yields the character 0x0041.
                chars[cursor.ActivityViewModelLazyKt] = values[cursor.ActivityViewModelLazyKt].toInt().toChar()
                try {
                    var advance = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (advance == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 1, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decoderParity + 77
                decoderSeed = step % 128
            }
            out[0] = String(chars)
        }

        // Builds the name of a reflectively looked-up method from nameBytes
        private fun methodName(first: Int, second: Int, third: Short, out: Array<Any?>) {
            // Both calls in this class pass 0 as third, so size is 1 and the loop stores only the
            // starting value of current before returning, without reading source.
            val size = 1 - third * 2
            var current = second * 4 + 112
            val source = nameBytes
            var position = first * 2 + 4
            var index = -1
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                current += position
                position++
            }
            while (true) {
                index++
                result[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps every byte to the character with the same value from 0 to
                    // 255, so no byte is rejected.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                current += source!![position]
                position++
            }
        }
    }
}
