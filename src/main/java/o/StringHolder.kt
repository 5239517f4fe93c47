/*
 * StringHolder wraps one string and nests two sealed families of value types: model updates that
 * carry an ItemModel, and text updates that carry one or two strings or nothing. Each value class
 * bases equals and hashCode on its fields, and its toString joins those fields with prefix and
 * suffix strings that a private decoder in its companion rebuilds on every call. The decoders
 * build characters from stored tables, calling static helpers that are found by reflection through
 * MethodCache or DecodeRuntime and cached under integer keys. The first use of a key pays for the
 * class lookup and getMethod, and every later use reuses the Method. When a helper fails, its
 * underlying cause is rethrown in place of the reflective wrapper.
 */
package o

import java.lang.reflect.Method
import app.IndexCursor

/**
 * Holds a single string: equals, hashCode and text() all read it, and toString places it between
 * two strings decoded on each call.
 */
public class StringHolder {
    /**
     * Because this interface is sealed, its subtypes must be declared in the same package and
     * module, so a when over a ModelUpdate can be exhaustive.
     */
    public sealed interface ModelUpdate : ModelEvent {

        /**
         * Each of the nested Change classes below keeps one ItemModel, and Labeled also keeps a
         * label that takes part in its equality.
         */
        public sealed interface Change : ModelUpdate {

            /**
             * Equality and hash depend only on the model, so two Singles holding equal models are
             * interchangeable as set elements or map keys.
             */
            public class Single(private val model: ItemModel) : Change {
                override fun toString(): String {
                    // The prefix and suffix are decoded again on every toString call; intern makes
                    // repeated results share one pooled String instance instead of piling up
                    // copies.
                    return StringBuilder(decode(charArrayOf(), 0).intern())
                        .append(model)
                        .append(decode(charArrayOf(), 0).intern())
                        .toString()
                }

                /**
                 * Using the model's hash alone matches equals, which also compares only the model.
                 */
                override fun hashCode(): Int {
                    return model.hashCode()
                }

                public fun model(): ItemModel = model

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    // The check is for Single exactly, so a Wrapped with an equal model is not
                    // equal to this one, even though both classes return the model's hash.
                    if (other !is Single) return false

                    return model == other.model
                }

