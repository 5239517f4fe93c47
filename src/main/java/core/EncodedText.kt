/*
 * Wraps a nullable string and shows it in toString between a prefix and a suffix, both built at
 * call time by decode from the shared encodedTable. decode maps each table char to a Long through
 * one reflectively loaded helper. It mixes that Long with the char index, decodeKey and a key char
 * through a second helper, then cuts each result down to a char. advance moves the cursor through
 * a third helper, and each helper Method is looked up once and then kept in
 * ReflectionCache.methodCache under a fixed int key. The companion counters are shared by all
 * instances and rewritten modulo 128, and their parity picks branches.
 */
package core

import java.lang.reflect.Method

class EncodedText(private val encoded: String?) {

    /**
     * Returns encoded unchanged; the counter writes around it do not touch the value.
     */
    val text: String?
        get() {
            val entry = branchCounter + 17
            branchMarker = entry % 128
            val result = encoded
            val exit = branchMarker + 119
            branchCounter = exit % 128
            return result
        }

    override fun toString(): String {
        val value = encoded
        val head = arrayOfNulls<Any>(1)
        // Reads 42 chars of encodedTable starting at offset 0 to form the prefix placed before the
        // wrapped value.
        decode(42, '\u0000', 0, head)
        // Interning makes repeated toString calls share one pooled prefix instance.
        val prefix = (head[0] as String).intern()
        // A null encoded is appended by StringBuilder as the four chars null.
        val builder = StringBuilder(prefix).append(value)
        val tail = arrayOfNulls<Any>(1)
        // With length 1 only index 0 is read, and both branches of decode then address
        // encodedTable[42], the slot right after the prefix chars; the key char here is non-zero,
        // unlike the prefix call.
        decode(1, '\u732b', 42, tail)
        val result = builder.append((tail[0] as String).intern()).toString()
        val step = branchMarker + 41
        branchCounter = step % 128
        return result
    }

