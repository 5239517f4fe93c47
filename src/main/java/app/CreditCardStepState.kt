/*
 * Wraps a CreditCardStep as a value whose equality is the identity of the wrapped step and whose
 * hash is that step's hash. toString places the step between two strings that the companion's
 * decode builds at call time. decode reads masked entries from keyBytes or shortTable and gets its
 * length and first character from mixInt, convertByte and appendStep. Those three each look up a
 * static method by reflection once and keep it in ReflectionCache.methods. The counters
 * flowState/flowStep and callState/callStep are shared by every instance, rewritten on calls and
 * always reduced modulo 128, so they stay in 0..127.
 */
package app

import java.lang.reflect.Method
import o.CreditCardStep

class CreditCardStepState(private val creditCardStep: CreditCardStep) {
    /**
     * Builds prefix + step + suffix. Both parts are decoded again on every call and interned, so
     * repeated calls share one String instance per part.
     */
    override fun toString(): String {
        val step = creditCardStep
        val prefix = arrayOfNulls<Any>(1)
        decode(-751678317, 102.toByte(), -1975167158, 0.toShort(), 23, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(step)
        val suffix = arrayOfNulls<Any>(1)
        decode(-751678361, 109.toByte(), -1975167125, 0.toShort(), -10, suffix)
        val operator = builder.append((suffix[0] as String).intern()).toString()
        val i = callStep + 31
        callState = i % 128
        return operator
    }

    /**
     * Delegates to the wrapped step. This stays consistent with equals, because instances are
     * equal only when they hold the same step object.
     */
    override fun hashCode(): Int {
        val i = callStep + 83
        callState = i % 128
        val hashCode = this.creditCardStep.hashCode()
        val i2 = callStep + 33
        callState = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    /**
     * True for the same instance, or for another CreditCardStepState holding the identical step
     * object (===). Two distinct steps that are equal by their own equals still compare unequal
     * here, and null or any other type gives false.
     */
    override fun equals(other: Any?): Boolean {
        var z = true
        val i = callStep + 85
        callState = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return z
        }
        if (other is CreditCardStepState) {
            if (this.creditCardStep !== other.creditCardStep) {
                val i2 = callState + 83
                callStep = i2 % 128
                z = false
            }
        } else {
            val i3 = callState + 71
            callStep = i3 % 128
            z = false
        }
        return z
    }

    companion object {
        /**
         * Table entries, tableOffset and lengthKey are mostly widened to Long, xored with this
         * mask and narrowed again before use, so only their low 8, 16 or 32 bits take effect.
         */
        private const val XOR_MASK = 0x264559edf55e2f5eL
        private const val NAME_SEED = 165
        private val nameBytes = byteArrayOf()
        private var shortTable: ShortArray? = null
        private var flowState = 0
        private var flowStep = 1
        private var callState = 0
        private var callStep = 1
        private var tableOffset = -2132506648
        private var lengthKey = -178376875
        private var stepKey = -644637540
        private var keyBytes: ByteArray? = byteArrayOf()

        // Decodes an encoded string into out[0].
        private fun decode(seed: Int, xorKey: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            // DecodeState carries the decoding: index is the next table slot, read downward;
            // current and previous are the last two characters; position counts emitted
            // characters. out[0] always receives the result, which is empty when the length is not
            // positive.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthMask = lengthKey
            // A length of -1 from mixInt selects the path that reads the real length from a table
            // entry at offset.
            var length = mixInt(lengthSeed, lengthMask)
            val useKeyTable: Int
            if (length == -1) {
                useKeyTable = 1
            } else {
                val step = flowStep + 83
                flowState = step % 128
                useKeyTable = 0
            }
            // On that path, keyBytes (when present) is copied through convertByte, and the length
            // entry is read at index mixInt(offset, tableOffset). Without keyBytes, shortTable
            // supplies the entry.
            if (useKeyTable != 0) {
                var bytes = keyBytes
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = flowState + 125
                        flowStep = step % 128
                        converted[index] = convertByte(bytes[index].toInt())
                        if (step % 2 == 0) {
                            index %= 1
                        } else {
                            index++
                        }
                    }
                    bytes = converted
                }
                if (bytes != null) {
                    val step = flowState + 1
                    flowStep = step % 128
                    // The parity of the shared counter picks how the entry and lengthKey combine:
                    // a remainder in one branch, a masked sum narrowed to a byte in the other.
                    if (step % 2 == 0) {
                        val source = keyBytes
                        val index = mixInt(offset, tableOffset)
                        length = ((source!![index].toLong() % 2757709225393008478L).toInt().toByte() %
                                (lengthKey + 2757709225393008478L).toInt()).toByte().toInt()
                    } else {
                        val source = keyBytes
                        val index = mixInt(offset, tableOffset)
                        length = ((source!![index].toLong() xor XOR_MASK).toInt().toByte() +
                                (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                    }
                } else {
                    // The slot is the unmasked tableOffset plus offset. The 16-bit entry plus the
                    // unmasked lengthKey becomes the length.
                    length = ((shortTable!![(tableOffset.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK)
                            .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Characters are read from the end back toward offset. The start slot is the
                // unmasked tableOffset plus offset + length - 2, and one further on the key-table
                // path. Example: offset 10, length 4 and an unmasked tableOffset of 0 give slot
                // 12, or 13 on the key-table path.
                val start = (tableOffset.toLong() xor XOR_MASK).toInt() + (offset + length - 2)
                val extra: Int
                if (useKeyTable != 0) {
                    val step = flowStep + 71
                    flowState = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = extra + start
                val key = stepKey
                // The first character is whatever appendStep leaves in state.current, since that
                // field is appended once the call returns.
                val output = appendStep(state, seed, key, builder)
                (output as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = keyBytes
                if (bytes != null) {
                    val step = flowState + 13
                    flowStep = step % 128
                    val size = bytes.size
                    val converted = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step2 = flowStep + 87
                        flowState = step2 % 128
                        converted[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                        index++
                        val step3 = flowStep + 121
                        flowState = step3 % 128
                    }
                    bytes = converted
                }
                // fromBytes is true exactly when keyBytes is non-null. It chooses byte entries
                // over 16-bit shortTable entries for the rest of the string.
                val fromBytes = bytes != null
                state.position = 1
                // Each further character is the unmasked entry plus shift, narrowed to the entry
                // width, xored with xorKey, then added to the previous character's code, so every
                // character depends on the one before it. Example: entry 5, shift 0, xorKey 1 and
                // previous code 65 give (5 xor 1) + 65 = 69.
                while (state.position < length) {
                    if (!fromBytes) {
                        state.current = ((((shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + shift)
                                .toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((keyBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + shift)
                                .toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Looks up a static (Int, Int) method once: the class comes from ReflectionCache.loadClass
         * and the name from decodeName. The method is cached under a fixed key and invoked with a
         * null receiver. Failures rethrow the cause when there is one, so the target's own
         * exception surfaces instead of its InvocationTargetException wrapper.
         */
        private fun mixInt(value: Int, key: Int): Int {
            try {
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = nameBytes.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toShort(), second, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                return (method as Method).invoke(null, value, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Same lazy lookup and unwrapping as mixInt, for a static method that takes one Int and
         * returns a Byte, under its own cache key.
         */
        private fun convertByte(value: Int): Byte {
            try {
                var method: Any? = ReflectionCache.methods.get(26780931)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val first: Byte = 3
                    val second = (first - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toShort(), second, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(26780931, method)
                }
                return (method as Method).invoke(null, value) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Same lookup for a four-argument static method. The result comes back untyped and decode
         * casts it to StringBuilder.
         */
        private fun appendStep(state: DecodeState, seed: Int, key: Int, builder: StringBuilder): Any? {
            try {
                var method: Any? = ReflectionCache.methods.get(-225920088)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val first: Byte = 0
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toShort(), second, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methods.put(-225920088, method)
                }
                return (method as Method).invoke(null, state, seed, key, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from nameBytes into out[0].
        private fun decodeName(first: Short, second: Short, third: Byte, out: Array<Any?>) {
            // Everything is linear in the arguments: length = 1 - 4*second, first value = 110 -
            // 2*first, first source index = 4 - 4*third (second -2 gives a 9-byte name). Each
            // later byte is the previous value minus the next source byte.
            val length = 1 - second * 4
            val source: ByteArray? = nameBytes
            var value = 110 - first * 2
            var sourceIndex = 4 - third * 4
            val result = ByteArray(length)
            var resultIndex = 0
            // With no source array, the start value drops by sourceIndex and the index advances
            // once.
            if (source == null) {
                value += -sourceIndex
                sourceIndex++
            }
            while (true) {
                val next = resultIndex + 1
                result[resultIndex] = value.toByte()
                if (next == length) {
                    // The hibyte String constructor with high byte 0 maps each byte b to the char
                    // (b and 0xFF).
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source!![sourceIndex]
                resultIndex = next
                value += -delta
                sourceIndex++
            }
        }
    }
}
