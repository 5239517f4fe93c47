/*
 * Wraps a single FlowType and gives it equality, hashing and a text form. toString joins the flow
 * type with two strings rebuilt by decode. decode copies its key and table arrays, then for each
 * output position calls reflectively loaded methods that share one CipherState to choose indices
 * and produce the next key char. It xors each data char with that key char and fixed masks.
 * decodeName builds the method names used for two of those lookups.
 */
package o

import shared.FlowType

import java.lang.reflect.Method

public class FlowStepsIndicatorView(private val flowType: FlowType) {
    public override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, charArrayOf(), '\u2bf0', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(this.flowType)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -2097907346, charArrayOf('\ucb61'), '\u2d4c', charArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * The hash is just the flow type's hash, which agrees with equals since both depend only on
     * flowType.
     */
    public override fun hashCode(): Int {
        val stepType: Int = this.flowType.hashCode();
        return stepType;
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        } else if (other !is FlowStepsIndicatorView) {
            return false;
        } else if (this.flowType !== other.flowType) {
            return false;
        } else {
            return true;
        }
    }

    private companion object {
        /**
         * Byte source that decodeName reads from when it builds names longer than one byte.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 111
        private const val LONG_KEY = 9091969481185780490L
        private const val INT_KEY = 912054102
        private const val CHAR_KEY = '\u630a'

        // Decodes an obfuscated string literal into out[0].
        private fun decode(table: CharArray, offset: Int, data: CharArray, keyMask: Char, keySeed: CharArray, out: Array<Any?>) {
            // Shared by every reflective call in the loop; they read and update its index and
            // current fields.
            val state = CipherState()
            val key = CharArray(keySeed.size)
            val work = CharArray(table.size)
            // The caller's keySeed and table are copied so that later writes to key and work leave
            // the originals untouched.
            System.arraycopy(keySeed, 0, key, 0, key.size)
            System.arraycopy(table, 0, work, 0, work.size)
            key[0] = (key[0].code xor keyMask.code).toChar()
            work[2] = work[2] + offset.toChar().code
            // The output always has exactly as many chars as data.
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Both indices come from reflective calls on the shared state; sourceIndex selects
                // a char of work, and targetIndex selects the slots that are rewritten later.
                val sourceIndex = try {
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val targetIndex = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through the first four key slots; for example, index 6
                // reads key[2].
                val mixed = key[state.index % 4].code * 32718
                val sourceChar = work[sourceIndex]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, sourceChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val targetMixed = key[targetIndex].code * 32718
                val targetSource = work[sourceIndex]
                val next = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, targetMixed, targetSource.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into work and key makes each later iteration depend on the earlier
                // ones.
                work[targetIndex] = next
                // state.current is read after the reflective calls above, so it reflects whatever
                // they stored in the state.
                key[targetIndex] = state.current
                // The data char is xored with the updated key char and three fixed masks; only the
                // low 16 bits are kept as the output char.
                result[state.index] = (data[state.index].code.toLong()
                        xor key[targetIndex].code.toLong()
                        xor (LONG_KEY xor 0x7e2d2a1262c5630aL)
                        xor (INT_KEY.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (CHAR_KEY.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike the loop in FlowStep's decode, the index is advanced here explicitly.
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from NAME_BYTES into out[0].
        private fun decodeName(positionSeed: Short, lengthSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            // With lengthSeed 0 the length is 1, so the loop writes one byte and returns before it
            // ever reads from NAME_BYTES.
            val length = 1 - lengthSeed * 2
            val source = NAME_BYTES
            var position = 4 - positionSeed * 4
            var index = -1
            // The first byte comes from 121 - 7 * valueSeed; each later byte adds the next
            // NAME_BYTES entry to the previous value.
            var value = 121 - valueSeed * 7
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = last + position
                position++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 turns each byte into exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[position]
                position++
            }
        }
    }
}
