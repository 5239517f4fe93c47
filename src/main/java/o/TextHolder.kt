/*
 * Wraps a string and, in toString, places it between two pieces of text produced by decode. decode
 * gets a length, then builds characters from the static byte or short tables, a running previous
 * character and its integer arguments. It calls static helpers found by reflection, whose names
 * come from decodeName reading tableBytes, and caches them in ReflectionCache.cache. All instances
 * share the companion counters: toString, hashCode, getText and equals each rewrite stateA or
 * stateB, so the branch each call takes depends on the order of earlier calls. equals and hashCode
 * depend only on text.
 */
package o

import java.lang.reflect.Method

class TextHolder(private val text: String) {
    companion object {
        /**
         * Companion state is shared by every instance and is not synchronized. step is private and
         * never reassigned in this class, so counters such as step + 11 always have the same
         * value.
         */
        private var shortTable: ShortArray? = null
        private val tableBytes: ByteArray = byteArrayOf()
        private val tableLimit: Int = 244
        private var cursor: Int = 0
        private var step: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var seed: Int = -1312157897
        private var mask: Int = -178376937
        private var offset: Int = -445399301
        private var bytesTable: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string into out[0]; reflective helpers are looked up once and cached.
        private fun decode(key: Int, xorKey: Byte, position: Int, shift: Short, seedOffset: Int, out: Array<Any?>) {
            // Carries index, count, current and previous between the loop below and the reflective
            // call that receives it.
            val state = DecodeState()
            val builder = StringBuilder()
            val maskValue = mask
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = maskValue
                args[0] = seedOffset
                // The Method is cached under this fixed key after the first getMethod, so later
                // calls skip the lookup. The same key is reused for the table index lookup further
                // down.
                var method = ReflectionCache.cache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = (tableBytes[0] - 1).toByte()
                    val second = tableBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toShort(), second.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Rethrows the cause when one is present, so an exception thrown inside the
                // invoked method surfaces as itself rather than wrapped.
                throw e.cause ?: e
            }
            val fromTable: Int
            // fromTable also adds one to the start index later, so it must stay 1 exactly when the
            // length came from the tables.
            if (length != -1) {
                fromTable = 0
            } else {
                val counter = step + 63
                cursor = counter % 128
                fromTable = 1
            }
            // A result of -1 means the length is taken from the tables instead.
            if (fromTable != 0) {
                val source = bytesTable
                val decoded: ByteArray?
                if (source != null) {
                    val size = source.size
                    decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value = source[index]
                        val byteValue: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.cache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (tableBytes[0] - 1).toByte()
                                val third = tableBytes[0]
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), (-first).toByte().toShort(), third.toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                        index++
                    }
                } else {
                    decoded = source
                }
                // With bytes available, the table position comes from the same two-int helper,
                // called with position and seed.
                if (decoded != null) {
                    val table = bytesTable
                    val seedValue = seed
                    val tableIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = seedValue
                        args[0] = position
                        var method = ReflectionCache.cache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = (tableBytes[0] - 1).toByte()
                            val second = tableBytes[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), second.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The byte is XORed with the fixed 64-bit constant, truncated to a byte, added
                    // to the unmasked mask and truncated again, so length falls in -128..127.
                    length = ((table!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (mask.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // The short path indexes shortTable at the unmasked seed plus position and
                    // truncates to a short, so length falls in -32768..32767.
                    length = ((shortTable!![(seed.toLong() xor 0x264559edf55e2f5eL).toInt() + position].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (mask.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all building, and out[0] becomes the empty string.
            if (length > 0) {
                val counter = step + 11
                cursor = counter % 128
                val start: Int
                // counter is 1 + 11 = 12, which is even, so start is position + length - 2 plus
                // the unmasked seed.
                if (counter % 2 != 0) {
                    start = (position * length % 4) ushr (seed + 2757709225393008478L).toInt()
                } else {
                    start = position + length - 2 + (seed.toLong() xor 0x264559edf55e2f5eL).toInt()
                }
                val extra = if (fromTable != 0) 1 else 0
                state.index = start + extra
                val offsetValue = offset
                // The helper receives the state, key, offset and builder. Its result is cast to
                // StringBuilder, and state.current is appended to it, so the helper must return a
                // StringBuilder and leave a first character in state.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = offsetValue
                    args[1] = key
                    args[0] = state
                    var method = ReflectionCache.cache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = (tableBytes[0] - 1).toByte()
                        val second = (-tableBytes[4]).toByte()
                        val third = tableBytes[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), third.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.cache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Seeds previous so the first loop pass derives from the character just appended.
                state.previous = state.current
                val source = bytesTable
                val copy: ByteArray?
                if (source != null) {
                    val copyCounter = step + 67
                    cursor = copyCounter % 128
                    val size = source.size
                    copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        // loopCounter is 1 + 57 = 58, which is even, so each byte takes the XOR
                        // branch and index advances by one.
                        val loopCounter = step + 57
                        cursor = loopCounter % 128
                        if (loopCounter % 2 != 0) {
                            copy[index] = (source[index].toLong() or 0x264559edf55e2f5eL).toInt().toByte()
                            index %= 1
                            continue
                        }
                        copy[index] = (source[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        index++
                    }
                } else {
                    copy = source
                }
                val hasBytes = copy != null
                // count starts at 1 because one character is already in the builder, so the loop
                // adds length - 1 more.
                state.count = 1
                // Each character is derived from a table entry and the previous character.
                while (state.count < length) {
                    if (hasBytes) {
                        // charCounter is 1 + 15 = 16, which is even, so the else branch runs. It
                        // unmasks a table byte, adds shift, XORs with xorKey and adds previous.
                        // For example, a derived 3 after 'A' (65) gives 'D' (68). index then
                        // decreases, so the table is read backwards.
                        val charCounter = step + 15
                        cursor = charCounter % 128
                        if (charCounter % 2 != 0) {
                            val table = bytesTable
                            val current = state.index
                            state.index = current * 0
                            val value = (table!![current] + 2757709225393008478L).toInt().toByte()
                            state.current = (state.previous.code ushr ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                        } else {
                            state.current = ((((bytesTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                    + shift).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                        }
                    } else {
                        // The short table follows the same rule with 16-bit entries, also reading
                        // backwards from state.index.
                        state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + shift).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out is a one-slot array that carries the result back, since decode returns nothing.
            out[0] = builder.toString()
        }

        // Builds a method name from tableBytes into out[0].
        private fun decodeName(base: Short, start: Short, size: Short, out: Array<Any?>) {
            // The first index read is base + 6, because index is incremented before each read. The
            // starting value is start * 2 + 102.
            var index: Int = base + 5
            var value: Int = start * 2 + 102
            // A negative size gives a positive length. For example, size -3 gives 1 + 6 = 7 bytes.
            val length: Int = 1 - size * 2
            val source = tableBytes
            val bytes = ByteArray(length)
            val last: Int = length - 1
            var position = 0
            if (source == null) {
                value = last + value
            }
            // Each byte written is a running sum: the previous value plus the next tableBytes
            // entry. The loop returns once the last position is filled.
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has length
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += source[index]
            }
        }
    }

    override fun toString(): String {
        val value = this.text
        val prefix = arrayOfNulls<Any>(1)
        decode(-271421790, 0, -1150558313, 0, -41, prefix)
        // intern returns the canonical shared instance of the decoded prefix. The suffix below
        // uses different arguments, so it comes out as a separate piece of text.
        val start: String = (prefix[0] as String).intern()
        val builder: StringBuilder = StringBuilder(start).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decode(-271421820, 0, -1150558282, 0, -72, suffix)
        val result: String = builder.append((suffix[0] as String).intern()).toString()
        // stateB starts at 1, so the first call computes 116, which is even. The updated stateA
        // then feeds the counters in hashCode, getText and equals.
        val counter = stateB + 115
        stateA = counter % 128
        if (counter % 2 != 0) {
            // Throws NullPointerException when the counter is odd.
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * Equal holders share the same text, so they get the same text.hashCode, as equals requires.
     */
    override fun hashCode(): Int {
        val counter = stateA + 77
        stateB = counter % 128
        val hashCode: Int
        if (counter % 2 == 0) {
            hashCode = this.text.hashCode()
            // Throws NullPointerException when the counter is even.
            (null as Any?)!!.hashCode()
        } else {
            hashCode = this.text.hashCode()
        }
        // Writes stateB from stateA + 7, which discards the value set at the start of this call.
        val next = stateA + 7
        stateB = next % 128
        return hashCode
    }

    fun getText(): String {
        // Both branches read the same text. Only the shared counters differ between them.
        val counter = stateA + 85
        stateB = counter % 128
        val value: String
        if (counter % 2 == 0) {
            value = this.text
            (null as Array<Any?>?)!!.size
        } else {
            value = this.text
        }
        // The second counter chains from the stateB just written, so one call moves both shared
        // counters.
        val next = stateB + 31
        stateA = next % 128
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return value
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        // Identity returns true directly. The counter updates only change shared state, not the
        // result.
        if (this === other) {
            val counter = stateA + 83
            stateB = counter % 128
            val next = stateB + 93
            stateA = next % 128
            if (next % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
        } else {
            // Non-holders, including null, are unequal. Otherwise equality is String equality on
            // text.
            if (other !is TextHolder) {
                result = false
            } else if (text != other.text) {
                result = false
            }
        }
        return result
    }
}