    override fun hashCode(): Int {
        val entry = branchCounter + 23
        branchMarker = entry % 128
        // Only encoded feeds the hash, matching equals; Kotlin's hashCode on a null String? gives
        // 0, so every instance holding null hashes alike.
        val hash = encoded.hashCode()
        val exit = branchCounter + 41
        branchMarker = exit % 128
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val entry = branchCounter + 125
        branchMarker = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        // Null and any other type are unequal; the class is final by default in Kotlin, so no
        // subclass can reach this check.
        if (other !is EncodedText) {
            val exit = branchCounter + 19
            branchMarker = exit % 128
            return false
        }
        if (encoded != other.encoded) {
            val exit = branchMarker + 39
            branchCounter = exit % 128
            return exit % 2 == 0
        }
        // Reached when both encoded strings are equal by content, which includes both being null,
        // since Kotlin's != on String? is null-safe.
        return true
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 202

        // Counters that only feed the opaque branch checks.
        private var decodeState = 0
        private var decodeStep = 1
        private var branchMarker = 0
        private var branchCounter = 1

        /**
         * Source chars for decode; toString needs at least 43 entries, indices 0 through 42.
         */
        private var encodedTable = charArrayOf()
        /**
         * Passed as the third argument of the second helper for every char, alongside the char
         * index and the caller's key.
         */
        private var decodeKey = 5855866800511992943L

        // Decodes `length` chars of encodedTable from `offset` through reflectively loaded helpers; the result goes to out[0].
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The index lives in a DecodeCursor so the reflective advance helper can move it;
            // apart from the resets to 0, both loops below end only when that helper pushes index
            // up to length.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeStep + 49
                decodeState = step % 128
                val position = cursor.index
                // An odd step reads backward from offset and an even step forward; at index 0 both
                // read encodedTable[offset], so they differ only from the second char on.
                val source = if (step % 2 != 0) {
                    encodedTable[offset - cursor.index]
                } else {
                    encodedTable[cursor.index + offset]
                }
                // The first helper takes the char code boxed as an Int and returns a Long.
                val charValue = try {
                    val args = arrayOf<Any?>(source.code)
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    // The lookup runs only on a cache miss; after that the same Method serves
                    // every char and every later call.
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val one = 1.toByte()
                        val zero = (one - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With extra 0, buildName allocates a one-byte name and returns before it
                        // reads NAME_BYTES.
                        buildName(one.toShort(), zero, (zero - 1).toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original; an error without a cause, such
                    // as a failed lookup, is rethrown as is.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val currentKey = decodeKey
                // The second helper combines the mapped value with the char's index, decodeKey and
                // the key char's code, in that argument order.
                val decoded = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = currentKey
                    args[1] = index
                    args[0] = charValue
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored under the index captured before the helper calls, so values fills in
                // order from 0 to length - 1.
                values[position] = decoded
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeStep + 91
                decodeState = step % 128
                // Keeps only the low 16 bits of each Long: toInt drops the high 32 bits and toChar
                // the next 16, so 0x10041 becomes char 0x0041.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            // The string goes out through the one-slot array, the same convention that buildName
            // and the callers use.
            out[0] = String(chars)
        }

        /**
         * Passes the same cursor as both arguments of the helper cached under -583565890.
         */
        private fun advance(cursor: DecodeCursor) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero = 0.toByte()
                    val same = zero
                    val name = arrayOfNulls<Any>(1)
                    // extra is 0 here too, so the name is one byte long.
                    buildName(zero.toShort(), same, (same - 1).toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from NAME_BYTES; the result goes to out[0].
        private fun buildName(base: Short, extra: Byte, start: Short, out: Array<Any?>) {
            // The name length is 1 - 4 * extra, so extra 0 gives one byte, -1 gives five and -2
            // gives nine; any positive extra makes the size negative, and then ByteArray throws.
            val size = 1 - extra * 4
            val source: ByteArray? = NAME_BYTES
            var index = -1
            var value = 116 - base * 4
            var cursor = start + 4
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = cursor + -value
            }
            // Each later byte subtracts the next NAME_BYTES entry from the running value, starting
            // at index start + 5; the loop returns as soon as the last index is written, so a
            // one-byte name never reads the array.
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The constructor with hibyte 0 maps each byte to the char with the same low 8
                    // bits, so negative bytes become chars 0x80 to 0xFF.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                cursor++
                value += -source!![cursor]
            }
        }

        private val keyBytes = byteArrayOf()

        private const val keyOffset = 163

        private var cursorA = 0

        private var cursorB = 1

        private var counterA = 0

        private var counterB = 1

        private val emptyChars = charArrayOf()

        private const val seedValue = -1975575282

        private val useCharSource = true

        private val useByteSource = true

        // Decodes one of the three sources in reverse order through a reflectively mapped character table
        private fun decode(
            ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, result: Array<Any?>
        ) {
            val state = DecodeState()
            val source = emptyChars
            // Holds one helper-mapped char per emptyChars entry; the loops below index it by a
            // source value plus or minus shift.
            val table = CharArray(source.size)
            var i = 0
            while (i < source.size) {
                val c = source[i]
                val mapped = try {
                    var method = ReflectionCache.methodCache.get(678113782)
                    if (method == null) {
                        val type = ReflectionCache.classFor('\u0000', 456, 37) as Class<*>
                        val first = (-1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second, name)
                        method = type.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methodCache.put(678113782, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[i] = mapped
                i++
                val step = cursorB + 33
                cursorA = step % 128
            }

            // delta comes once from seedValue through the helper cached under 1899903855 and is
            // subtracted from every table char that is picked.
            val seed = seedValue
            val delta = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.classFor('\u0000', 1410, 37) as Class<*>
                    val first = (-1).toByte()
                    val second = (-first).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second, (second - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // While useByteSource is true this branch runs and returns, so the int and char
            // branches below are reached only if that flag changes.
            if (useByteSource) {
                val data = bytes!!
                state.length = data.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Reads the bytes back to front: for length 3, output index 0 takes data[2]
                    // and index 2 takes data[0]; each byte plus shift selects the table entry.
                    out[state.index] = (table[data[state.length - 1 - state.index] + shift].code - delta).toChar()
                    advance2(state)
                }
                result[0] = String(out)
                return
            }

            if (!useCharSource) {
                val data = ints!!
                state.length = data.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (table[data[state.length - 1 - state.index] - shift].code - delta).toChar()
                    state.index++
                }
                result[0] = String(out)
            } else {
                val data = chars!!
                state.length = data.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = cursorA + 51
                    cursorB = step % 128
                    if (step % 2 != 0) {
                        out[state.index] =
                            (table[data[state.length - 1 - state.index].code - shift].code - delta).toChar()
                    } else {
                        out[state.index] =
                            (table[data[state.length / 0 % state.index].code / shift].code / delta).toChar()
                    }
                    advance2(state)
                }
                result[0] = String(out)
            }
        }

        // Moves the decode cursor on through a reflectively resolved method
        private fun advance2(state: DecodeState) {
            try {
                var method = ReflectionCache.methodCache.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.classFor('\u0000', 1597, 19) as Class<*>
                    val start = keyBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(-1, start, (start - 4).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a member name from the running sum over keyBytes
        private fun decodeName(offset: Int, start: Byte, lengthCode: Byte, result: Array<Any?>) {
            var index = -1
            // The size is 4 * lengthCode + 1, so the calls with lengthCode 0 build one-byte names
            // and never read keyBytes.
            val size = lengthCode * 4 + 1
            val source: ByteArray? = keyBytes
            var value = 101 - start
            var position = offset + 4
            val out = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = position + last
            }
            while (true) {
                index++
                position++
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes a char with a zero high byte
                    result[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                // Unlike buildName, this adds each keyBytes entry; because position is incremented
                // before the write, the first value read is at offset + 5.
                value += source!![position]
            }
        }
    }

    /**
     * Both secondary constructors end with encoded set to null, so text returns null and toString
     * puts the four chars null between the prefix and the suffix.
     */
    constructor(unused: Byte) : this(null)

    constructor() : this(0.toByte())

    /**
     * Gives the same value as the text property; counterA is updated before it is read.
     */
    fun text(): String? {
        val step = counterB + 65
        counterA = step % 128
        val value: String?
        if (step % 2 != 0) {
            value = text
            val unused = 34 / 0
        } else {
            value = text
        }
        return value
    }
}
