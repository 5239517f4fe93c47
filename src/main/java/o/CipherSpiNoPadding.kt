/*
 * Holds two sealed families of value types whose toString text is built by decoding private char
 * and byte tables, and whose equals and hashCode compare the wrapped value. Holder has Text (a
 * String), Amount (a BigDecimal) and the singleton Marker; Base.Decoder has Wrapped (a
 * WrappedValue) and the singleton Tail. Each decoder calls helper methods found by reflection. It
 * looks a Method up in ReflectionCache.methodCache by an integer key, and on a miss it resolves a
 * class, builds the method name with its sibling decodeBytes, calls getMethod and caches the
 * result. Each holder keeps its own counters, and most members advance them modulo 128 as a side
 * effect.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal
import core.BaseState

/**
 * A namespace for the two sealed hierarchies; the class has no members of its own.
 */
class CipherSpiNoPadding {
    /**
     * Sealed, so its subtypes are the three nested here; each implements
     * OnDeviceValidationTransformer through this parent.
     */
    sealed class Holder : OnDeviceValidationTransformer {
        /**
         * A singleton, so its fields below are process-wide state shared by every caller of
         * toString, hashCode and equals.
         */
        object Marker : Holder() {
            /**
             * Stays null until initChars runs from init; decodeChars skips its per-character
             * mapping pass when this is null.
             */
            private var encodedChars: CharArray? = null
            /**
             * The byte source that decodeBytes adds into its running value when it builds names
             * longer than one character.
             */
            private val encodedBytes = byteArrayOf()
            private const val blockSize = 90
            /**
             * counterA and counterB are written only inside decodeChars; each holds a sum reduced
             * modulo 128, so it stays in 0..127 while the sums are non-negative.
             */
            private var counterA = 0
            private var counterB = 1
            /**
             * readIndex and writeIndex are updated by toString, hashCode and equals, which read
             * one and write the other.
             */
            private var readIndex = 0
            private var writeIndex = 1

            /**
             * initChars runs first so encodedChars is set before any decodeChars call; trace:
             * writeIndex 1 + 71 = 72, so readIndex becomes 72 and, 72 being even, init completes.
             */
            init {
                initChars()
                val i = writeIndex + 71
                readIndex = i % 128
                if (i % 2 != 0) throw NullPointerException()
            }

            @JvmStatic
            private fun initChars() {
                // Replaces the null with a fresh array, which turns on the per-character mapping
                // pass in decodeChars.
                encodedChars = charArrayOf()
            }

