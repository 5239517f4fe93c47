/*
 * Pairs a name with a KeyPart as a value object: equality and hashing use both fields, and
 * toString wraps them in text pieces. Each piece comes from the companion's decode, which writes
 * its result into a one-slot output array. decode resolves its per-character mixing steps by
 * reflection, caching each Method in ReflectionCache.methods under a fixed int key, and builds
 * some of those method names with decodeName.
 */
package app

import java.lang.reflect.Method

internal class NamedKeyPart(val name : String, val part : KeyPart) {

    /**
     * Identity short-circuits; otherwise name and part must both match, which keeps equals
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is NamedKeyPart -> false
        name != other.name -> false
        part != other.part -> false
        else -> true
    }

    /**
     * Standard 31-multiplier combination of both fields, so equal instances always hash equally.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + part.hashCode()
        return result
    }


    /**
     * Result is prefix, name, separator, part, suffix in that order; each decoded piece is
     * interned before being appended.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 2134678897, charArrayOf(), '\u03b6', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        val separator = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1072381205, charArrayOf(), '\uec89', charArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(part)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1107940503, charArrayOf('\u8ea6'), '\u739f', charArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {

        private val NAME_DATA = byteArrayOf()
        private const val LONG_KEY = 9091969481185780490L
        private const val INT_KEY = 1821703387
        private const val CHAR_KEY = '\u630a'
        private const val MASK = 0x7e2d2a1262c5630aL

        // Decodes an encrypted string literal into out[0]; the mixing steps are resolved by reflection.
        private fun decode(key: CharArray, shift: Int, data: CharArray, seed: Char, init: CharArray, out: Array<Any?>) {
            // state carries the loop position and a value that each step writes back into table.
            val state = CipherState()
            val table = CharArray(init.size)
            val work = CharArray(key.size)
            // Works on copies, so the caller's init and key arrays are left unchanged.
            System.arraycopy(init, 0, table, 0, table.size)
            System.arraycopy(key, 0, work, 0, work.size)
            // The seed is folded into the first table slot and shift into the third work slot
            // before any step runs.
            table[0] = (table[0].code xor seed.code).toChar()
            work[2] = (work[2].code + shift.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.position = 0
            // One output char per char of data; an empty data array yields an empty string.
            while (state.position < length) {
                try {
                    // Each reflective method is resolved once, then reused from the cache on later
                    // steps and calls.
                    var first = ReflectionCache.methods.get(-818761910)
                    if (first == null) {
                        val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(0, 1, -1, methodName)
                        first = cls.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, first)
                    }
                    // The two calls on state supply the work index and table index used for this
                    // step.
                    val firstIndex = (first as Method).invoke(null, state) as Int
                    var second = ReflectionCache.methods.get(-1356573093)
                    if (second == null) {
                        second = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, second)
                    }
                    val secondIndex = (second as Method).invoke(null, state) as Int
                    val product = table[state.position % 4].code * 32718
                    val current = work[firstIndex]
                    var update = ReflectionCache.methods.get(1813657188)
                    if (update == null) {
                        update = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, update)
                    }
                    (update as Method).invoke(null, state, product, current.code)
                    val mixed = table[secondIndex].code * 32718
                    val next = work[firstIndex]
                    var combine = ReflectionCache.methods.get(-1139470247)
                    if (combine == null) {
                        val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(0, 0, -1, methodName)
                        combine = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, combine)
                    }
                    val combined = (combine as Method).invoke(null, mixed, next.code) as Char
                    // Writing back into work and table makes each step depend on all earlier ones,
                    // so order matters.
                    work[secondIndex] = combined
                    table[secondIndex] = state.value
                    // Output char is the data char XOR the freshly updated table entry XOR a
                    // constant folded from the key constants and MASK.
                    result[state.position] = ((data[state.position].code xor table[secondIndex].code).toLong()
                            xor (LONG_KEY xor MASK)
                            xor (INT_KEY.toLong() xor MASK).toInt().toLong()
                            xor (CHAR_KEY.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.position++
                } catch (e: Throwable) {
                    // Reflection wraps failures in an invocation exception, so the underlying
                    // cause is rethrown when present.
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from NAME_DATA into out[0].
        private fun decodeName(count: Short, offset: Short, start: Short, out: Array<Any?>) {
            // The first read lands at start plus five, because index is incremented before each
            // read.
            var index = start + 4
            // Each unit of offset lowers the starting byte value by 7.
            var value = 121 - offset * 7
            val source = NAME_DATA
            // count 0 gives size 1, so one byte is written and the loop returns without reading
            // NAME_DATA.
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var pos = 0
            if (source == null) {
                value = last + index
            }
            while (true) {
                index++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // ISO-8859-1 maps each byte to exactly one char, keeping the name length equal
                    // to size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value plus the next NAME_DATA entry, truncated
                // to a byte when stored.
                val step = source[index]
                pos++
                value += step
            }
        }
    }
}
