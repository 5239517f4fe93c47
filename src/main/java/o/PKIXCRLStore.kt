/*
 * Holds one immutable snapshot of screen state, with each field wrapped in a ValueHolder, and
 * builds its text form from strings decoded at run time rather than stored as literals. The tag
 * default and toString call decodeChars or decodeTable. Each of these writes its result into slot
 * 0 of a one-element array that the caller supplies and then casts and interns. Both decoders map
 * every char through a static method found by reflection, and decodeName builds that method's name
 * from nameBytes. Each Method is resolved once and kept in ReflectionCache.methodCache under a
 * fixed integer key, so later calls skip the lookup.
 */
package o

import core.CardState

import java.lang.reflect.Method

/**
 * The defaults describe a starting state: enabled is true, state is HAS_CARDS, items is empty but
 * flagged isLoading, and the document holds empty strings and an empty list.
 */
data class PKIXCRLStore(
    val enabled: ValueHolder<Boolean> = ValueHolder(true),
    val state: ValueHolder<CardState> = ValueHolder(CardState.HAS_CARDS),
    val items: ValueHolder<List<ImageQualityTag>> = ValueHolder(emptyList(), isLoading = true),
    val document: ValueHolder<ErrorTypeDocument> = ValueHolder(ErrorTypeDocument("", "", emptyList(), "", "")),
    val label: String? = null,
    val tag: ValueHolder<String> = ValueHolder(
        run {
            /**
             * The run block executes on each construction that omits tag, so a fresh decode
             * happens every time rather than once per class.
             */
            val out = arrayOfNulls<Any>(1)
            decodeChars(false, 1, charArrayOf('\uffff', '\u0002'), 2, 81, out)
            (out[0] as String).intern()
        }
    ),
) : Checksum {
    // Alternates decoded separator strings with the fields, in declaration order. Each decode gets
    // its own one-element array, and its result is interned before it is appended.
    override fun toString(): String {
        val out1 = arrayOfNulls<Any>(1)
        decodeTable(byteArrayOf(), intArrayOf(), true, out1)
        val builder = StringBuilder((out1[0] as String).intern()).append(enabled)
        val out2 = arrayOfNulls<Any>(1)
        decodeTable(byteArrayOf(), intArrayOf(), true, out2)
        builder.append((out2[0] as String).intern()).append(state)
        val out3 = arrayOfNulls<Any>(1)
        decodeChars(true, 6, charArrayOf(), 15, 94, out3)
        builder.append((out3[0] as String).intern()).append(items)
        val out4 = arrayOfNulls<Any>(1)
        decodeTable(byteArrayOf(), intArrayOf(), false, out4)
        builder.append((out4[0] as String).intern()).append(document)
        val out5 = arrayOfNulls<Any>(1)
        decodeTable(byteArrayOf(), intArrayOf(), false, out5)
        builder.append((out5[0] as String).intern()).append(label)
        val out6 = arrayOfNulls<Any>(1)
        decodeTable(byteArrayOf(), intArrayOf(), false, out6)
        builder.append((out6[0] as String).intern()).append(tag)
        val out7 = arrayOfNulls<Any>(1)
        decodeChars(false, 1, charArrayOf('\u0000'), 1, 42, out7)
        return builder.append((out7[0] as String).intern()).toString()
    }

    // Folds the six fields with the multiply-by-31 chain in the same order that equals compares
    // them, so equal instances hash equally. A null label contributes 0 through Kotlin's nullable
    // hashCode.
    override fun hashCode(): Int = ((((((enabled.hashCode()) * 31 + state.hashCode()) * 31 + items.hashCode()) * 31 + document.hashCode()) * 31 + label.hashCode()) * 31 + tag.hashCode())

    // Checks reference identity first, then the type, then each field with ==, and returns false
    // at the first mismatch.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PKIXCRLStore) return false
        if (enabled != other.enabled) return false
        if (state != other.state) return false
        if (items != other.items) return false
        if (document != other.document) return false
        if (label != other.label) return false
        if (tag != other.tag) return false
        return true
    }

    companion object {
        /**
         * Passed as the second int argument to the per-char mapping method in decodeChars.
         */
        private const val CHAR_KEY: Int = 661538599

        /**
         * decodeName reads its running sums from this array, and the decoders read index 2, and in
         * one branch index 3, from it as seeds for decodeName.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * decodeTable maps this whole table on every call and then copies only its slice, so no
         * mapped copy survives between calls.
         */
        private var cacheBuilder: CharArray = ("").toCharArray()

        /** Decodes [encoded] into out[0]: shifts each char, maps it through a loaded method, then rotates and optionally reverses. */
        private fun decodeChars(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // Holds the loop index and the rotation. The index is advanced by a reflected call
            // rather than by ++, so the loop ends only once that call moves state.index to length
            // or beyond.
            val state = CharDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // The offset is added before mapping, and Char plus Int wraps within 16 bits; for
                // example, code 10 with offset 81 becomes code 91.
                chars[state.index] = state.current + offset
                val pos = state.index
                val c = chars[pos]
                val decoded: Char
                try {
                    // On a cache miss, this loads the owner class, builds the method name with
                    // decodeName seeded from nameBytes[2] + 1, resolves a public (int, int)
                    // method, and caches it under the same key so the lookup happens once.
                    var method: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed = (nameBytes[2] + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), seed.toInt(), seed, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    // Invoking with a null receiver means the resolved method is static. The
                    // result is cast to Char and replaces the shifted char at the same position.
                    decoded = (method as Method).invoke(null, c.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Unwraps the cause, so an exception thrown inside the reflected method
                    // surfaces directly instead of as InvocationTargetException. Failures with no
                    // cause are rethrown as they are.
                    throw e.cause ?: e
                }
                chars[pos] = decoded
                // advances state.index
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation. With length 5 and rotation 2, abcde becomes cdeab. A
            // rotation larger than length gives a negative arraycopy length and throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so the two steps compose in this order: cdeab reversed
            // becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    // advances state.index
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // String(CharArray) copies the chars, so later changes to chars would not reach
            // out[0].
            out[0] = String(chars)
        }

        /**
         * Decodes a slice of the char table into out[0]. [params] holds start, length, shift and rotation;
         * [flags] selects the per-char mapping chained on the previous char.
         */
        private fun decodeTable(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            val state = TableDecodeState()
            // params must hold at least four ints, in the order start, length, shift and rotation.
            // Fewer than four throws ArrayIndexOutOfBoundsException here or on the next lines.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table: CharArray? = cacheBuilder
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                var i = 0
                while (i < size) {
                    val c = table[i]
                    val decoded: Char
                    try {
                        // The same lazy lookup as in decodeChars, but this resolves a one-int
                        // method. Its name seed ORs 0xb into the base byte, so it resolves a
                        // different name from the other lookups.
                        var method: Any? = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val seed = (nameBytes[2] + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), seed.toInt(), (seed.toInt() or 0xb).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        decoded = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[i] = decoded
                    i++
                }
                table = decodedTable
            }
            val chars = CharArray(length)
            // Copies length chars starting at start from the mapped table; start + length must not
            // exceed the table size.
            System.arraycopy(table, start, chars, 0, length)
            var result: CharArray
            if (flags != null) {
                result = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    if (flags[state.index].toInt() == 1) {
                        val pos = state.index
                        val c = chars[state.index]
                        val decoded: Char
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val seed = (nameBytes[2] + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), seed.toInt(), (seed.toInt() or 0xf).toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            decoded = (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[pos] = decoded
                    } else {
                        val pos = state.index
                        val c = chars[state.index]
                        val decoded: Char
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                // This branch also reads nameBytes[3], negated, as the base for
                                // decodeName, unlike the other lookups.
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val seed = (nameBytes[2] + 1).toByte()
                                val base = (-nameBytes[3]).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), seed.toInt(), base, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            decoded = (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[pos] = decoded
                    }
                    // Chaining on the mapped output rather than on the input char means a change
                    // at one position alters the mapping of every later position.
                    previous = result[state.index]
                    // advances state.index
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            // The same left rotation as in decodeChars, applied to the mapped slice before
            // reversal.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            // The shift is subtracted last, after rotation and reversal; a shift of 3 turns code
            // 100 into 97. A shift of zero or less skips this step.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = result[state.index] - params[2]
                    state.index++
                }
            }
            out[0] = String(result)
        }

        /** Builds a method name into out[0] from running sums over [nameBytes]. */
        private fun decodeName(start: Short, count: Int, base: Byte, out: Array<Any?>) {
            // pos starts at 3 - 3*start and is incremented before use, so the first byte added is
            // nameBytes[4 - 3*start]. With start 1, the sums read nameBytes[1], nameBytes[2], and
            // so on.
            var pos = 3 - start * 3
            // The name length is count*4 + 1; for example, count 2 yields 9 bytes.
            val size = count * 4 + 1
            // The first output byte is 122 - base, truncated to 8 bits; base 2 gives 120. Each
            // later byte is the previous value plus the next signed byte from nameBytes.
            var value = 122 - base
            val bytes = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var i = 0
            // The loop exits only through the return once the last index is written, so the sum
            // after the final byte is never read.
            while (true) {
                pos++
                result[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // The two-argument java.lang.String(byte[], int) constructor uses 0 as the
                    // high byte, so each output char takes the byte's unsigned value from 0 to
                    // 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // value is an Int and can drift past the byte range; only the low 8 bits are kept
                // when the next slot is written.
                value += bytes[pos]
                i = next
            }
        }
    }
}