            // layout holds start, length, subtracted offset and rotation of the encoded slice.
            @JvmStatic
            private fun decodeChars(reverse: Boolean, mask: ByteArray?, layout: IntArray, result: Array<Any?>) {
                // The cursor's position is the loop index for the mask and reverse passes, and the
                // same object is handed to the reflective step helper.
                val cursor = MaskCursor()
                val start = layout[0]
                val length = layout[1]
                val offset = layout[2]
                val rotation = layout[3]
                // When encodedChars is set, every character goes through a one-argument helper
                // into a new array; encodedChars itself is not modified, so each call starts from
                // the same table.
                var source = encodedChars
                if (source != null) {
                    val i4 = counterB + 79
                    counterA = i4 % 128
                    val size = source.size
                    val decoded = CharArray(size)
                    var i = if (i4 % 2 != 0) 1 else 0
                    while (i < size) {
                        val c = source[i]
                        decoded[i] = try {
                            // Lookup-or-resolve pattern used by every helper here: a cache hit
                            // skips class resolution and name building entirely, so a name is
                            // decoded at most once per key while the cache keeps the entry.
                            var method = ReflectionCache.methodCache.get(26989468)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                // The table size, as a byte, seeds decodeBytes; b - 4 becomes its
                                // offsetSeed, which moves where the name bytes start in
                                // encodedBytes.
                                val b = encodedBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, b.toShort(), (b - 4).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26989468, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps a helper's own exception in
                            // InvocationTargetException; rethrowing the cause lets callers see the
                            // original exception, and the throwable itself is rethrown when it has
                            // no cause.
                            throw e.cause ?: e
                        }
                        i++
                    }
                    source = decoded
                }
                // Takes the slice [start, start + length) of the (possibly mapped) table; start +
                // length must not exceed the table size or arraycopy throws.
                val chars = CharArray(length)
                System.arraycopy(source, start, chars, 0, length)
                var output: CharArray
                if (mask != null) {
                    val i4 = counterA + 27
                    counterB = i4 % 128
                    output = CharArray(length)
                    var previous = '\u0000'
                    cursor.position = 0
                    while (cursor.position < length) {
                        val slot = cursor.position
                        val current = chars[cursor.position]
                        if (mask[cursor.position].toInt() == 1) {
                            output[slot] = try {
                                var method = ReflectionCache.methodCache.get(1317125068)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(b, b1.toShort(), b1.toShort(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1317125068, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            output[slot] = try {
                                var method = ReflectionCache.methodCache.get(253592377)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                    val b: Byte = 0
                                    val b1 = (b + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(b, b1.toShort(), (b1 - 1).toByte().toShort(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(253592377, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Chains the character just written into the next step; changing the order
                        // of this line and the helper call would feed the wrong predecessor.
                        previous = output[cursor.position]
                        // The loop has no explicit increment, so it moves on only if this
                        // reflective step changes cursor.position; the loop relies on that helper
                        // to advance.
                        try {
                            var method = ReflectionCache.methodCache.get(-1571968791)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1571968791, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    // Without a mask, output is the same array as the slice, so later passes
                    // change chars in place.
                    output = chars
                }
                // Left rotation by rotation places, which must not exceed length. Example, length
                // 5 and rotation 2: "abcde" has "ab" copied to slots 3..4 and "cde" to 0..2,
                // giving "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(output, 0, copy, 0, length)
                    System.arraycopy(copy, 0, output, length - rotation, rotation)
                    System.arraycopy(copy, rotation, output, 0, length - rotation)
                }
                // Reversal runs after rotation; doing them the other way round gives a different
                // string, for example "cdeab" reversed is "baedc", not a rotation of "edcba".
                if (reverse) {
                    val i4 = counterA + 35
                    counterB = i4 % 128
                    val reversed = CharArray(length)
                    cursor.position = 0
                    while (cursor.position < length) {
                        reversed[cursor.position] = output[length - cursor.position - 1]
                        cursor.position++
                    }
                    output = reversed
                }
                // Subtracts layout[2] (the same value as offset) from each code; toChar keeps the
                // low 16 bits, so a code below the offset wraps. Example: 104 with offset 3
                // becomes 101.
                if (offset > 0) {
                    cursor.position = 0
                    while (cursor.position < length) {
                        output[cursor.position] = (output[cursor.position].code - layout[2]).toChar()
                        cursor.position++
                    }
                }
                // Result goes out through the one-element array; every caller allocates
                // arrayOfNulls(1) and reads index 0.
                result[0] = String(output)
            }

            @JvmStatic
            private fun decodeBytes(lengthSeed: Byte, valueSeed: Short, offsetSeed: Short, result: Array<Any?>) {
                val source: ByteArray? = encodedBytes
                var value = valueSeed + 107
                var index = 4 - offsetSeed * 4
                val length = 1 - lengthSeed * 4
                val bytes = ByteArray(length)
                val last = length - 1
                var written = 0
                // Adjusts the start for a missing table; since source!! is reached only after the
                // first byte, a null table works only for one-byte results.
                if (source == null) {
                    value = last + value
                    index++
                }
                while (true) {
                    // The value is stored before the length check, so the last byte is written
                    // before returning; toByte keeps the low 8 bits of the running Int.
                    bytes[written] = value.toByte()
                    if (written == last) {
                        result[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val b = source!![index]
                    written++
                    value += b
                    index++
                }
            }

            /**
             * Both branches pass the same mask and differ only in the reverse flag, chosen by the
             * parity of writeIndex + 37; intern returns the canonical instance, so repeated calls
             * yield the same String object.
             */
            override fun toString(): String {
                val i = writeIndex + 37
                readIndex = i % 128
                val s: String
                if (i % 2 != 0) {
                    val mask = byteArrayOf(0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0)
                    val name = arrayOfNulls<Any>(1)
                    decodeChars(true, mask, intArrayOf(), name)
                    s = (name[0] as String).intern()
                } else {
                    val mask = byteArrayOf(0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0)
                    val name = arrayOfNulls<Any>(1)
                    decodeChars(false, mask, intArrayOf(), name)
                    s = (name[0] as String).intern()
                }
                // Updates readIndex after decoding as a side effect; the return value does not
                // depend on it.
                val i1 = writeIndex + 57
                readIndex = i1 % 128
                return s
            }

            /**
             * Returns a fixed value; with a single Marker instance this agrees with equals, while
             * readIndex and writeIndex are moved as a side effect.
             */
            override fun hashCode(): Int {
                val i = readIndex + 75
                writeIndex = i % 128
                val i1 = writeIndex + 37
                readIndex = i1 % 128
                return 603603582
            }

            /**
             * Returns false only when other is not a Marker; the same reference or any Marker
             * keeps same at true.
             */
            override fun equals(other: Any?): Boolean {
                var same = true
                val i = readIndex + 85
                writeIndex = i % 128
                if (this === other) {
                    val i1 = readIndex + 47
                    writeIndex = i1 % 128
                    if (i1 % 2 == 0) throw ArithmeticException("/ by zero")
                } else if (other !is Marker) {
                    same = false
                }
                return same
            }
        }

        /**
         * Wraps one String; equals and hashCode work on it, and value returns it.
         */
        class Text(value: String) : Holder() {
            private val content: String = value

            /**
             * The getter advances the companion's readIndex/writeIndex pair on each read, so reads
             * share state across all Text instances.
             */
            val value: String
                get() {
                    val i = readIndex + 55
                    writeIndex = i % 128
                    val s = content
                    if (i % 2 == 0) throw NullPointerException()
                    return s
                }

            /**
             * Companion state is shared by every Text, so decoding for one instance moves the
             * counters seen by all.
             */
            companion object {
                private val encodedBytes = byteArrayOf()
                private const val blockSize = 87
                private var counterA = 0
                private var counterB = 1
                private var readIndex = 0
                private var writeIndex = 1
                private var encodedChars = charArrayOf()
                /**
                 * A 64-bit key handed unchanged to the four-argument combining helper for each
                 * character.
                 */
                private var mixKey = -321207200389592594L

                @JvmStatic
                private fun decodeChars(count: Int, mask: Char, start: Int, result: Array<Any?>) {
                    val cursor = LongCursor()
                    val values = LongArray(count)
                    cursor.position = 0
                    while (cursor.position < count) {
                        val i3 = counterB + 99
                        counterA = i3 % 128
                        val slot = cursor.position
                        // counterB is never written in this companion, so i3 is 1 + 99 = 100 on
                        // every pass, which is even, and the start + position index is used; start
                        // + count must fit in encodedChars.
                        val encoded = if (i3 % 2 != 0) encodedChars[start shr cursor.position] else encodedChars[cursor.position + start]
                        val expanded = try {
                            var method = ReflectionCache.methodCache.get(-1906896943)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(b, b1, b1.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1906896943, method)
                            }
                            (method as Method).invoke(null, encoded.code) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Passing the index lets the helper vary output by position, so one
                        // encoded character can give different results at different positions.
                        val position = cursor.position.toLong()
                        val key = mixKey
                        values[slot] = try {
                            var method = ReflectionCache.methodCache.get(-1618389283)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1618389283, method)
                            }
                            (method as Method).invoke(null, expanded, position, key, mask.code) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        try {
                            var method = ReflectionCache.methodCache.get(-583565890)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                                // blockSize 87 and 1 is 1, so decodeBytes gets valueSeed 1,
                                // lengthSeed 0, offsetSeed 0: a one-byte name of value 4 + 112 =
                                // 116 with no table read.
                                val b = (blockSize and 1).toByte()
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(b, b1, b1.toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-583565890, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Sized from values, which equals count, so every slot is filled by the next
                    // loop.
                    val chars = CharArray(values.size)
                    cursor.position = 0
                    while (cursor.position < count) {
                        val i3 = counterB + 61
                        counterA = i3 % 128
                        // toInt().toChar() keeps only the low 16 bits of the combined Long.
                        chars[cursor.position] = values[cursor.position].toInt().toChar()
                        try {
                            var method = ReflectionCache.methodCache.get(-583565890)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                                val b = (blockSize and 1).toByte()
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(b, b1, b1.toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-583565890, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result[0] = String(chars)
                }

                @JvmStatic
                private fun decodeBytes(valueSeed: Byte, lengthSeed: Byte, offsetSeed: Short, result: Array<Any?>) {
                    val source: ByteArray? = encodedBytes
                    val length = lengthSeed * 4 + 1
                    val start = 4 - offsetSeed * 4
                    var value = valueSeed * 4 + 112
                    val bytes = ByteArray(length)
                    var written = 0
                    var index = start
                    if (source == null) {
                        index++
                        value = length + start
                    }
                    while (true) {
                        val next = written + 1
                        bytes[written] = value.toByte()
                        // The check uses the count after this store, so exactly length bytes are
                        // written before returning.
                        if (next == length) {
                            result[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        val b = source!![index]
                        written = next
                        index++
                        value += b
                    }
                }
            }

            override fun toString(): String {
                val text = content
                val name = arrayOfNulls<Any>(1)
                decodeChars(21, '\u37e7', 0, name)
                val s1 = (name[0] as String).intern()
                val builder = StringBuilder(s1).append(text)
                val suffix = arrayOfNulls<Any>(1)
                decodeChars(1, '\u0000', 21, suffix)
                val s2 = builder.append((suffix[0] as String).intern()).toString()
                val i = writeIndex + 25
                readIndex = i % 128
                if (i % 2 != 0) throw ArithmeticException("/ by zero")
                return s2
            }

            /**
             * Delegates to the String hash, so two Text values with equal content hash alike,
             * matching the content comparison in equals.
             */
            override fun hashCode(): Int {
                val i = writeIndex + 121
                readIndex = i % 128
                val hashCode = content.hashCode()
                if (i % 2 != 0) throw NullPointerException()
                return hashCode
            }

            override fun equals(other: Any?): Boolean {
                var same = true
                if (this !== other) {
                    // Two Text values are equal exactly when their strings are equal; the counters
                    // change only as a side effect.
                    if (other is Text) {
                        if (content != other.content) {
                            val i = readIndex + 49
                            writeIndex = i % 128
                            same = false
                        } else {
                            val i = writeIndex + 71
                            readIndex = i % 128
                        }
                    } else {
                        val i = readIndex + 1
                        writeIndex = i % 128
                        if (i % 2 != 0) same = false
                    }
                }
                return same
            }
        }

        /**
         * Wraps one BigDecimal. equals uses BigDecimal.equals, which also compares scale, so 1.0
         * and 1.00 are unequal; hashCode follows the same rule.
         */
        class Amount(decimal: BigDecimal) : Holder() {
            private val content: BigDecimal = decimal

            /**
             * The getter advances the companion counters twice per read before returning the
             * stored value.
             */
            val decimal: BigDecimal
                get() {
                    val i = writeIndex + 43
                    readIndex = i % 128
                    val value = content
                    val i1 = writeIndex + 15
                    readIndex = i1 % 128
                    if (i1 % 2 != 0) throw NullPointerException()
                    return value
                }

            companion object {
                private val encodedBytes = byteArrayOf()
                private const val blockSize = 252
                private var counterA = 0
                private var counterB = 1
                private var readIndex = 0
                private var writeIndex = 1
                /**
                 * An Int key passed with every character into the two-argument helper in
                 * decodeChars.
                 */
                private var xorKey = 661538657

                @JvmStatic
                private fun decodeChars(reverse: Boolean, rotation: Int, source: CharArray, length: Int, delta: Int, result: Array<Any?>) {
                    val cursor = ShiftCursor()
                    var chars = CharArray(length)
                    cursor.position = 0
                    val i4 = counterA + 123
                    counterB = i4 % 128
                    while (cursor.position < length) {
                        // Stores the raw character on the cursor so the reflective step helper can
                        // see it alongside the position.
                        cursor.current = source[cursor.position]
                        chars[cursor.position] = (cursor.current.code + delta).toChar()
                        val slot = cursor.position
                        val c = chars[slot]
                        val key = xorKey
                        chars[slot] = try {
                            var method = ReflectionCache.methodCache.get(2055536084)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(b.toInt(), b1.toShort(), b1.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(2055536084, method)
                            }
                            (method as Method).invoke(null, c.code, key) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // No explicit increment in this loop; cursor.position moves only through
                        // this reflective step, which the loop relies on to end.
                        try {
                            var method = ReflectionCache.methodCache.get(-508744446)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-508744446, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Keeps the shift on the cursor and left-rotates by it; rotation equal to
                    // length copies the whole array back unchanged.
                    if (rotation > 0) {
                        cursor.shift = rotation
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                        System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
                    }
                    // This loop also has no increment and advances only through the same
                    // reflective step helper.
                    if (reverse) {
                        val reversed = CharArray(length)
                        cursor.position = 0
                        val i7 = counterB + 17
                        counterA = i7 % 128
                        while (cursor.position < length) {
                            val i8 = counterB + 61
                            counterA = i8 % 128
                            reversed[cursor.position] = chars[length - cursor.position - 1]
                            try {
                                var method = ReflectionCache.methodCache.get(-508744446)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-508744446, method)
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        chars = reversed
                    }
                    result[0] = String(chars)
                }

                @JvmStatic
                private fun decodeBytes(valueSeed: Int, offsetSeed: Short, lengthSeed: Short, result: Array<Any?>) {
                    var index = offsetSeed * 4 + 4
                    val source: ByteArray? = encodedBytes
                    val length = 1 - lengthSeed * 2
                    var value = 122 - valueSeed * 4
                    val bytes = ByteArray(length)
                    val last = length - 1
                    var written = 0
                    // With a missing table, the start index is folded into the value; as
                    // elsewhere, the null table is dereferenced only for results longer than one
                    // byte.
                    if (source == null) {
                        value = index + value
                        index++
                    }
                    while (true) {
                        bytes[written] = value.toByte()
                        if (written == last) {
                            result[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        val b = source!![index]
                        written++
                        value += b
                        index++
                    }
                }
            }

            /**
             * StringBuilder.append(Any) uses BigDecimal.toString, which may use exponent notation
             * for some scales. The suffix trace: length 1 with rotation 1 copies the array back
             * unchanged, and reversing one character changes nothing. So the suffix is code 0 +
             * 112 run through the xorKey helper.
             */
            override fun toString(): String {
                val value = content
                val name = arrayOfNulls<Any>(1)
                decodeChars(true, 5, charArrayOf(), 19, 164, name)
                val s = (name[0] as String).intern()
                val builder = StringBuilder(s).append(value)
                val suffix = arrayOfNulls<Any>(1)
                decodeChars(true, 1, charArrayOf('\u0000'), 1, 112, suffix)
                val s1 = builder.append((suffix[0] as String).intern()).toString()
                val i = readIndex + 23
                writeIndex = i % 128
                return s1
            }

            /**
             * Delegates to BigDecimal.hashCode, which follows scale-aware equality.
             */
            override fun hashCode(): Int {
                val i1 = readIndex + 15
                writeIndex = i1 % 128
                val hashCode = content.hashCode()
                if (i1 % 2 == 0) throw NullPointerException()
                val i2 = readIndex + 11
                writeIndex = i2 % 128
                if (i2 % 2 == 0) throw NullPointerException()
                return hashCode
            }

            /**
             * Checks in order: same reference, type, then BigDecimal.equals on the contents; the
             * counter updates do not affect the result.
             */
            override fun equals(other: Any?): Boolean {
                val i1 = writeIndex + 55
                readIndex = i1 % 128
                if (this === other) {
                    val i2 = writeIndex + 9
                    readIndex = i2 % 128
                    return true
                }
                if (other !is Amount) {
                    return false
                }
                if (content != other.content) {
                    val i2 = writeIndex + 91
                    readIndex = i2 % 128
                    return false
                }
                return true
            }
        }
    }

    /**
     * Sealed root of the second family, implementing BaseState; Decoder is its sealed child with
     * Wrapped and Tail as subtypes.
     */
    sealed class Base : BaseState {
        sealed class Decoder : Base() {
            /**
             * Wraps one WrappedValue; equality and hashing delegate to it.
             */
            class Wrapped(wrapped: WrappedValue) : Decoder() {
                private val content: WrappedValue = wrapped

                /**
                 * The getter advances readIndex and writeIndex once each and returns the stored
                 * value.
                 */
                val wrapped: WrappedValue
                    get() {
                        val i = readIndex + 73
                        writeIndex = i % 128
                        val value = content
                        val i1 = writeIndex + 107
                        readIndex = i1 % 128
                        return value
                    }

                companion object {
                    /**
                     * longA, charA and intA are set by initFields at class init; each is XORed
                     * with a fixed 64-bit constant and mixed into every output character of
                     * decodeChars.
                     */
                    private var longA: Long = 0L
                    private var charA: Char = '\u0000'
                    private var intA: Int = 0
                    private val encodedBytes = byteArrayOf()
                    private const val blockSize = 172
                    private var counterA = 0
                    private var counterB = 1
                    private var readIndex = 0
                    private var writeIndex = 1

                    /**
                     * initFields runs first so the three fields hold their values before any
                     * decodeChars call; 1 + 105 = 106 is even, so init completes.
                     */
                    init {
                        initFields()
                        val i = writeIndex + 105
                        readIndex = i % 128
                        if (i % 2 != 0) throw NullPointerException()
                    }

                    @JvmStatic
                    private fun initFields() { longA = 1916225396371540561L; intA = 1657103114; charA = '\u630a' }

                    @JvmStatic
                    private fun decodeChars(seedIn: CharArray, offset: Int, rawPayload: CharArray, mask: Char, keyIn: CharArray, result: Array<Any?>) {
                        val cursor = XorCursor()
                        val keyBuf = CharArray(keyIn.size)
                        val seedBuf = CharArray(seedIn.size)
                        System.arraycopy(keyIn, 0, keyBuf, 0, keyBuf.size)
                        System.arraycopy(seedIn, 0, seedBuf, 0, seedBuf.size)
                        // The mask changes only the first key character, which then affects every
                        // later position through the mixing below.
                        keyBuf[0] = (keyBuf[0].code xor mask.code).toChar()
                        // offset is cut to its low 16 bits before the add; for example 65537 adds
                        // 1 to seedBuf[2].
                        seedBuf[2] = (seedBuf[2].code + offset.toChar().code).toChar()
                        val length = rawPayload.size
                        val resultBuf = CharArray(length)
                        cursor.position = 0
                        while (cursor.position < length) {
                            val i1 = counterA + 123
                            counterB = i1 % 128
                            // Two helpers turn the cursor state into indices; scheduledIndex
                            // selects from seedBuf and randomIndex selects from keyBuf and
                            // seedBuf, so both must fall inside those buffers.
                            val scheduledIndex = try {
                                var method = ReflectionCache.methodCache.get(-818761910)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                                    val b = (encodedBytes[1] - 1).toByte()
                                    val b1 = encodedBytes[1]
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(b, b1, (b1 - 1).toByte().toShort(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java)
                                    ReflectionCache.methodCache.put(-818761910, method)
                                }
                                (method as Method).invoke(null, cursor) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val randomIndex = try {
                                var method = ReflectionCache.methodCache.get(-1356573093)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                        .getMethod("", Any::class.java)
                                    ReflectionCache.methodCache.put(-1356573093, method)
                                }
                                (method as Method).invoke(null, cursor) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val mixed = keyBuf[cursor.position % 4].code * 32718
                            val seedChar = seedBuf[scheduledIndex]
                            // Three-argument step that updates the cursor from the mixed key value
                            // and the chosen seed character; cursor.current, read below, reflects
                            // this call.
                            try {
                                var method = ReflectionCache.methodCache.get(1813657188)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1813657188, method)
                                }
                                (method as Method).invoke(null, cursor, mixed, seedChar.code)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val mixedKey = keyBuf[randomIndex].code * 32718
                            val swapChar = seedBuf[scheduledIndex]
                            val swapped = try {
                                var method = ReflectionCache.methodCache.get(-1139470247)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                                    val b = (encodedBytes[1] - 1).toByte()
                                    val b1: Byte = b
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(b, b1, b1.toShort(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-1139470247, method)
                                }
                                (method as Method).invoke(null, mixedKey, swapChar.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Writes the swapped seed character and replaces the key character
                            // with cursor.current; later positions read the changed buffers, so
                            // order of positions matters.
                            seedBuf[randomIndex] = swapped
                            keyBuf[randomIndex] = cursor.current
                            // Only the low 16 bits of the XOR survive toInt().toChar(), and XOR is
                            // bitwise, so only the low 16 bits of each term affect the result.
                            resultBuf[cursor.position] = (
                                (rawPayload[cursor.position].code xor keyBuf[randomIndex].code).toLong() xor
                                    (longA xor 0x7e2d2a1262c5630aL) xor
                                    (intA.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                                    (charA.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                                ).toInt().toChar()
                            // Unlike the other decoders, this loop increments explicitly, so the
                            // cursor helpers do not have to advance it.
                            cursor.position++
                        }
                        val s = String(resultBuf)
                        val i2 = counterB + 77
                        counterA = i2 % 128
                        result[0] = s
                    }

                    @JvmStatic
                    private fun decodeBytes(offsetSeed: Byte, valueSeed: Byte, lengthSeed: Short, result: Array<Any?>) {
                        val length = 1 - lengthSeed * 3
                        var value = 121 - valueSeed * 7
                        var index = offsetSeed * 4 + 4
                        val source: ByteArray? = encodedBytes
                        val bytes = ByteArray(length)
                        var written = 0
                        if (source == null) {
                            index++
                            value -= length
                        }
                        while (true) {
                            val next = written + 1
                            bytes[written] = value.toByte()
                            if (next == length) {
                                result[0] = String(bytes, Charsets.ISO_8859_1)
                                return
                            }
                            val b = source!![index]
                            index++
                            value -= b
                            written = next
                        }
                    }
                }

                /**
                 * Builds prefix + content.toString() + suffix; the suffix call passes an offset
                 * that is cut to 16 bits and added to seedBuf[2].
                 */
                override fun toString(): String {
                    val value = content
                    val name: Array<Any?> = arrayOfNulls(1)
                    decodeChars(charArrayOf(), 0, charArrayOf(), '\u34e8', charArrayOf(), name)
                    val builder = StringBuilder((name[0] as String).intern()).append(value)
                    val suffix: Array<Any?> = arrayOfNulls(1)
                    decodeChars(charArrayOf(), 1791687851, charArrayOf('\uc647'), '\uc2bc', charArrayOf(), suffix)
                    val s = builder.append((suffix[0] as String).intern()).toString()
                    val i = readIndex + 35
                    writeIndex = i % 128
                    return s
                }

                /**
                 * Delegates to WrappedValue.hashCode, matching the content comparison in equals.
                 */
                override fun hashCode(): Int {
                    val i = readIndex + 111
                    writeIndex = i % 128
                    val hashCode = content.hashCode()
                    val i1 = writeIndex + 25
                    readIndex = i1 % 128
                    return hashCode
                }

                override fun equals(other: Any?): Boolean {
                    var same = false
                    val i = readIndex + 53
                    writeIndex = i % 128
                    if (this === other) {
                        val i1 = readIndex + 45
                        writeIndex = i1 % 128
                        if (i1 % 2 != 0) same = true
                        return same
                    }
                    // A non-Wrapped argument gives false after two counter updates; a Wrapped
                    // argument is equal exactly when WrappedValue.equals says so.
                    if (other !is Wrapped) {
                        val i1 = writeIndex + 97
                        readIndex = i1 % 128
                        val i2 = readIndex + 119
                        writeIndex = i2 % 128
                        return same
                    }
                    return content == other.content
                }
            }

            /**
             * A singleton with four key characters set once in init and read by every decodeChars
             * round.
             */
            object Tail : Decoder() {
                private var key2 = '\u0000'
                private var key3 = '\u0000'
                private var key1 = '\u0000'
                private var key0 = '\u0000'
                private val encodedBytes = byteArrayOf()
                private const val blockSize = 66
                private var counterA = 0
                private var counterB = 1
                private var readIndex = 0
                private var writeIndex = 1

                /**
                 * initKeys runs first so all four keys are set before decoding; 1 + 79 = 80 is
                 * even, so init completes.
                 */
                init {
                    initKeys()
                    val i = writeIndex + 79
                    readIndex = i % 128
                    if (i % 2 != 0) throw NullPointerException()
                }

                @JvmStatic
                private fun initKeys() {
                    key2 = '\u5e4e'
                    key3 = '\u0f47'
                    key0 = '\ud2dd'
                    key1 = '\uf3b8'
                }

                // Decodes character pairs in 16 rounds each, with the round step resolved reflectively.
                @JvmStatic
                private fun decodeChars(source: CharArray, length: Int, result: Array<Any?>) {
                    // The source is read two characters at a time, so its size must be even or
                    // source[position + 1] overruns.
                    val cursor = PairCursor()
                    val chars = CharArray(source.size)
                    cursor.position = 0
                    val pair = CharArray(2)
                    val i1 = counterA + 27
                    counterB = i1 % 128
                    while (cursor.position < source.size) {
                        pair[0] = source[cursor.position]
                        pair[1] = source[cursor.position + 1]
                        // sum starts at 58224 and drops by 40503 after each of the 16 rounds,
                        // reaching 58224 - 16 * 40503 = -589824; Int arithmetic handles the
                        // negatives without overflow.
                        var sum = 58224
                        var round = 0
                        while (round < 16) {
                            val i4 = counterB + 71
                            counterA = i4 % 128
                            // The second half is replaced first, from the old first half, then the
                            // first half from the new second half; swapping these two steps
                            // changes every result.
                            val high = pair[1]
                            val mixed = (pair[0].code + sum) xor
                                ((pair[0].code shl 4) + (key0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                            val shifted = pair[0].code ushr 5
                            val firstKey = key1
                            pair[1] = try {
                                var method = ReflectionCache.methodCache.get(1430812162)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1430812162, method)
                                }
                                (method as Method).invoke(null, high.code, mixed, shifted, firstKey.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val low = pair[0]
                            val mixed2 = (pair[1].code + sum) xor
                                ((pair[1].code shl 4) + (key2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                            val shifted2 = pair[1].code ushr 5
                            val secondKey = key3
                            pair[0] = try {
                                var method = ReflectionCache.methodCache.get(1430812162)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1430812162, method)
                                }
                                (method as Method).invoke(null, low.code, mixed2, shifted2, secondKey.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            sum -= 40503
                            round++
                        }
                        // Stores the finished pair, then the reflective step below must advance
                        // cursor.position, since the outer loop has no increment.
                        chars[cursor.position] = pair[0]
                        chars[cursor.position + 1] = pair[1]
                        try {
                            var method = ReflectionCache.methodCache.get(-1313859182)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                                val b = (-1).toByte()
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // Passes offsetSeed -1, valueSeed 0, lengthSeed 0: a one-byte name
                                // of value 72 with no table read.
                                decodeBytes(b, b1.toShort(), b1.toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1313859182, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Only the first length characters are kept, so length must not exceed
                    // source.size; extra decoded characters are dropped.
                    result[0] = String(chars, 0, length)
                }

                @JvmStatic
                private fun decodeBytes(offsetSeed: Byte, valueSeed: Short, lengthSeed: Int, result: Array<Any?>) {
                    val length = 1 - lengthSeed * 3
                    var value = valueSeed * 3 + 72
                    var index = offsetSeed + 4
                    val source: ByteArray? = encodedBytes
                    val bytes = ByteArray(length)
                    val last = length - 1
                    var written = 0
                    if (source == null) {
                        value -= last
                    }
                    while (true) {
                        bytes[written] = value.toByte()
                        index++
                        if (written == last) {
                            result[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        written++
                        value -= source!![index]
                    }
                }

                /**
                 * The parity of readIndex + 7 picks a 6- or 19-character result from the same
                 * empty source array.
                 */
                override fun toString(): String {
                    val i = readIndex + 7
                    writeIndex = i % 128
                    val s: String
                    if (i % 2 != 0) {
                        val name = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 6, name)
                        s = (name[0] as String).intern()
                    } else {
                        val name = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 19, name)
                        s = (name[0] as String).intern()
                    }
                    val i1 = writeIndex + 21
                    readIndex = i1 % 128
                    return s
                }

                /**
                 * Returns a fixed value; with a single Tail instance this agrees with equals.
                 */
                override fun hashCode(): Int {
                    val i = writeIndex + 23
                    readIndex = i % 128
                    if (i % 2 != 0) throw NullPointerException()
                    return -1716763108
                }

                /**
                 * True for the same reference or any Tail, false for anything else.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        val i = readIndex + 75
                        writeIndex = i % 128
                        return true
                    }
                    if (other !is Tail) {
                        val i = writeIndex + 67
                        readIndex = i % 128
                        return false
                    }
                    return true
                }
            }
        }
    }
}