                private companion object {
                    /**
                     * KEY is used in two ways: XORed with a fixed mask for the initial transform,
                     * and unchanged as the third argument of the per-character helper.
                     */
                    private const val KEY = 1661085399934845976L

                    /**
                     * Decodes one of this class's encrypted string literals.
                     */
                    private fun decode(chars: CharArray, offset: Int): String {
                        // Decodes in place over a buffer whose first four characters act as a
                        // repeating key. Each later character is XORed with the key character at
                        // its position modulo 4 and passed, with its distance past the key and
                        // KEY, to a reflective helper. The helper's char replaces it, and the four
                        // key characters are dropped from the result. For example, a 9-character
                        // buffer yields a 5-character string, and position 6 is mixed with
                        // buffer[2] using offset 2.
                        val state = CharCipherState()
                        val buffer = CharCipherState.transform(KEY xor 0xC2633718D77256E4uL.toLong(), chars, offset)
                        // Starting at 4 keeps the first four characters from ever being
                        // overwritten, so buffer[position % 4] always reads untouched key
                        // material.
                        state.position = 4
                        while (state.position < buffer.size) {
                            state.offset = state.position - 4
                            val index = state.position
                            val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                            // The Method is looked up once for this cache key and stored, so later
                            // characters and later toString calls skip class loading and
                            // getMethod.
                            val decoded = try {
                                var method = MethodCache.cache[-1783642377]
                                if (method == null) {
                                    method = (MethodCache.findClass('\u0000', 109, 14) as Class<*>)
                                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                                    MethodCache.cache[-1783642377] = method
                                }
                                (method as Method).invoke(null, mixed, state.offset.toLong(), KEY) as Char
                            } catch (e: Throwable) {
                                // Reflection wraps a helper's own exception in an
                                // InvocationTargetException, so its cause is rethrown to surface
                                // the real failure; an exception with no cause, such as a failed
                                // cast, is rethrown as is.
                                throw e.cause ?: e
                            }
                            buffer[index] = decoded
                            // Nothing else in the loop changes state.position, so the loop ends
                            // only if this helper advances it.
                            try {
                                var method = MethodCache.cache[-551961777]
                                if (method == null) {
                                    method = (MethodCache.findClass('\u0000', 109, 14) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    MethodCache.cache[-551961777] = method
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Skipping the four key characters requires a transformed buffer of at
                        // least four characters, or the count passed to the constructor is
                        // negative.
                        return String(buffer, 4, buffer.size - 4)
                    }
                }
            }

            /**
             * Equality needs both label and model to match, and the hash combines both, so the two
             * stay consistent.
             */
            public class Labeled(
                private val label: String,
                private val model: ItemModel
            ) : Change {
                override fun toString(): String {
                    // Three decoded pieces surround the label and the model, and each call passes
                    // its own seed, start, shift and mask to the decoder.
                    return StringBuilder(decode(286620591, 0, -2023467575, -8, -74).intern())
                        .append(label)
                        .append(decode(286620564, 0, -2023467538, -50, -105).intern())
                        .append(model)
                        .append(decode(286620561, 0, -2023467532, 63, -111).intern())
                        .toString()
                }

                override fun hashCode(): Int {
                    var hash = label.hashCode()
                    // This is the usual 31-multiplier combination with Int wrap-around; for
                    // example, a label hash of 2 and a model hash of 5 give 2 * 31 + 5 = 67.
                    hash = hash * 31 + model.hashCode()

                    return hash
                }

                public fun model(): ItemModel = model

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Labeled) return false

                    return this.label == other.label && this.model == other.model
                }

                private companion object {
                    /**
                     * indexSeed and lengthSeed are never used directly. Each use XORs one of them
                     * with XOR_MASK as a Long and truncates the result to Int, while the tables
                     * are unmasked the same way per element.
                     */
                    private const val XOR_MASK = 0x264559edf55e2f5eL
                    private const val indexSeed = -1916435095
                    private const val lengthSeed = -178376914
                    private const val appendSeed = 464825286
                    private val methodNameBytes = byteArrayOf()
                    private val byteTable: ByteArray? = byteArrayOf()
                    private val shortTable: ShortArray? = null

                    /**
                     * Decodes one of this class's encrypted string literals.
                     */
                    private fun decode(appendArg: Int, mask: Byte, start: Int, shift: Short, seed: Int): String {
                        val state = ShortCipherState()
                        val builder = StringBuilder()
                        var length = try {
                            var method = MethodCache.cache[-2013912985]
                            if (method == null) {
                                method = (MethodCache.findClass('\u3a43', 1518, 41) as Class<*>)
                                    .getMethod(methodName(0, -1, methodNameBytes.size.toByte()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.cache[-2013912985] = method
                            }
                            (method as Method).invoke(null, seed, lengthSeed) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The same flag also moves the starting read position up by one, so the
                        // stored layouts for the byte and short cases differ by one slot.
                        val fromBytes = length == -1
                        if (fromBytes) {
                            // After this block, table is non-null exactly when byteTable is. That
                            // alone picks the branch below: the byte path reads byteTable, the
                            // short path reads shortTable.
                            var table = byteTable
                            if (table != null) {
                                val decoded = ByteArray(table.size)
                                for (k in table.indices) {
                                    val value = table[k]
                                    decoded[k] = try {
                                        var method = MethodCache.cache[26780931]
                                        if (method == null) {
                                            method = (MethodCache.findClass('\u0000', 2057, 20) as Class<*>)
                                                .getMethod(methodName(0, -1, 3), Int::class.javaPrimitiveType)
                                            MethodCache.cache[26780931] = method
                                        }
                                        (method as Method).invoke(null, value.toInt()) as Byte
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                }
                                table = decoded
                            }
                            if (table == null) {
                                // The stored short is unmasked, narrowed to Short, offset by the
                                // unmasked lengthSeed and narrowed again, so the length wraps
                                // within the Short range.
                                length = ((shortTable!![(indexSeed.toLong() xor XOR_MASK).toInt() + start].toLong() xor XOR_MASK).toInt().toShort() +
                                        (lengthSeed.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                            } else {
                                val raw = byteTable
                                // Unlike the short path, the byte path gets its index from the
                                // reflective helper, using start and indexSeed.
                                val index = try {
                                    var method = MethodCache.cache[-2013912985]
                                    if (method == null) {
                                        method = (MethodCache.findClass('\u3a43', 1518, 41) as Class<*>)
                                            .getMethod(methodName(0, -1, methodNameBytes.size.toByte()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        MethodCache.cache[-2013912985] = method
                                    }
                                    (method as Method).invoke(null, start, indexSeed) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // Narrowing to Byte limits this length to -128..127, and only
                                // positive values go on to produce characters.
                                length = ((raw!![index].toLong() xor XOR_MASK).toInt().toByte() +
                                        (lengthSeed.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                            }
                        }
                        if (length > 0) {
                            // Characters are stored back to front: reading starts start + length -
                            // 2 past the unmasked base index and moves down. For example, start 3
                            // and length 5 begin 6 past the base.
                            val position = (indexSeed.toLong() xor XOR_MASK).toInt() + (start + length - 2)
                            state.position = (if (fromBytes) 1 else 0) + position
                            val target = try {
                                var method = MethodCache.cache[-225920088]
                                if (method == null) {
                                    method = (MethodCache.findClass('\u0000', 2057, 20) as Class<*>)
                                        .getMethod(methodName(0, -1, 0), Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                                    MethodCache.cache[-225920088] = method
                                }
                                (method as Method).invoke(null, state, appendArg, appendSeed, builder)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            (target as StringBuilder).append(state.current)
                            // The previous character starts the running sum that each later
                            // character is added to.
                            state.previous = state.current
                            val raw = byteTable
                            // Only the nullness of copy is used: useBytes is true exactly when
                            // byteTable is non-null, and the loop then reads byteTable itself and
                            // unmasks each entry.
                            val copy = if (raw != null) ByteArray(raw.size) { (raw[it].toLong() xor XOR_MASK).toInt().toByte() } else raw
                            val useBytes = copy != null
                            state.count = 1
                            // The count starts at 1 because the first character has already been
                            // appended, so the builder ends up holding exactly length characters.
                            while (state.count < length) {
                                if (useBytes) {
                                    // Each step unmasks a byte, adds shift with byte wrap-around,
                                    // XORs with mask and adds the previous code. With made-up
                                    // values, an unmasked 10, shift -8 and mask 0 give 2, and
                                    // after 'A' (65) that yields 'C' (67).
                                    state.current = ((((byteTable!![state.position--].toLong() xor XOR_MASK).toInt().toByte() + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                                } else {
                                    // This is the short-table version of the same step; its
                                    // wrap-around happens at 16 bits instead of 8.
                                    state.current = ((((shortTable!![state.position--].toLong() xor XOR_MASK).toInt().toShort() + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                                }
                                builder.append(state.current)
                                state.previous = state.current
                                state.count++
                            }
                        }
                        return builder.toString()
                    }

                    /**
                     * Builds the name of a reflectively called method from [methodNameBytes].
                     */
                    private fun methodName(lengthFactor: Byte, start: Int, valueFactor: Byte): String {
                        var value = 110 - valueFactor * 2
                        val length = lengthFactor * 4 + 1
                        var index = start + 4
                        val bytes = ByteArray(length)
                        var position = 0
                        while (true) {
                            val next = position + 1
                            bytes[position] = value.toByte()
                            // The index moves before the next step is read, so the first entry
                            // used is one past start + 4.
                            index++
                            if (next == length) {
                                // Each byte becomes one Latin-1 character.
                                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                            }
                            val step = methodNameBytes[index]
                            position = next
                            value += step
                        }
                    }
                }
            }

            /**
             * Like Single, equality and hash use only the model, but this class has no model()
             * accessor.
             */
            public class Wrapped(private val model: ItemModel) : Change {
                override fun toString(): String {
                    // Both pieces read from the same chars table in adjacent slices: 12 characters
                    // from offset 0, then 1 character from offset 12.
                    return StringBuilder(decode(12, '\ufee4', 0).intern())
                        .append(model)
                        .append(decode(1, '\udfc6', 12).intern())
                        .toString()
                }

                override fun hashCode(): Int {
                    return model.hashCode()
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Wrapped) return false

                    return model == other.model
                }

                private companion object {
                    private const val KEY = -3871968640361290164L
                    private val methodNameBytes = byteArrayOf()
                    private val chars = charArrayOf()

                    /**
                     * Decodes one of this class's encrypted string literals.
                     */
                    private fun decode(length: Int, seed: Char, offset: Int): String {
                        val cursor = IndexCursor()
                        val values = LongArray(length)
                        cursor.index = 0
                        while (cursor.index < length) {
                            // The slot is captured before the helpers run, so the result goes to
                            // the current index whatever the cursor holds afterwards.
                            val index = cursor.index
                            val source = chars[cursor.index + offset]
                            val expanded = try {
                                var method = MethodCache.cache[-1906896943]
                                if (method == null) {
                                    method = (MethodCache.findClass('\u8dcc', 1202, 60) as Class<*>)
                                        .getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                                    MethodCache.cache[-1906896943] = method
                                }
                                (method as Method).invoke(null, source.code) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val mixed = try {
                                var method = MethodCache.cache[-1618389283]
                                if (method == null) {
                                    method = (MethodCache.findClass('\ue40a', 123, 24) as Class<*>)
                                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    MethodCache.cache[-1618389283] = method
                                }
                                (method as Method).invoke(null, expanded, cursor.index.toLong(), KEY, seed.code) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            values[index] = mixed
                            try {
                                var method = MethodCache.cache[-583565890]
                                if (method == null) {
                                    method = (MethodCache.findClass('\u0000', 456, 37) as Class<*>)
                                        .getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                                    MethodCache.cache[-583565890] = method
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        val result = CharArray(values.size)
                        cursor.index = 0
                        while (cursor.index < length) {
                            // toInt followed by toChar keeps only the low 16 bits; for example,
                            // 0x10041 becomes 'A' (0x0041).
                            result[cursor.index] = values[cursor.index].toInt().toChar()
                            try {
                                var method = MethodCache.cache[-583565890]
                                if (method == null) {
                                    method = (MethodCache.findClass('\u0000', 456, 37) as Class<*>)
                                        .getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                                    MethodCache.cache[-583565890] = method
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        return String(result)
                    }

                    /**
                     * Builds the name of a reflectively called method from [methodNameBytes].
                     */
                    private fun methodName(start: Short, lengthFactor: Byte, valueFactor: Int): String {
                        var index = 3 - start * 2
                        var value = 116 - valueFactor * 4
                        val length = lengthFactor * 4 + 1
                        val bytes = ByteArray(length)
                        val last = length - 1
                        var position = 0
                        while (true) {
                            index++
                            bytes[position] = value.toByte()
                            if (position == last) {
                                // Each byte becomes one Latin-1 character.
                                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                            }
                            val step = methodNameBytes[index]
                            position++
                            value += step
                        }
                    }
                }
            }
        }
    }

    /**
     * Sealed like ModelUpdate. Its shown variants carry zero, one or two strings, and each bases
     * its equality on those strings.
     */
    public sealed interface TextUpdate : TextEvent {

        /**
         * Equality and hash use only the text, so Texts with equal strings are equal.
         */
        public class Text(private val text: String) : TextUpdate {
            override fun toString(): String {
                // The prefix and suffix take different paths through the decoder: the suffix is
                // reversed and carries a per-character flag array.
                return StringBuilder(decode(false, byteArrayOf(), intArrayOf()).intern())
                    .append(text)
                    .append(decode(true, byteArrayOf(1), intArrayOf()).intern())
                    .toString()
            }

            override fun hashCode(): Int {
                return text.hashCode()
            }

            public fun text(): String = text

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Text) return false

                return text == other.text
            }

            private companion object {
                private val methodNameBytes = byteArrayOf()
                private val chars: CharArray? = charArrayOf()

                /**
                 * Decodes one of this class's encrypted string literals.
                 */
                private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
                    val cursor = ShiftCursor()
                    val start = params[0]
                    val length = params[1]
                    val subtract = params[2]
                    val rotation = params[3]
                    var source = chars
                    if (source != null) {
                        val copy = CharArray(source.size)
                        for (k in source.indices) {
                            val value = source[k]
                            copy[k] = try {
                                var method = MethodCache.cache[26989468]
                                if (method == null) {
                                    method = (MethodCache.findClass('\u0000', 2057, 20) as Class<*>)
                                        .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                                    MethodCache.cache[26989468] = method
                                }
                                (method as Method).invoke(null, value.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        source = copy
                    }
                    val picked = CharArray(length)
                    // The slice from start to start + length must lie within the table, or
                    // arraycopy throws IndexOutOfBoundsException.
                    System.arraycopy(source, start, picked, 0, length)
                    val shifted: CharArray
                    if (flags != null) {
                        shifted = CharArray(length)
                        var previous = '\u0000'
                        cursor.index = 0
                        while (cursor.index < length) {
                            val index = cursor.index
                            val current = picked[cursor.index]
                            // A flag of exactly 1 selects the first helper and any other value
                            // selects the second; flags needs at least length entries.
                            if (flags[cursor.index].toInt() == 1) {
                                shifted[index] = try {
                                    var method = MethodCache.cache[1317125068]
                                    if (method == null) {
                                        method = (MethodCache.findClass('\u0000', 1962, 56) as Class<*>)
                                            .getMethod(methodName(0, 0, methodNameBytes.size.toShort()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        MethodCache.cache[1317125068] = method
                                    }
                                    (method as Method).invoke(null, current.code, previous.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            } else {
                                shifted[index] = try {
                                    var method = MethodCache.cache[253592377]
                                    if (method == null) {
                                        method = (MethodCache.findClass('\ufcc6', 1160, 42) as Class<*>)
                                            .getMethod(methodName(0, 0, 3), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        MethodCache.cache[253592377] = method
                                    }
                                    (method as Method).invoke(null, current.code, previous.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            previous = shifted[cursor.index]
                            // Only this helper advances the cursor in this loop, whereas the
                            // rotation, reversal and subtraction steps below move cursor.index
                            // directly.
                            try {
                                var method = MethodCache.cache[-1571968791]
                                if (method == null) {
                                    method = (MethodCache.findClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    MethodCache.cache[-1571968791] = method
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    } else {
                        shifted = picked
                    }
                    // Left rotation by rotation places: for example, "abcde" rotated by 2 becomes
                    // "cdeab". A rotation larger than length gives arraycopy a negative count,
                    // which makes it throw.
                    if (rotation > 0) {
                        val copy = CharArray(length)
                        System.arraycopy(shifted, 0, copy, 0, length)
                        System.arraycopy(copy, 0, shifted, length - rotation, rotation)
                        System.arraycopy(copy, rotation, shifted, 0, length - rotation)
                    }
                    val ordered: CharArray
                    // A new array is filled from the end of shifted, so "cdeab" becomes "baedc".
                    if (reverse) {
                        ordered = CharArray(length)
                        cursor.index = 0
                        while (cursor.index < length) {
                            ordered[cursor.index] = shifted[length - cursor.index - 1]
                            cursor.index++
                        }
                    } else {
                        ordered = shifted
                    }
                    // Subtraction happens only for a positive amount, and each code drops by
                    // params[2]; for example, 'd' with 3 becomes 'a'.
                    if (subtract > 0) {
                        cursor.index = 0
                        while (cursor.index < length) {
                            ordered[cursor.index] = (ordered[cursor.index].code - params[2]).toChar()
                            cursor.index++
                        }
                    }
                    return String(ordered)
                }

                /**
                 * Builds the name of a reflectively called method from [methodNameBytes].
                 */
                private fun methodName(start: Int, lengthFactor: Int, valueBase: Short): String {
                    var index = start * 4 + 4
                    var value = 111 - valueBase
                    val length = 1 - lengthFactor * 4
                    val bytes = ByteArray(length)
                    var position = 0
                    while (true) {
                        val next = position + 1
                        bytes[position] = value.toByte()
                        if (next == length) {
                            // Each byte becomes one Latin-1 character.
                            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                        }
                        value -= methodNameBytes[index]
                        index++
                        position = next
                    }
                }
            }
        }

        /**
         * Equality and hash use only the wrapped value string.
         */
        public class Value(private val value: String) : TextUpdate {
            override fun toString(): String {
                // Both the prefix and the suffix come from decode with offset 1.
                return StringBuilder(decode(charArrayOf(), 1).intern())
                    .append(value)
                    .append(decode(charArrayOf(), 1).intern())
                    .toString()
            }

            override fun hashCode(): Int {
                return value.hashCode()
            }

            public fun value(): String = value

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Value) return false

                return value == other.value
            }

            private companion object {
                private const val KEY = 7323745209949757919L

                /**
                 * Decodes one of this class's encrypted string literals.
                 */
                private fun decode(chars: CharArray, offset: Int): String {
                    val state = CharCipherState()
                    val buffer = CharCipherState.transform(KEY xor 0xC2633718D77256E4uL.toLong(), chars, offset)
                    state.position = 4
                    // As in Single, only the second helper moves state.position, and the four key
                    // characters at the front stay unchanged.
                    while (state.position < buffer.size) {
                        state.offset = state.position - 4
                        val index = state.position
                        val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                        val decoded = try {
                            var method = MethodCache.cache[-1783642377]
                            if (method == null) {
                                method = (MethodCache.findClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                                MethodCache.cache[-1783642377] = method
                            }
                            (method as Method).invoke(null, mixed, state.offset.toLong(), KEY) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        buffer[index] = decoded
                        try {
                            var method = MethodCache.cache[-551961777]
                            if (method == null) {
                                method = (MethodCache.findClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.cache[-551961777] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    return String(buffer, 4, buffer.size - 4)
                }
            }
        }

        /**
         * A stateless singleton, so there is exactly one Empty and comparing it by identity is
         * enough.
         */
        public object Empty : TextUpdate

        /**
         * Equality and hash use only the message string.
         */
        public class Message(private val message: String) : TextUpdate {
            override fun toString(): String {
                // Like Wrapped, the pieces are adjacent slices of one table: 42 characters from
                // offset 0 and 1 from offset 42.
                return StringBuilder(decode(42, '\u9d84', 0).intern())
                    .append(message)
                    .append(decode(1, '\u0000', 42).intern())
                    .toString()
            }

            override fun hashCode(): Int {
                return message.hashCode()
            }

            public fun message(): String = message

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Message) return false

                return message == other.message
            }

            private companion object {
                private const val KEY = 1631293437082161197L
                private val methodNameBytes = byteArrayOf()
                private val chars = charArrayOf()

                /**
                 * Decodes one of this class's encrypted string literals.
                 */
                private fun decode(length: Int, seed: Char, offset: Int): String {
                    val cursor = IndexCursor()
                    val values = LongArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        val index = cursor.index
                        val source = chars[cursor.index + offset]
                        val expanded = try {
                            var method = MethodCache.cache[-1906896943]
                            if (method == null) {
                                method = (MethodCache.findClass('\u8dcc', 1202, 60) as Class<*>)
                                    .getMethod(methodName(0, 1, -1), Int::class.javaPrimitiveType)
                                MethodCache.cache[-1906896943] = method
                            }
                            (method as Method).invoke(null, source.code) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val mixed = try {
                            var method = MethodCache.cache[-1618389283]
                            if (method == null) {
                                method = (MethodCache.findClass('\ue40a', 123, 24) as Class<*>)
                                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.cache[-1618389283] = method
                            }
                            (method as Method).invoke(null, expanded, cursor.index.toLong(), KEY, seed.code) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        values[index] = mixed
                        try {
                            var method = MethodCache.cache[-583565890]
                            if (method == null) {
                                method = (MethodCache.findClass('\u0000', 456, 37) as Class<*>)
                                    .getMethod(methodName(0, 0, -1), Any::class.java, Any::class.java)
                                MethodCache.cache[-583565890] = method
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val result = CharArray(values.size)
                    cursor.index = 0
                    while (cursor.index < length) {
                        // Narrowing keeps the low 16 bits of each mixed Long as the character.
                        result[cursor.index] = values[cursor.index].toInt().toChar()
                        try {
                            var method = MethodCache.cache[-583565890]
                            if (method == null) {
                                method = (MethodCache.findClass('\u0000', 456, 37) as Class<*>)
                                    .getMethod(methodName(0, 0, -1), Any::class.java, Any::class.java)
                                MethodCache.cache[-583565890] = method
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    return String(result)
                }

                /**
                 * Builds the name of a reflectively called method from [methodNameBytes].
                 */
                private fun methodName(lengthFactor: Int, valueFactor: Short, start: Short): String {
                    var value = 116 - valueFactor * 4
                    var index = start + 4
                    val length = lengthFactor * 3 + 1
                    var position = -1
                    val bytes = ByteArray(length)
                    val last = length - 1
                    while (true) {
                        position++
                        index++
                        bytes[position] = value.toByte()
                        if (position == last) {
                            // Each byte becomes one Latin-1 character.
                            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                        }
                        value -= methodNameBytes[index]
                    }
                }
            }
        }

        /**
         * Equality needs both strings to match; the hash is 31 * first + second, so hashes 1 and 2
         * give 33.
         */
        public class TextPair(
            private val first: String,
            private val second: String
        ) : TextUpdate {
            override fun toString(): String {
                // The three pieces take lengths 32, 11 and 1, and the one-character suffix only
                // goes through the odd-length path.
                return StringBuilder(decode(16, 32, charArrayOf()).intern())
                    .append(first)
                    .append(decode(36, 11, charArrayOf()).intern())
                    .append(second)
                    .append(decode(120, 1, charArrayOf('\u362b')).intern())
                    .toString()
            }

            override fun hashCode(): Int {
                var hash = first.hashCode()
                hash = hash * 31 + second.hashCode()

                return hash
            }

            public fun second(): String = second

            public fun first(): String = first

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TextPair) return false

                return this.first == other.first && this.second == other.second
            }

            private companion object {
                private const val gridSeed = '\u54b1'
                private val methodNameBytes = byteArrayOf()
                private val chars: CharArray? = charArrayOf()

                /**
                 * Decodes one of this class's encrypted string literals.
                 */
                private fun decode(shift: Byte, length: Int, input: CharArray): String {
                    var remaining = length
                    val state = GridCipherState()
                    val source = chars
                    val table: CharArray?
                    if (source != null) {
                        table = CharArray(source.size)
                        for (k in source.indices) {
                            val value = source[k]
                            table[k] = try {
                                var method = MethodCache.cache[592732776]
                                if (method == null) {
                                    method = (MethodCache.findClass('\ud32b', 419, 37) as Class<*>)
                                        .getMethod(methodName(53, 0, 0), Int::class.javaPrimitiveType)
                                    MethodCache.cache[592732776] = method
                                }
                                (method as Method).invoke(null, value.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    } else {
                        table = source
                    }
                    // The grid width is gridSeed passed through the same helper that maps the
                    // table, and width must be positive because the same-row branch uses it as a
                    // modulus.
                    val gridWidth = try {
                        var method = MethodCache.cache[592732776]
                        if (method == null) {
                            method = (MethodCache.findClass('\ud32b', 419, 37) as Class<*>)
                                .getMethod(methodName(53, 0, 0), Int::class.javaPrimitiveType)
                            MethodCache.cache[592732776] = method
                        }
                        (method as Method).invoke(null, gridSeed.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val width = gridWidth.code
                    // Output has exactly length characters, so input must hold at least that many.
                    val output = CharArray(remaining)
                    // An odd last character is only shifted.
                    if (remaining % 2 != 0) {
                        // Dropping the odd character first leaves an even count for the pair loop;
                        // for example, length 11 shifts index 10 alone and pairs 0..9.
                        remaining--
                        output[remaining] = (input[remaining].code - shift).toChar()
                    }
                    if (remaining > 1) {
                        state.index = 0
                        while (state.index < remaining) {
                            state.first = input[state.index]
                            state.second = input[state.index + 1]
                            // Equal pairs skip the grid entirely, so the grid never has to encode
                            // a pair made of one character twice.
                            if (state.first == state.second) {
                                output[state.index] = (state.first.code - shift).toChar()
                                output[state.index + 1] = (state.second.code - shift).toChar()
                            } else {
                                // This helper gets the state and width and returns the first
                                // character's column. Afterwards the branches read firstRow,
                                // secondRow, firstColumn and secondColumn from state, so they see
                                // whatever this call leaves there.
                                val column = try {
                                    var method = MethodCache.cache[-40273166]
                                    if (method == null) {
                                        method = (MethodCache.findClass('\ue776', 1352, 16) as Class<*>)
                                            .getMethod(
                                                methodName(0, 0, 0), Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                            )
                                        MethodCache.cache[-40273166] = method
                                    }
                                    (method as Method).invoke(
                                        null, state, state, width, state, state, width,
                                        state, state, width, state, state, width, state
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                if (column == state.secondColumn) {
                                    // Same column.
                                    val firstIndex = try {
                                        var method = MethodCache.cache[2034981593]
                                        if (method == null) {
                                            method = (MethodCache.findClass('\u0000', 147, 14) as Class<*>)
                                                .getMethod(
                                                    methodName(2, 0, 0), Any::class.java,
                                                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType,
                                                    Any::class.java
                                                )
                                            MethodCache.cache[2034981593] = method
                                        }
                                        (method as Method).invoke(
                                            null, state, state, width, width, state, state,
                                            width, width, state, width, state
                                        ) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    // Cells are stored row by row: with width 5, row 2 and column
                                    // 3 is index 13.
                                    val secondIndex = state.secondRow * width + state.secondColumn
                                    output[state.index] = table!![firstIndex]
                                    output[state.index + 1] = table[secondIndex]
                                } else if (state.firstRow != state.secondRow) {
                                    // Different rows and columns: swap the columns.
                                    val firstIndex = state.firstRow * width + state.secondColumn
                                    val secondIndex = state.secondRow * width + state.firstColumn
                                    output[state.index] = table!![firstIndex]
                                    output[state.index + 1] = table[secondIndex]
                                } else {
                                    // Same row: step both columns back by one.
                                    state.firstColumn = (state.firstColumn + width - 1) % width
                                    state.secondColumn = (state.secondColumn + width - 1) % width
                                    val firstIndex = state.firstRow * width + state.firstColumn
                                    val secondIndex = state.secondRow * width + state.secondColumn
                                    output[state.index] = table!![firstIndex]
                                    output[state.index + 1] = table[secondIndex]
                                }
                            }
                            // Each step consumes exactly two characters, which is why the odd tail
                            // was removed beforehand.
                            state.index += 2
                        }
                    }
                    for (k in output.indices) {
                        // This XOR applies to every output character, including the shifted equal
                        // pairs and the odd tail, so it is the last step of the decode.
                        output[k] = (output[k].code xor 0x359A).toChar()
                    }
                    return String(output)
                }

                /**
                 * Builds the name of a reflectively called method from [methodNameBytes].
                 */
                private fun methodName(valueBase: Byte, start: Short, lengthFactor: Short): String {
                    var index = 3 - start * 3
                    var value = valueBase + 65
                    val length = 1 - lengthFactor * 3
                    val bytes = ByteArray(length)
                    var position = 0
                    while (true) {
                        val next = position + 1
                        bytes[position] = value.toByte()
                        index++
                        if (next == length) {
                            // Each byte becomes one Latin-1 character.
                            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                        }
                        val step = methodNameBytes[index]
                        position = next
                        value -= step
                    }
                }
            }
        }
    }

    /**
     * Holds the two decoders for the outer class: one returns its string directly, the other
     * writes it into a caller's array. Each uses its own method cache and its own key mask.
     */
    private companion object {
        // Mixed into every transformed character value
        private const val KEY_MASK = -6093970852948060856L

        /**
         * Decodes [chars] with [seed]: each character is transformed by a method looked up
         * reflectively through [MethodCache], masked, and then narrowed back to a char.
         */
        @JvmStatic
        private fun decode(chars: CharArray, seed: Int): String {
            // state.read takes the seed and state.write is the slot index. Each character passes
            // through the reflective transform with the state twice, is masked, and the state is
            // advanced; a second pass narrows each value to a char. The whole routine is in one
            // try, so any failure returns nothing.
            val state = CipherState()
            state.read = seed
            val values = LongArray(chars.size)
            state.write = 0
            try {
                while (state.write < chars.size) {
                    val index = state.write
                    val c = chars[index]
                    var transform = MethodCache.methods[1402162071]
                    if (transform == null) {
                        transform = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods[1402162071] = transform
                    }
                    val value = (transform as Method).invoke(null, c.code, state, state) as Long
                    // The mask is KEY_MASK XORed with a fixed constant and is the same for every
                    // character.
                    values[index] = value xor (KEY_MASK xor 0xee1ef0123c7519ceUL.toLong())
                    advance(state)
                }
                val result = CharArray(values.size)
                state.write = 0
                while (state.write < chars.size) {
                    result[state.write] = values[state.write].toInt().toChar()
                    advance(state)
                }
                return String(result)
            } catch (e: Throwable) {
                // Reflective failures are reported by their underlying cause when there is one
                throw e.cause ?: e
            }
        }

        // Moves the state on to the next character
        @JvmStatic
        private fun advance(state: CipherState) {
            // Only this helper changes state.write, so both loops in decode end only if it
            // advances that index.
            var step = MethodCache.methods[-1754542114]
            if (step == null) {
                step = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                MethodCache.methods[-1754542114] = step
            }
            (step as Method).invoke(null, state, state)
        }

        /**
         * Plays the same role for the array-writing decoder that KEY_MASK plays for the other one.
         */
        private val decodeKey = -1337870253235335458L

        /**
         * Decodes [chars] with the given [key] through reflectively loaded helpers
         * and stores the resulting string in `out[0]`.
         */
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // The key is stored on the state, so the transform helper sees it through the two
            // state arguments.
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val code = try {
                    var method = DecodeRuntime.methodCache.get(1402162071)
                    if (method == null) {
                        method = (DecodeRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecodeRuntime.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Mixes with decodeKey XORed with the same fixed constant that the other decoder
                // pairs with KEY_MASK.
                values[index] = code xor (decodeKey xor 0xEE1EF0123C7519CEu.toLong())
                // Moves the state on to the next character
                try {
                    var method = DecodeRuntime.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecodeRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecodeRuntime.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass also advances through the reflective step; nothing else changes
            // state.index here, so the loop ends only if that call advances it.
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = (values[state.index]).toInt().toChar()
                try {
                    var method = DecodeRuntime.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecodeRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecodeRuntime.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // out must have at least one slot, and if any step above throws, out[0] is left
            // unchanged.
            out[0] = String(decoded)
        }
    
    }

    /**
     * This single string is the object's whole state for equality, hashing and text().
     */
    private val value: String

    constructor(value: String) {
        this.value = value
    }

    /**
     * Each piece is decoded into its own one-element array and read back with a cast, which
     * succeeds only because decode always stores a String before returning normally.
     */
    override fun toString(): String {
        val s: String = value
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 17707, prefix)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u9739'), 56983, suffix)
        return (prefix[0] as String).intern() +
                s +
                (suffix[0] as String).intern()
    }

    /**
     * Uses the value's hash, matching equals, which compares only value.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    fun text(): String {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Kotlin classes are final by default, so this check accepts only StringHolder instances
        // themselves.
        if (other !is StringHolder) {
            return false
        }
        return value == other.value
    }

}
