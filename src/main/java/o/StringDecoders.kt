/*
 * Wraps a string in DecodedName, whose toString puts a prefix and a suffix around it; both are
 * built at runtime by the companion's decode routine. equals and hashCode look only at the wrapped
 * value. decode reads character data from the companion's encoded tables and combines it with key
 * fields. It also calls helper methods that are resolved by reflection through ReflectionCache,
 * and decodeName produces the names of those methods. Results come back through a one-element out
 * array instead of a return value, and the companion's counter fields are shared and updated by
 * every call on any instance.
 */
package o

import java.lang.reflect.Method

interface StringDecoders {

    interface Decoder : OnDeviceValidationTransformer {

        class DecodedName(private val value: String) : Decoder {
            /**
             * The prefix and suffix come from two decode calls that differ only in seed, offset
             * and marker, and intern returns the canonical instance of each. callSeed is never
             * assigned, so it stays 1 and next is 50, which is even, so the throw branch is not
             * taken.
             */
            override fun toString(): String {
                val text = this.value
                val prefix = arrayOfNulls<Any>(1)
                decode(-2101051807, 0, 1331064640, 0, -79, prefix)
                val builder = StringBuilder((prefix[0] as String).intern()).append(text)
                val suffix = arrayOfNulls<Any>(1)
                decode(-2101051849, 0, 1331064671, 0, -110, suffix)
                val result = builder.append((suffix[0] as String).intern()).toString()
                val next = callSeed + 49
                callState = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }

            /**
             * Hashes only value, which keeps it consistent with equals. With callSeed at 1, next
             * is 6 and the guard passes.
             */
            override fun hashCode(): Int {
                val next = callSeed + 5
                callState = next % 128
                val hashCode = this.value.hashCode()
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return hashCode
            }

            /**
             * Returns the wrapped text without the prefix and suffix that toString adds. While
             * callSeed is 1, both guards see even sums, 84 and 74.
             */
            fun asString(): String {
                val next = callSeed + 83
                callState = next % 128
                val text = this.value
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                val after = callSeed + 73
                callState = after % 128
                if (after % 2 != 0) {
                    throw NullPointerException()
                }
                return text
            }

            /**
             * Identity and type checks come first. Otherwise two names are equal exactly when
             * their wrapped strings are equal, which matches hashCode.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val next = callSeed + 75
                    callState = next % 128
                    return true
                }
                if (!(other is DecodedName)) {
                    val next = callSeed + 19
                    callState = next % 128
                    return false
                }
                return this.value == other.value
            }

            companion object {

                /**
                 * Table entries and key fields are xored with this mask and then narrowed. So only
                 * its low 32, 16 or 8 bits affect a given result, depending on the target type.
                 */
                private const val XOR_MASK = 0x264559edf55e2f5eL
                /**
                 * Character table that decode uses for the length and the characters whenever
                 * encodedBytes is null.
                 */
                private var encodedShorts: ShortArray? = null
                private val nameBytes: ByteArray = byteArrayOf()
                private const val NAME_SEED = 105
                /**
                 * flowSeed and flowState feed each other inside decode: each step adds a constant
                 * to one, stores the sum modulo 128 in the other, and uses the sum's parity to
                 * pick a branch.
                 */
                private var flowSeed = 0
                private var flowState = 1
                private var callState = 0
                /**
                 * callSeed is only ever read, and callState receives its sums modulo 128.
                 */
                private var callSeed = 1
                /**
                 * Passed to the reflective helpers and, once unmasked, used by decode as the base
                 * index of the tables.
                 */
                private var offsetKey = 1173864350
                /**
                 * Passed to the length helper and, once unmasked, added to a table entry when the
                 * length is read from the tables.
                 */
                private var shiftKey = -178376911
                /**
                 * Passed only to the helper that produces the first character.
                 */
                private var mixKey = -2006602068
                /**
                 * When non-null, decode reads its characters from this table instead of
                 * encodedShorts.
                 */
                private var encodedBytes: ByteArray? = byteArrayOf()

