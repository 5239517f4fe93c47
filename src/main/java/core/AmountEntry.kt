/*
 * Holds one amount record (stamp, title, code, size, BigDecimal amount, kind and note) with value
 * equality and hashing over those seven fields, plus getters and four extra string fields that
 * take no part in equality. toString assembles its text from label pieces that the companion's
 * decoders produce at call time; each decoder writes into slot 0 of a one-element array, which the
 * caller casts to String. The decoders read shared static tables and flags that initTables fills
 * when the companion is first loaded, so every decode depends on that initializer having run
 * first. Methods the decoders need are looked up by reflection through a cache keyed by integer
 * and stored after the first lookup.
 */
package core

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * The seven mutable properties from stamp to note form the record's identity for equals and
 * hashCode; prefix, infix, suffix and label are read-only and reach callers only through their
 * getters.
 */
class AmountEntry(
    private var stamp: Long,
    private var title: String,
    private var code: String,
    private var size: Int,
    private var amount: BigDecimal,
    private var kind: String,
    private var note: String,
    private val prefix: String,
    private val infix: String,
    private val suffix: String,
    private val label: String,
) {
    /**
     * Fixes the stamp at 0L, so entries built this way are told apart only by the remaining six
     * fields.
     */
    constructor(
        title: String,
        code: String,
        size: Int,
        amount: BigDecimal,
        kind: String,
        note: String,
    ) : this(0L, title, code, size, amount, kind, note)

    /**
     * Interleaves eight decoded label strings with the seven record fields in the fixed order
     * stamp, title, code, size, amount, kind, note; each label is read from slot 0 of its
     * one-element array, cast to String and interned before it is appended.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // With flagB set by initTables, this overload takes its byte branch, whose output has
        // exactly as many chars as the byte array passed in.
        decodeString(null, 127, null, byteArrayOf(), prefix)
        val titleLabel = arrayOfNulls<Any>(1)
        decodeMessage(-99, -6, -116, -1934647139, 1034406451, titleLabel)
        val codeLabel = arrayOfNulls<Any>(1)
        decodeMessage(-116, -6, 13, -1934647129, 1034406451, codeLabel)
        val sizeLabel = arrayOfNulls<Any>(1)
        decodeMessage(54, -8, 59, -1934647119, 1034406451, sizeLabel)
        val amountLabel = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), amountLabel)
        val kindLabel = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), kindLabel)
        val noteLabel = arrayOfNulls<Any>(1)
        decodeMessage(-28, -10, -3, -1934647111, 1034406451, noteLabel)
        val suffix = arrayOfNulls<Any>(1)
        decodeMessage(-115, -16, 75, -1934647105, 1034406448, suffix)
        // The builder is seeded with the first label, so the stamp follows it directly; the amount
        // is appended through BigDecimal.toString, which may use exponent notation for some
        // scales.
        return StringBuilder((prefix[0] as String).intern())
            .append(stamp)
            .append((titleLabel[0] as String).intern())
            .append(title)
            .append((codeLabel[0] as String).intern())
            .append(code)
            .append((sizeLabel[0] as String).intern())
            .append(size)
            .append((amountLabel[0] as String).intern())
            .append(amount)
            .append((kindLabel[0] as String).intern())
            .append(kind)
            .append((noteLabel[0] as String).intern())
            .append(note)
            .append((suffix[0] as String).intern())
            .toString()
    }

    /**
     * Combines the same seven fields that equals compares with the usual multiply-by-31 scheme, so
     * equal entries hash equally; prefix, infix, suffix and label are left out on both sides. The
     * Int size is added directly, which gives the same value as its hashCode.
     */
    override fun hashCode(): Int {
        var result = stamp.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + size
        // BigDecimal.hashCode depends on scale, so 1.0 and 1.00 hash differently; this matches
        // equals, which also treats them as unequal.
        result = 31 * result + amount.hashCode()
        result = 31 * result + kind.hashCode()
        result = 31 * result + note.hashCode()
        return result
    }

    /**
     * Identity short-circuits first; any object that is not an AmountEntry, null included, is
     * unequal.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other !is AmountEntry) {
            false
        } else {
            stamp == other.stamp &&
                title == other.title &&
                code == other.code &&
                size == other.size &&
                amount == other.amount &&
                kind == other.kind &&
                note == other.note
        }

    fun kind(): String = kind

    fun amount(): BigDecimal = amount

    /**
     * Unlike the other getters, size is read through the companion's dispatch, which hands the
     * one-element array with this entry to readSize and returns the size field boxed.
     */
    fun size(): Int = dispatch(arrayOf<Any?>(this), 362398006, -362398006, System.identityHashCode(this)) as Int

    fun stamp(): Long = stamp

    fun code(): String = code

    fun note(): String = note

    fun title(): String = title

    /**
     * Holds the shared decode state; the tables and flags below are plain static vars that
     * initTables overwrites, so every entry and every thread shares them, with no synchronization
     * around reads or writes.
     */
    companion object {
        /**
         * Each table value is XORed with this 64-bit constant and then narrowed to Int, Byte or
         * Short, so only its low bits affect any decoded result.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private val emptyBytes = ByteArray(0)
        private const val seedValue = 231
        private var shortsA: ShortArray? = null
        private var charsA: CharArray? = null
        private var bytesA: ByteArray? = null
        private var flagA = 0
        private var numberA = 0
        private var bytesB = 0
        private var bytesC = 0
        private var flagB = false
        private var flagC = false

        /**
         * Runs once when the companion is first loaded, before any decoder can read the tables; it
         * also creates a Marker whose reference is not kept.
         */
        init {
            initTables()
            Marker(0)
        }

        /**
         * Ignores its three Int arguments and passes args straight to readSize.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any = readSize(args)

        /**
         * Expects args[0] to be an AmountEntry; any other type fails with ClassCastException, and
         * an empty array with ArrayIndexOutOfBoundsException.
         */
        private fun readSize(args: Array<Any?>): Any {
            val entry = args[0] as AmountEntry
            return entry.size
        }

        // Looks a method up through the shared cache and calls it statically; failures rethrow their cause.
        private fun invokeCached(
            key: Int,
            classTag: Char,
            classOffset: Int,
            classLength: Int,
            nameBase: Int,
            nameShift: Short,
            parameterTypes: Array<Class<*>>,
            vararg arguments: Any?,
        ): Any? {
            try {
                // On a cache miss the owner class comes from ReflectionCache.loadClass using the
                // tag, offset and length, and the method name comes from decodeName; the found
                // Method is stored under key, so later calls skip the lookup.
                var method: Any? = ReflectionCache.methods.get(key)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classTag, classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, nameBase, nameShift, name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                // The receiver is null, so the target must be a static method; primitive arguments
                // are boxed on the way in and the result comes back boxed.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exception in InvocationTargetException;
                // rethrowing its cause lets callers see the original exception, while failures
                // without a cause are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string by walking one input from its last element to its first: the byte array
         * when flagB is set, else the char array when flagC is set, else the int codes. Each
         * element, shifted by offset (added for bytes, subtracted otherwise), indexes a table
         * remapped from charsA; the key derived from flagA is subtracted from the table char, and
         * the result goes into out[0].
         */
        private fun decodeString(
            codes: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>,
        ) {
            val state = CharDecodeState()
            // charsA is remapped element by element through a cached static Int method into a
            // fresh table on every call, so charsA itself is never changed.
            val table = charsA
            val decodedTable: CharArray?
            if (table != null) {
                decodedTable = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    val nameLength = emptyBytes.size.toByte()
                    decodedTable[index] = invokeCached(
                        678113782, '\u0000', 456, 37,
                        nameLength.toInt(), (nameLength - 5).toByte().toShort(),
                        arrayOf<Class<*>>(Int::class.java),
                        table[index].code,
                    ) as Char
                    index++
                }
            } else {
                decodedTable = table
            }
            // The subtraction key is computed once per call from flagA through another cached Int
            // method and then applied to every output char.
            val key = invokeCached(
                1899903855, '\u0000', 1410, 37,
                3, (-1).toShort(),
                arrayOf<Class<*>>(Int::class.java),
                flagA,
            ) as Int
            // flagB is checked before flagC, so when both are set, as initTables leaves them, only
            // the byte branch runs and chars is never read.
            if (flagB) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    // Reading bytes[length - 1 - position] fills the result from the back of the
                    // input: for three bytes, output position 0 reads index 2.
                    result[state.position] =
                        (decodedTable!![bytes[state.length - 1 - state.position] + offset].code - key).toChar()
                    // the position is not advanced here; the state goes to the cached method
                    invokeCached(
                        -1584789702, '\u0000', 1597, 19,
                        0, (-1).toShort(),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        state, state,
                    )
                }
                out[0] = String(result)
                return
            }
            if (flagC) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] =
                        (decodedTable!![chars[state.length - 1 - state.position].code - offset].code - key).toChar()
                    invokeCached(
                        -1584789702, '\u0000', 1597, 19,
                        0, (-1).toShort(),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        state, state,
                    )
                }
                out[0] = String(result)
                return
            }
            // Reached only when neither flag is set; codes must then be non-null, and here the
            // position advances inline.
            state.length = codes!!.size
            val result = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                result[state.position] =
                    (decodedTable!![codes[state.length - 1 - state.position] - offset].code - key).toChar()
                state.position++
            }
            out[0] = String(result)
        }

        /**
         * The output length comes from a cached two-Int method applied to lengthKey and bytesC,
         * or, when that method returns -1, from a table entry found from start. A further cached
         * method receives the state, tableKey, numberA and the builder and produces the first
         * char; each later char is the previous char plus a table value read while the cursor
         * walks downward, taken from bytesA when it is non-null and from shortsA otherwise.
         */
        private fun decodeMessage(
            mask: Byte,
            lengthKey: Int,
            delta: Short,
            start: Int,
            tableKey: Int,
            out: Array<Any?>,
        ) {
            val state = ByteDecodeState()
            val builder = StringBuilder()
            var count = invokeCached(
                -2013912985, '\u3a43', 1518, 41,
                5, (-1).toShort(),
                arrayOf<Class<*>>(Int::class.java, Int::class.java),
                lengthKey, bytesC,
            ) as Int
            // A count of -1 signals that the length must be read from bytesA or shortsA instead.
            val fromTable = count == -1
            if (fromTable) {
                val source = bytesA
                val mapped: ByteArray?
                if (source != null) {
                    mapped = ByteArray(source.size)
                    var index = 0
                    while (index < source.size) {
                        mapped[index] = invokeCached(
                            26780931, '\u0000', 2057, 20,
                            7, (-1).toShort(),
                            arrayOf<Class<*>>(Int::class.java),
                            source[index].toInt(),
                        ) as Byte
                        index++
                    }
                } else {
                    mapped = source
                }
                if (mapped != null) {
                    val position = invokeCached(
                        -2013912985, '\u3a43', 1518, 41,
                        5, (-1).toShort(),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        start, bytesB,
                    ) as Int
                    // Both terms are unmasked with MASK and the table term is narrowed to a byte
                    // before adding; the sum is narrowed again, so the count falls in -128..127.
                    count = ((bytesA!![position].toLong() xor MASK).toInt().toByte() +
                        (bytesC.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // The short path narrows to Short instead, so the count falls in
                    // -32768..32767.
                    count = ((shortsA!![(bytesB.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort() +
                        (bytesC.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips decoding, and out[0] receives the builder's empty
            // text.
            if (count > 0) {
                // The cursor starts at the unmasked bytesB plus start + count - 2, one further
                // when the length came from the table: with count 3, start s and unmasked bytesB
                // u, it starts at u + s + 1, or u + s + 2 from the table, and it is decremented
                // once per char.
                val cursorStart = (bytesB.toLong() xor MASK).toInt() + (start + count - 2)
                state.cursor = (if (fromTable) 1 else 0) + cursorStart
                val first = invokeCached(
                    -225920088, '\u0000', 2057, 20,
                    13, (-1).toShort(),
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                    state, tableKey, numberA, builder,
                )
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                // The unmasked copy only decides below whether to read bytesA or shortsA; the loop
                // unmasks each element again as it reads it.
                var source = bytesA
                if (source != null) {
                    val decoded = ByteArray(source.size)
                    var index = 0
                    while (index < source.size) {
                        decoded[index] = (source[index].toLong() xor MASK).toInt().toByte()
                        index++
                    }
                    source = decoded
                }
                val useBytes = source != null
                // Step starts at 1 because the first char is already appended, so count chars are
                // produced in total: for count 3, the first char plus steps 1 and 2.
                state.step = 1
                while (state.step < count) {
                    if (useBytes) {
                        // The table value is unmasked, shifted by delta, narrowed, XORed with mask
                        // and added to the previous char's code; for a previous code of 65 and a
                        // resulting term of 2, the next code is 67.
                        state.current = ((((bytesA!![state.cursor--].toLong() xor MASK).toInt().toByte() + delta)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortsA!![state.cursor--].toLong() xor MASK).toInt().toShort() + delta)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.step++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Sets every shared table and flag except shortsA, which stays null; the values are
         * constants, so a second call leaves the same state, and the numbers are consumed only
         * through MASK and the cached methods.
         */
        @JvmStatic
        internal fun initTables() {
            charsA = CharArray(0)
            flagA = -1975575370
            flagB = true
            flagC = true
            bytesB = -2045874115
            bytesC = -178376881
            numberA = 923146919
            bytesA = ByteArray(0)
        }

        /**
         * Builds a name of 1 - 3 * seed bytes; the first byte is base + 97, and each later byte
         * adds the next emptyBytes entry, starting at index shift + 5. With seed 0 the loop
         * returns after one byte, before emptyBytes is read.
         */
        private fun decodeName(seed: Int, base: Int, shift: Short, out: Array<Any?>) {
            var value = base + 97
            val source = emptyBytes
            var index = shift + 4
            val length = 1 - seed * 3
            val result = ByteArray(length)
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                position++
                if (position == length) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Reached only when the length exceeds one, which needs a negative seed.
                value += source[index]
            }
        }

        /**
         * Passed unchanged as the third Long argument of the per-char combining method in
         * decodeSegment.
         */
        private var seedValue2: Long = 7473187705966853378L

        private val xorKey: Int = 191

        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Source table for the Boolean overload of decodeString; every char is remapped before the
         * slice at params[0] is copied.
         */
        private var charTable: CharArray? = CharArray(0)

        /**
         * decodeSegment reads it from offset onward, one char per output position.
         */
        private var decodedChars: CharArray = CharArray(0)

        // Builds a method name from encodedBytes; each byte is a running offset added to the seed.
        private fun decodeName2(sizeKey: Byte, seed: Short, startKey: Byte, array: Array<Any?>) {
            // value starts at 116 - seed and sourceIndex at startKey * 3 + 4; the buffer length is
            // 1 - sizeKey * 4, so sizeKey 0 yields a one-byte name and the step array is never
            // read.
            var value = 116 - seed
            var sourceIndex = startKey * 3 + 4
            val size = 1 - sizeKey * 4
            val source: ByteArray? = encodedBytes
            val buffer = ByteArray(size)
            val lastIndex = size - 1
            var bufIdx = 0
            // When encodedBytes is null, the starting value also absorbs sourceIndex before the
            // loop.
            if (source == null) {
                value += sourceIndex
                sourceIndex++
            }

            while (true) {
                buffer[bufIdx] = value.toByte()
                if (bufIdx == lastIndex) {
                    // ISO-8859-1 maps each byte to the char with the same code from 0 to 255, so
                    // narrowed values above 127 stay distinct and are not turned into replacement
                    // chars.
                    array[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![sourceIndex]
                bufIdx++
                value += step
                sourceIndex++
            }
        }

        /**
         * Casts array[0] to AmountEntry and returns its tag; any other type fails with
         * ClassCastException.
         */
        private fun fetchTag(array: Array<Any?>): Any? {
            return (array[0] as AmountEntry).tag
        }

        /**
         * Decodes the slice of charTable that params describes: params[0] is the start, params[1]
         * the length, params[2] a shift and params[3] a left rotation. The steps run in a fixed
         * order (remap the table, copy the slice, optionally combine each char with the previous
         * output char, rotate, reverse, then shift), so reordering them changes the output.
         */
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, array: Array<Any?>) {
            val position = IndexHolder()
            val start: Int = params[0]
            val length: Int = params[1]
            val shift: Int = params[2]
            val rotation: Int = params[3]

            var source: CharArray? = charTable
            if (source != null) {
                val mapped = CharArray(source.size)
                var i = 0
                while (i < source.size) {
                    val current = source[i]
                    mapped[i] = try {
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val clazz = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName2(0, 5, 0, name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                source = mapped
            }

            val charArray2 = CharArray(length)
            // start + length must not exceed the remapped table's size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, start, charArray2, 0, length)

            var charArray: CharArray
            if (mask != null) {
                charArray = CharArray(length)
                // previous starts at char code 0 and then holds the last output char, so each
                // combined char depends on the one decoded before it.
                var previous = '\u0000'
                position.value = 0
                while (position.value < length) {
                    val slot = position.value
                    val current = charArray2[position.value]
                    // A mask byte of 1 selects one cached combining method and any other value
                    // selects the second; mask needs at least length entries.
                    if (mask[position.value].toInt() == 1) {
                        charArray[slot] = try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val clazz = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName2(0, 9, 0, name)
                                method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        charArray[slot] = try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val clazz = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName2(0, 8, 0, name)
                                method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = charArray[position.value]

                    // Advances position.value through a reflectively resolved method.
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, position, position)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                charArray = charArray2
            }

            // Rotates left by rotation: for length 5 and rotation 2, output positions 0..2 take
            // old chars 2..4 and positions 3..4 take old chars 0..1; rotation must not exceed
            // length.
            if (rotation > 0) {
                val charArray4 = CharArray(length)
                System.arraycopy(charArray, 0, charArray4, 0, length)

                System.arraycopy(charArray4, 0, charArray, length - rotation, rotation)
                System.arraycopy(charArray4, rotation, charArray, 0, length - rotation)
            }

            // Reverses into a new array, so a, b, c becomes c, b, a.
            if (reverse) {
                val charArray3 = CharArray(length)
                position.value = 0
                while (position.value < length) {
                    charArray3[position.value] = charArray[length - position.value - 1]
                    position.value++
                }
                charArray = charArray3
            }

            // Subtracts the shift from each char code, so with shift 3 a code of 100 becomes 97; a
            // zero or negative shift leaves the chars unchanged.
            if (shift > 0) {
                position.value = 0
                while (position.value < length) {
                    charArray[position.value] = (charArray[position.value].code - params[2]).toChar()
                    position.value++
                }
            }

            array[0] = String(charArray)
        }

        /**
         * Produces length chars from decodedChars, starting at offset. Each char is mapped to a
         * Long by one cached Int method and then combined by another with its position, seedValue2
         * and the code of input; the result is narrowed to Int and then Char, so only its low 16
         * bits survive.
         */
        private fun decodeSegment(input: Char, offset: Int, length: Int, array: Array<Any?>) {
            val counter = LoopCounter()
            val decodedValues = LongArray(length)
            counter.index = 0

            while (counter.index < length) {
                val slot = counter.index
                val charCode = decodedChars[counter.index + offset]

                val mapped: Long = try {
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val clazz = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val size = encodedBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName2(0, size.toShort(), (size - 4).toByte(), name)
                        method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, charCode.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The position passed is the index before the cached method advances it.
                val position = counter.index.toLong()
                val seed = seedValue2
                decodedValues[slot] = try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mapped, position, seed, input.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Advances counter.index through a reflectively resolved method.
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val clazz = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName2(0, 0, 0, name)
                        method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The sizes match because decodedValues was allocated with length.
            val resultChars = CharArray(decodedValues.size)
            counter.index = 0
            while (counter.index < length) {
                resultChars[counter.index] = decodedValues[counter.index].toInt().toChar()

                // Advances counter.index through a reflectively resolved method.
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val clazz = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName2(0, 0, 0, name)
                        method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            array[0] = String(resultChars)
        }
    }

    /**
     * Only the Byte constructor can be called from outside the class, and it discards its
     * argument.
     */
    class Marker private constructor() {
        constructor(@Suppress("UNUSED_PARAMETER") value: Byte) : this()
    }

    /**
     * An alias of stamp without a backing field, so getCountValue reflects any later change to
     * stamp.
     */
    private val count: Long
        get() = stamp

    /**
     * Goes through the companion's dispatch like size(), passing this entry as the only array
     * element.
     */
    fun getTagValue(): String {
        return dispatch(arrayOf<Any?>(this), 1311617007, -1311617007, System.identityHashCode(this)) as String
    }

    fun getPrefixValue(): String {
        return prefix
    }

    fun getSuffixValue(): String {
        return suffix
    }

    fun getAmountValue(): BigDecimal {
        return amount
    }

    fun getCountValue(): Long {
        return count
    }

    fun getLabelValue(): String {
        return label
    }

    fun getInfixValue(): String {
        return infix
    }
}
