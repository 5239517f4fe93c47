/*
 * Holds one value made of a wrapped list of ListItem, a read rate, a write rate and a wrapped
 * label, with equals and hashCode over those four fields and withValues to build a new value.
 * toString builds its text from fragments that the private decoders decodeChars and decodeString
 * write into one-element result arrays. The decoders map table chars through static methods that
 * invokeResolved finds by reflection and caches by integer key; fillKeyBytes, through nameFrom,
 * builds the method names for those lookups. Most methods also move the shared static counters
 * accessStateA/B or decoderStateA/B, so the counters change with calls on any instance.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * The four properties are private and are read only through readItems, readRate, writeRate and
 * label, or directly by extractWrite and equals.
 */
class padKey(
    private val items: isOnlyOneDocAvailable<List<ListItem>>,
    private val readRateValue: BigDecimal,
    private val writeRateValue: BigDecimal,
    private val label: isOnlyOneDocAvailable<String>,
) : getCheckSum
{

    // Builds an empty value with an empty item list, zero read and write rates and an empty label
    // string; marker is not read.
    constructor(marker: Byte) : this(
        isOnlyOneDocAvailable<List<ListItem>>(emptyList(), null, true, null, false),
        BigDecimal.ZERO,
        BigDecimal.ZERO,
        isOnlyOneDocAvailable<String>("")
    )

    // Delegates with a zero byte, so it gives a value equal to the one from the byte constructor.
    constructor() : this(0.toByte())

    override fun toString(): String
    {
        // The decoders write their output into a one-element array instead of returning it, so
        // each fragment is read back from index 0 and cast to String.
        val header = arrayOfNulls<Any>(1)
        decodeChars(true, byteArrayOf(), intArrayOf(), header)
        // Fragments alternate with fields, so the text runs header, items, read fragment, read
        // rate, write fragment, write rate, label fragment, label, closing fragment.
        val builder = StringBuilder((header[0] as String).intern()).append(items)
        val readPart = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(1, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1), intArrayOf(), readPart)
        builder.append((readPart[0] as String).intern()).append(readRateValue)
        val writePart = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1), intArrayOf(), writePart)
        builder.append((writePart[0] as String).intern()).append(writeRateValue)
        val labelPart = arrayOfNulls<Any>(1)
        // With useByteSource set, decodeString takes its byte path, where each byte plus base 127
        // indexes the character table.
        decodeString(null, null, 127, byteArrayOf(), labelPart)
        builder.append((labelPart[0] as String).intern()).append(label)
        val closing = arrayOfNulls<Any>(1)
        decodeString(null, null, 127, byteArrayOf(-115), closing)
        val text = builder.append((closing[0] as String).intern()).toString()
        val tick = accessStateA + 43
        accessStateB = tick % 128
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int
    {
        val tick = accessStateA + 3
        accessStateB = tick % 128
        // Uses the fields in the same order that equals compares them, with multiplier 31, so
        // equal values hash alike; with every field hash 1 this gives 1*31+1=32, 32*31+1=993, then
        // 993*31+1=30784.
        val result = ((items.hashCode() * 31 + readRateValue.hashCode()) * 31 + writeRateValue.hashCode()) * 31 +
            label.hashCode()
        val tick2 = accessStateB + 95
        accessStateA = tick2 % 128
        return result
    }

    fun readItems(): isOnlyOneDocAvailable<List<ListItem>>
    {
        val tick = accessStateB + 25
        accessStateA = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        return items
    }

    fun writeRate(): BigDecimal
    {
        // The write rate comes back through dispatchWriteRate and extractWrite, which cast args[0]
        // back to padKey; the identity hash and the two constants only feed a value that is not
        // used.
        return dispatchWriteRate(arrayOf<Any?>(this), 2039778073, -2039778073, System.identityHashCode(this)) as BigDecimal
    }

    fun label(): isOnlyOneDocAvailable<String>
    {
        val tick = accessStateB + 77
        accessStateA = tick % 128
        // The field is read before the counter checks, and that copy is what gets returned.
        val result = label
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        val tick2 = accessStateB + 23
        accessStateA = tick2 % 128
        if (tick2 % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun readRate(): BigDecimal
    {
        val tick = accessStateB + 21
        accessStateA = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        return readRateValue
    }

    // Identical references are equal; otherwise fields are compared in declaration order and the
    // first difference sets the result to false.
    override fun equals(other: Any?): Boolean
    {
        var equal = true
        if (this === other) {
            val tick = accessStateB + 57
            accessStateA = tick % 128
        } else {
            if (other !is padKey) {
                val tick = accessStateB + 29
                accessStateA = tick % 128
                if (tick % 2 == 0) {
                    equal = false
                }
                return equal
            }
            // The != operator calls equals, and BigDecimal.equals also compares scale, so rates of
            // 1.0 and 1.00 make two values unequal, which matches BigDecimal.hashCode in hashCode.
            if (items != other.items) {
                val tick = accessStateA + 63
                accessStateB = tick % 128
                equal = false
            } else if (readRateValue != other.readRateValue) {
                equal = false
            } else if (writeRateValue != other.writeRateValue) {
                val tick = accessStateA + 3
                accessStateB = tick % 128
                equal = false
            } else if (label != other.label) {
                val tick = accessStateA + 83
                accessStateB = tick % 128
                equal = false
            }
        }
        return equal
    }

    fun withValues(
        items: isOnlyOneDocAvailable<List<ListItem>>,
        readRatePerHour: BigDecimal,
        writeRatePerHour: BigDecimal,
        name: isOnlyOneDocAvailable<String>
    ): padKey
    {
        // Builds the new value only from the arguments; none of this instance's fields are copied.
        val key = padKey(items, readRatePerHour, writeRatePerHour, name)
        val tick = accessStateB + 125
        accessStateA = tick % 128
        if (tick % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return key
    }

    companion object
    {
        // keyBytes is read by fillKeyBytes as the addends of its running sum, and decodeString
        // takes a name seed from its size.
        private val keyBytes: ByteArray = byteArrayOf()
        // Masked before use as a nameFrom seed: 94 and 0x2f is 14, and 94 and 0x2b is 10.
        private val baseSeed: Int = 94

        // Counters whose parity selects branches in the decoders and accessors.
        private var decoderStateA: Int = 0
        private var decoderStateB: Int = 1
        // Each update stores another counter plus a positive constant, modulo 128, so from
        // starting values 0 and 1 the counters stay in 0..127 and never overflow.
        private var accessStateA: Int = 0
        private var accessStateB: Int = 1

        // altCharTable is decodeString's character table and charTable is decodeChars's; each char
        // of a non-null table is first mapped through a resolved static method.
        private var charTable: CharArray? = charArrayOf()
        private var altCharTable: CharArray? = charArrayOf()
        // Passed to a resolved method whose Int result is the shift that decodeString subtracts
        // from every output char.
        private var charOffsetSeed: Int = -1975575358
        // decodeString uses byteSource when useByteSource is true, then charSource when
        // useCharSource is true, and otherwise intSource.
        private var useCharSource: Boolean = true
        private var useByteSource: Boolean = true

        // Only args shapes the result; the other three arguments feed the unused mixed value.
        @JvmStatic
        fun dispatchWriteRate(args: Array<Any?>, first: Int, second: Int, identity: Int): Any
        {
            // The mixed value is computed but not used.
            val mixed = first * 302 + second * 603 + ((first.inv() or identity.inv()).inv() or second) * -602 +
                ((first.inv() or second.inv()).inv() or (first.inv() or identity).inv() or
                    (identity.inv() or first or second).inv()) * -301 +
                (identity.inv() or second).inv() * 301
            return extractWrite(args)
        }

        private fun extractWrite(args: Array<Any?>): Any
        {
            // args[0] has to be a padKey, or the cast throws ClassCastException.
            val key = args[0] as padKey
            val tick = accessStateA + 77
            accessStateB = tick % 128
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
            val write = key.writeRateValue
            val tick2 = accessStateA + 73
            accessStateB = tick2 % 128
            return write
        }

        /**
         * Looks up a static method through the class resolver, caching it under [cacheKey], and calls it.
         * A failure is rethrown as its cause when it has one.
         */
        private fun invokeResolved(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            parameterTypes: Array<Class<*>?>,
            args: Array<Any?>,
            methodName: () -> String
        ): Any?
        {
            try {
                // The cache is checked first, so the class is resolved and the name lambda runs
                // only on the first call for a key; later calls reuse the stored Method.
                var method: Any? = ClassResolver.methodCache.get(cacheKey)
                if (method == null) {
                    val owner = ClassResolver.resolveClass(classKey, classOffset, classLength) as Class<*>
                    method = owner.getMethod(methodName(), *parameterTypes)
                    ClassResolver.methodCache.put(cacheKey, method)
                }
                // invoke with a null receiver works only for a static method, and getMethod finds
                // public methods only.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwrapping the cause lets an InvocationTargetException surface as the exception
                // that the target method threw.
                throw e.cause ?: e
            }
        }

        // Serves as the lazy method-name supplier for invokeResolved, so a name is built only when
        // its cache key is missing.
        private fun nameFrom(seed: Short, offset: Int, lengthSeed: Short): String
        {
            val name = arrayOfNulls<Any>(1)
            fillKeyBytes(seed, offset, lengthSeed, name)
            return name[0] as String
        }

        // Writes one string into result[0]: it reads the chosen source from its last element to
        // its first, uses each element to index the mapped character table and subtracts shift.
        // The output is therefore the source in reverse order. Byte elements add base to get the
        // index, while char and int elements subtract it; for example a last int of base+2 gives
        // out[0] equal to chars[2] minus shift.
        private fun decodeString(
            intSource: IntArray?,
            charSource: CharArray?,
            base: Int,
            byteSource: ByteArray?,
            result: Array<Any?>
        )
        {
            val cursor = DecodeCursor()
            val table = altCharTable
            val chars: CharArray?
            if (table != null) {
                val tick = decoderStateB + 79
                decoderStateA = tick % 128
                val length = table.size
                chars = CharArray(length)
                for (index in 0 until length) {
                    chars[index] = invokeResolved(
                        678113782, '\u0000', 456, 37,
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                        arrayOf<Any?>(table[index].code)
                    ) {
                        // The seed is keyBytes.size as a byte and the second seed is four less,
                        // used both as offset and as length seed.
                        val seed = keyBytes.size.toByte()
                        val seed2 = (seed - 4).toByte()
                        nameFrom(seed.toShort(), seed2.toInt(), seed2.toShort())
                    } as Char
                }
                val tick2 = decoderStateB + 103
                decoderStateA = tick2 % 128
            } else {
                chars = table
            }
            val shift = invokeResolved(
                1899903855, '\u0000', 1410, 37,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                arrayOf<Any?>(charOffsetSeed)
            ) { nameFrom(3, 0, 0) } as Int
            // Path choice follows useByteSource and useCharSource; the matching source array has
            // to be non-null, or !! throws.
            if (!useByteSource) {
                if (useCharSource) {
                    val tick = decoderStateB + 1
                    decoderStateA = tick % 128
                    cursor.length = charSource!!.size
                    val out = CharArray(cursor.length)
                    cursor.position = 0
                    while (true) {
                        if (cursor.position >= cursor.length) {
                            val text = String(out)
                            val tick2 = decoderStateB + 87
                            decoderStateA = tick2 % 128
                            if (tick2 % 2 != 0) {
                                throw ArithmeticException("/ by zero")
                            }
                            result[0] = text
                            break
                        }
                        out[cursor.position] =
                            (chars!![charSource[cursor.length - 1 - cursor.position].code - base].code - shift).toChar()
                        // Advances the cursor.
                        invokeResolved(
                            -1584789702, '\u0000', 1597, 19,
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                            arrayOf<Any?>(cursor, cursor)
                        ) { nameFrom(0, 0, 0) }
                    }
                } else {
                    cursor.length = intSource!!.size
                    val out = CharArray(cursor.length)
                    cursor.position = 0
                    // The int path advances its own cursor directly instead of through a resolved
                    // method.
                    while (cursor.position < cursor.length) {
                        out[cursor.position] =
                            (chars!![intSource[cursor.length - 1 - cursor.position] - base].code - shift).toChar()
                        cursor.position++
                    }
                    result[0] = String(out)
                }
            } else {
                val tick = decoderStateB + 15
                decoderStateA = tick % 128
                cursor.length = byteSource!!.size
                val out = CharArray(cursor.length)
                cursor.position = 0
                while (true) {
                    if (cursor.position >= cursor.length) {
                        result[0] = String(out)
                        break
                    }
                    out[cursor.position] =
                        (chars!![byteSource[cursor.length - 1 - cursor.position] + base].code - shift).toChar()
                    // Advances the cursor.
                    invokeResolved(
                        -1584789702, '\u0000', 1597, 19,
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                        arrayOf<Any?>(cursor, cursor)
                    ) { nameFrom(0, 0, 0) }
                }
            }
        }

        // Writes into result[0] a string built from a slice of the mapped charTable, with
        // params[0] as start, params[1] as count, params[2] as subtrahend and params[3] as
        // rotation. The steps run in this order: flag mixing, rotation, reversal, subtraction.
        // Each step sees the output of the one before, so changing the order changes the text.
        private fun decodeChars(
            reversed: Boolean,
            flags: ByteArray?,
            params: IntArray,
            result: Array<Any?>
        )
        {
            val cursor = DecodeIndex()
            val start = params[0]
            val count = params[1]
            val subtrahend = params[2]
            val rotation = params[3]
            var source = charTable
            if (source != null) {
                val length = source.size
                val resolved = CharArray(length)
                var position = 0
                while (position < length) {
                    val tick = decoderStateA + 113
                    decoderStateB = tick % 128
                    resolved[position] = invokeResolved(
                        26989468, '\u0000', 2057, 20,
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                        arrayOf<Any?>(source[position].code)
                    ) { nameFrom((baseSeed and 0x2f).toByte().toShort(), 0, 0) } as Char
                    if (tick % 2 == 0) {
                        position = position shl 1
                    } else {
                        position++
                    }
                }
                source = resolved
            }
            var chars = CharArray(count)
            // start plus count must fit inside the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, start, chars, 0, count)
            if (flags != null) {
                val tick = decoderStateA + 43
                decoderStateB = tick % 128
                val mixed = CharArray(count)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < count) {
                    if (flags[cursor.position].toInt() == 1) {
                        val tick2 = decoderStateA + 9
                        decoderStateB = tick2 % 128
                        val position = cursor.position
                        val current = chars[cursor.position]
                        mixed[position] = invokeResolved(
                            1317125068, '\u0000', 1962, 56,
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                            arrayOf<Any?>(current.code, previous.code)
                        ) { nameFrom((baseSeed and 0x2b).toByte().toShort(), 0, 0) } as Char
                        if (tick2 % 2 == 0) {
                            throw NullPointerException()
                        }
                    } else {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        mixed[position] = invokeResolved(
                            253592377, '\ufcc6', 1160, 42,
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                            arrayOf<Any?>(current.code, previous.code)
                        ) { nameFrom(11, 0, 0) } as Char
                    }
                    previous = mixed[cursor.position]
                    // Advances the index.
                    invokeResolved(
                        -1571968791, '\u951e', 3067, 54,
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                        arrayOf<Any?>(cursor, cursor)
                    ) { "" }
                }
                chars = mixed
            }
            // Rotates left by rotation, which must not exceed count; with count 5 and rotation 2,
            // "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                System.arraycopy(copy, 0, chars, count - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, count - rotation)
            }
            // Reverses the whole array after rotation, so that example gives "baedc".
            if (reversed) {
                val flipped = CharArray(count)
                cursor.position = 0
                while (cursor.position < count) {
                    flipped[cursor.position] = chars[count - cursor.position - 1]
                    cursor.position++
                }
                chars = flipped
            }
            // Runs only for a positive subtrahend, and the decoder counter's parity picks each
            // char's step.
            if (subtrahend > 0) {
                cursor.position = 0
                while (cursor.position < count) {
                    val tick = decoderStateB + 101
                    decoderStateA = tick % 128
                    if (tick % 2 == 0) {
                        chars[cursor.position] = (chars[cursor.position].code - params[2]).toChar()
                        cursor.position++
                    } else {
                        chars[cursor.position] = (chars[cursor.position].code % params[3]).toChar()
                        cursor.position = cursor.position shr 1
                    }
                }
            }
            result[0] = String(chars)
        }

        // Builds a string of 1 - 3*lengthSeed chars, each from one byte. It starts at seed+97 and
        // adds successive keyBytes entries from index offset*2+4. With lengthSeed 0 only the first
        // char is written and keyBytes is not read. lengthSeed -1 gives four chars, and 1 gives
        // size -2, which makes ByteArray throw NegativeArraySizeException.
        private fun fillKeyBytes(
            seed: Short,
            offset: Int,
            lengthSeed: Short,
            result: Array<Any?>
        )
        {
            var written = -1
            val table: ByteArray? = keyBytes
            var value = seed + 97
            var source = offset * 2 + 4
            val size = 1 - lengthSeed * 3
            val out = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = source + last
                source++
            }
            while (true) {
                written++
                out[written] = value.toByte()
                if (written == last) {
                    // Each byte becomes one char with a zero high byte.
                    result[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                // The running value stays an Int, but toByte keeps only its low 8 bits, so each
                // stored byte is the sum modulo 256.
                value += table!![source]
                source++
            }
        }
    }
}