                // Reflective methods are looked up once and cached in ReflectionCache by key.
                private fun decode(seed: Int, xorKey: Byte, offset: Int, addend: Short, marker: Int, out: Array<Any?>) {
                    // The length first comes from a reflective two-int helper given marker and
                    // shiftKey. A result of -1 may redirect decode to read the length from the
                    // tables instead.
                    val state = DecodeState()
                    val builder = StringBuilder()
                    var length = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameLength = nameBytes.size.toByte()
                            val nameStart = (nameLength - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength, nameStart.toInt(), nameStart, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, marker, shiftKey) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's exception, so its cause is rethrown; a
                        // failure with no cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    val useBytes: Int
                    // Only a length of -1 can enable table mode, and only when flowSeed + 91 is
                    // odd. With flowSeed at its initial 0 the sum is 91, so useBytes becomes 1.
                    if (length == -1) {
                        val next = flowSeed + 91
                        flowState = next % 128
                        useBytes = if (next % 2 == 0) 0 else 1
                    } else {
                        useBytes = 0
                    }
                    if (useBytes != 0) {
                        // Whether this mapped copy of encodedBytes exists decides whether the
                        // length is read from encodedBytes or from encodedShorts.
                        val source = encodedBytes
                        val bytes: ByteArray?
                        if (source == null) {
                            bytes = source
                        } else {
                            val size = source.size
                            bytes = ByteArray(size)
                            val next = flowSeed + 73
                            flowState = next % 128
                            var position = 0
                            while (position < size) {
                                val step = flowState + 33
                                flowSeed = step % 128
                                val mapped = try {
                                    var method = ReflectionCache.methodCache.get(26780931)
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                        val nameLength: Byte = 3
                                        val nameStart = (nameLength - 3).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(nameLength, nameStart.toInt(), nameStart, name)
                                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache.put(26780931, method)
                                    }
                                    (method as Method).invoke(null, source[position].toInt()) as Byte
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                bytes[position] = mapped
                                // An odd step restarts the pass from the first byte
                                if (step % 2 != 0) {
                                    position *= 0
                                } else {
                                    position++
                                }
                            }
                        }
                        if (bytes != null) {
                            val encoded = encodedBytes
                            val index = try {
                                var method = ReflectionCache.methodCache.get(-2013912985)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                    val nameLength = nameBytes.size.toByte()
                                    val nameStart = (nameLength - 4).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameLength, nameStart.toInt(), nameStart, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-2013912985, method)
                                }
                                (method as Method).invoke(null, offset, offsetKey) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The length is one byte entry at a helper-chosen index, unmasked and
                            // narrowed, plus the unmasked shiftKey, then narrowed again. It
                            // therefore lies in -128..127, and a non-positive value skips
                            // decoding.
                            length = ((encoded!![index].toLong() xor XOR_MASK).toInt().toByte()
                                    + (shiftKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                        } else {
                            // Without bytes, the entry sits at offset plus the unmasked offsetKey
                            // in encodedShorts. The narrowing to 16 bits gives a range of
                            // -32768..32767.
                            length = ((encodedShorts!![(offsetKey.toLong() xor XOR_MASK).toInt() + offset].toLong()
                                    xor XOR_MASK).toInt().toShort()
                                    + (shiftKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                        }
                    }
                    // A non-positive length leaves builder empty, and that empty text is what
                    // reaches out[0].
                    if (length > 0) {
                        // The rest of the characters are read backwards from start. For example,
                        // with unmasked offsetKey 10, offset 3, length 4 and shift 0, start is 15
                        // and the loop reads indices 15, 14 and 13.
                        val start = (offsetKey.toLong() xor XOR_MASK).toInt() + (offset + length - 2)
                        val shift: Int
                        // In byte mode, shift moves the start up by one when flowSeed + 113 is
                        // odd.
                        if (useBytes != 0) {
                            val next = flowSeed + 113
                            flowState = next % 128
                            shift = if (next % 2 == 0) 0 else 1
                        } else {
                            shift = 0
                        }
                        state.index = shift + start
                        // The first character comes from a four-argument reflective helper that
                        // receives state, seed, mixKey and builder. The character appended
                        // afterwards is whatever that helper left in state.current.
                        val first = try {
                            var method = ReflectionCache.methodCache.get(-225920088)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameLength: Byte = 0
                                val nameStart = nameLength
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameLength, nameStart.toInt(), nameStart, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache.put(-225920088, method)
                            }
                            (method as Method).invoke(null, state, seed, mixKey, builder)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (first as StringBuilder).append(state.current)
                        // Each following character is computed relative to the one before it, so
                        // previous has to be set before the loop starts.
                        state.previous = state.current
                        // Only whether this unmasked copy exists matters here: it makes the loop
                        // read encodedBytes instead of encodedShorts.
                        val source = encodedBytes
                        val bytes: ByteArray?
                        if (source != null) {
                            bytes = ByteArray(source.size)
                            for (k in source.indices) {
                                bytes[k] = (source[k].toLong() xor XOR_MASK).toInt().toByte()
                            }
                        } else {
                            bytes = source
                        }
                        val fromBytes = if (bytes != null) 1 else 0
                        // count starts at 1 because one character is already appended, so the loop
                        // adds length - 1 more.
                        state.count = 1
                        while (state.count < length) {
                            val step = flowState + 85
                            flowSeed = step % 128
                            if (fromBytes != 0) {
                                // Each character is the entry unmasked and narrowed, plus addend,
                                // narrowed again, xored with xorKey and then added to the previous
                                // character's code. For example, entry 5, addend 0, xorKey 0 and
                                // previous code 65 give code 70.
                                state.current = ((((encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                                        + addend).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                            } else {
                                // Same formula over 16-bit entries, so the narrowing keeps 16 bits
                                // instead of 8.
                                state.current = ((((encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                                        + addend).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                            }
                            builder.append(state.current)
                            state.previous = state.current
                            state.count++
                        }
                    }
                    val text = builder.toString()
                    // This guard reads flowState as the earlier steps left it. Only past it does
                    // the text reach out[0].
                    val next = flowState + 93
                    flowSeed = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    out[0] = text
                }

                /**
                 * Builds a byte array of size 1 - third * 4 by a running sum. The sum starts at
                 * 110 - first * 2 and adds successive nameBytes entries starting at index 4 -
                 * second * 4. When third is 0 the array has a single element, so the first value
                 * is stored and the method returns before any nameBytes entry is read.
                 */
                private fun decodeName(first: Byte, second: Int, third: Byte, out: Array<Any?>) {
                    var position = 4 - second * 4
                    val source = nameBytes
                    var value = 110 - first * 2
                    val size = 1 - third * 4
                    val result = ByteArray(size)
                    val last = size - 1
                    var index: Int
                    if (source == null) {
                        index = 0
                        value = position + value
                        position++
                    } else {
                        index = 0
                    }
                    while (true) {
                        // The stored value is truncated to a byte, so sums above 127 wrap.
                        result[index] = value.toByte()
                        val nextIndex = index + 1
                        if (index == last) {
                            // Each byte becomes one char with a zero high byte
                            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                            return
                        }
                        // Each delta adds to the running value, so every byte depends on all the
                        // deltas read before it.
                        val delta = source[position]
                        index = nextIndex
                        value += delta
                        position++
                    }
                }
            }
        }
    }
}
