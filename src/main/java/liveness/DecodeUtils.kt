/*
 * Collects small byte-level helpers and a string decoder. store and readShort both go through
 * dispatch, which picks a range check or a 16-bit byte swap from the sum of two constants.
 * reverse32 and reverse64 reverse the byte order of wider values, and length and countSentinel
 * replace the sentinel value with a real size. decodeBytes turns a slice of the shared
 * encodedChars table into a string: it maps each char through static methods found by reflection
 * and cached in ReflectionCache.methods, then rotates the result, optionally reverses it and
 * shifts it. decodeName builds those method names from nameBytes, and stateHolder is one shared
 * Cursor handed out by stateObject.
 */
package liveness

import java.lang.reflect.Method

object DecodeUtils {

    @JvmStatic
    fun store(size: Long, offset: Long, byteCount: Long) {
        // The two constants sum to 1, so dispatch runs the range check and returns null; the
        // timestamp salt has no effect on the outcome.
        dispatch(arrayOf<Any?>(size, offset, byteCount), 324972389, -324972388, System.currentTimeMillis().toInt())
    }

    @JvmStatic
    fun readShort(value: Short): Short {
        // The constants sum to 0, so dispatch swaps the bytes; for 0x1234 the result is 0x3412.
        return dispatch(arrayOf<Any?>(value), 455406199, -455406199, System.currentTimeMillis().toInt()) as Short
    }

    /**
     * Runs the operation selected by the sum of [first] and [second]: 1 checks a range given as
     * size, offset and byte count, anything else swaps the bytes of a short. [salt] does not
     * change the selection.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
        val result: Short?
        when (first + second) {
            1 -> {
                val size = (args[0] as Number).toLong()
                val offset = (args[1] as Number).toLong()
                val byteCount = (args[2] as Number).toLong()
                // OR-ing offset and byteCount gives a negative value whenever either one is
                // negative, because the sign bit survives. offset > size is checked before the
                // subtraction, so size - offset cannot overflow. Example: size 10, offset 4,
                // byteCount 7 fails because 6 < 7.
                if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                    throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
                }
                result = null
            }
            else -> {
                val shortValue = args[0] as Short
                // The high byte moves down and the low byte moves up. toInt sign-extends negative
                // shorts, but both masks drop the extra bits, so 0xABCD becomes 0xCDAB.
                result = (((shortValue.toInt() and 0xff00) ushr 8) or ((shortValue.toInt() and 0xff) shl 8)).toShort()
            }
        }
        return result
    }

    @JvmStatic
    fun length(bytes: ByteArray, value: Int): Int {
        // A caller passing sentinel() gets the array length; any other value, including a negative
        // one, passes through unchanged.
        return if (value == sentinel()) bytes.size else value
    }

    @JvmStatic
    fun countSentinel(sequence: ByteSequence, value: Int): Int {
        return when (value == sentinel()) {
            // As in length, the sentinel is replaced by the sequence's byteCount() and every other
            // value is returned as is.
            true -> sequence.byteCount()
            else -> value
        }
    }

    @JvmStatic
    fun reverse32(value: Int): Int {
        // Each term isolates one byte and moves it to the mirrored position. The inverted mask
        // keeps only the top byte, and ushr stops it from sign-extending. 0x12345678 becomes
        // 0x78563412.
        return ((value and 0xff) shl 24) or
                ((0xffffff.inv() and value) ushr 24) or
                ((0xff0000 and value) ushr 8) or
                ((0xff00 and value) shl 8)
    }

    @JvmStatic
    fun reverse64(value: Long): Long {
        // Same scheme over eight bytes: 0x0102030405060708 becomes 0x0807060504030201.
        return ((0xffL and value) shl 56) or
                ((0xffffffffffffffL.inv() and value) ushr 56) or
                ((0xff000000000000L and value) ushr 40) or
                ((0xff0000000000L and value) ushr 24) or
                ((0xff00000000L and value) ushr 8) or
                ((0xff000000L and value) shl 8) or
                ((0xff0000L and value) shl 24) or
                ((0xff00L and value) shl 40)
    }

    @JvmStatic
    fun verifyRange(b: ByteArray, offset: Int, key: ByteArray, keyOff: Int, len: Int): Boolean {
        // Compares len bytes pairwise from each offset and stops at the first mismatch. A len of
        // zero or less returns true, and indices past either array throw.
        var idx = 0
        while (idx < len) {
            if (b[idx + offset] != key[idx + keyOff]) {
                return false
            }
            idx++
        }
        return true
    }

    @JvmStatic
    fun decodeChar(encodedFlag: Byte): String {
        // Masking after the shift drops sign-extended bits, so byte 0xAB gives hi 10 and lo 11,
        // which pick two chars from HexDigits.chars().
        val lo = encodedFlag.toInt() and 15
        val hi = (encodedFlag.toInt() ushr 4) and 15
        return CharText.concat(charArrayOf(HexDigits.chars()[hi], HexDigits.chars()[lo]))
    }

    @JvmStatic
    fun decodeInt(v: Int): String {
        if (v == 0) {
            val msg = byteArrayOf(0)
            val ints = intArrayOf()
            val result = arrayOfNulls<Any>(1)
            decodeBytes(hash = false, encoded = msg, keySeed = ints, refOut = result)
            return (result[0] as String).intern()
        }
        // Nibbles are taken most significant first. ushr keeps negative values from
        // sign-extending, so -1 yields eight entries from index 15.
        val digits = charArrayOf(
            HexDigits.chars()[(v ushr 28) and 15],
            HexDigits.chars()[(v ushr 24) and 15],
            HexDigits.chars()[(v ushr 20) and 15],
            HexDigits.chars()[(v ushr 16) and 15],
            HexDigits.chars()[(v ushr 12) and 15],
            HexDigits.chars()[(v ushr 8) and 15],
            HexDigits.chars()[(v ushr 4) and 15],
            HexDigits.chars()[v and 15],
        )
        // Skip leading zero digits
        var i = 0
        // i ends at the first entry that isn't '0', or at 8. For 0x00001A2F it is 4, so concatFrom
        // receives digits with start index 4.
        while (i < 8) {
            if (digits[i] != '0') break
            i++
        }
        return CharText.concatFrom(digits, i)
    }

    /**
     * Every call returns the same shared Cursor instance.
     */
    @JvmStatic
    fun stateObject(): DataBuffer.Cursor = stateHolder

    /**
     * Swaps the shared holder for a new Cursor, so a caller's changes never land on the instance
     * stateObject hands out; any other cursor is returned as is.
     */
    @JvmStatic
    fun ensureStateHolder(cursor: DataBuffer.Cursor): DataBuffer.Cursor =
        if (cursor === stateHolder) DataBuffer.Cursor() else cursor

    /**
     * Decodes a string from [encodedChars]. [keySeed] holds start, length, shift and rotation;
     * [encoded] marks per char which transform applies, [hash] reverses the result.
     */
    private fun decodeBytes(hash: Boolean, encoded: ByteArray?, keySeed: IntArray, refOut: Array<Any?>) {
        val cursor = DecodeCursor()
        val start = keySeed[0]
        val length = keySeed[1]
        val shift = keySeed[2]
        val rotation = keySeed[3]
        // When encodedChars is set, every char is first mapped through a static method taking one
        // int. The mapped copy replaces table, and encodedChars itself is left unchanged.
        var table = encodedChars
        if (table != null) {
            val size = table.size
            val mapped = CharArray(size)
            var i = 0
            while (i < size) {
                val c = table[i]
                val value = try {
                    val args = arrayOf<Any?>(c.code)
                    // The Method is fetched from ReflectionCache.methods under this key and stored
                    // there after the first lookup, so the lookup by name runs once per key.
                    var method: Any? = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val firstByte = (-nameBytes[3]).toByte()
                        val count = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(firstByte.toInt(), (firstByte + 1).toByte(), count, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the target's exceptions, so rethrowing the cause
                    // surfaces the method's own exception; an exception without a cause is
                    // rethrown as is.
                    throw e.cause ?: e
                }
                mapped[i] = value
                i++
            }
            table = mapped
        }
        var chars = CharArray(length)
        // start + length must lie within table; for start 3 and length 4, chars 3 to 6 are copied.
        System.arraycopy(table, start, chars, 0, length)
        if (encoded != null) {
            val mixed = CharArray(length)
            var previous = '\u0000'
            cursor.position = 0
            while (cursor.position < length) {
                val pos = cursor.position
                val current = chars[cursor.position]
                // Each output char depends on the previous output char, so positions must be
                // handled in order. A byte of 1 selects one two-int method and any other value
                // selects the other.
                if (encoded[pos] == 1.toByte()) {
                    mixed[pos] = try {
                        val args = arrayOf<Any?>(current.code, previous.code)
                        var method: Any? = ReflectionCache.methods.get(1317125068)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            val firstByte = (-nameBytes[3]).toByte()
                            val secondByte = (firstByte + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(firstByte.toInt(), secondByte, secondByte, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1317125068, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    mixed[pos] = try {
                        val args = arrayOf<Any?>(current.code, previous.code)
                        var method: Any? = ReflectionCache.methods.get(253592377)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val firstByte = (-nameBytes[3]).toByte()
                            val count = nameBytes[3]
                            val name = arrayOfNulls<Any>(1)
                            decodeName(firstByte.toInt(), (firstByte + 1).toByte(), count, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(253592377, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // previous is read from the output, not the input, so each result feeds into the
                // next.
                previous = mixed[cursor.position]
                // Advances the cursor
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(-1571968791)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = mixed
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            // This is a left rotation: abcde with rotation 2 becomes cdeab. A rotation above
            // length makes arraycopy throw.
            System.arraycopy(copy, 0, chars, length - rotation, rotation)
            System.arraycopy(copy, rotation, chars, 0, length - rotation)
        }
        val out: CharArray
        // Reversal runs after the rotation, so abcde with rotation 2 and hash set gives baedc;
        // swapping the two steps would change the output.
        if (hash) {
            out = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                out[cursor.position] = chars[length - cursor.position - 1]
                cursor.position++
            }
        } else {
            out = chars
        }
        if (shift > 0) {
            cursor.position = 0
            while (cursor.position < length) {
                // Runs last and subtracts keySeed[2] from every char; with shift 2, 'e' becomes
                // 'c'.
                out[cursor.position] = out[cursor.position] - keySeed[2]
                cursor.position++
            }
        }
        // The decoded string goes out through refOut rather than as a return value.
        refOut[0] = String(out)
    }

    /** Builds a method name from [nameBytes] by summing byte deltas. */
    private fun decodeName(offset: Int, half: Byte, base: Byte, out: Array<Any?>) {
        // half sets the output length: half -3 gives size 7.
        val size = 1 - half * 2
        val source: ByteArray? = nameBytes
        // The first char is base + 107, and each later one adds the next delta from nameBytes.
        // Deltas are read from offset + 5 onward, because index is incremented before each read.
        var value = base + 107
        var index = offset + 4
        val result = ByteArray(size)
        val last = size - 1
        var i = 0
        if (source == null) {
            value = index + last
        }
        while (true) {
            // value stays an Int and only its low eight bits are stored, so sums past 255 wrap.
            result[i] = value.toByte()
            index++
            val next = i + 1
            if (i == last) {
                // Each byte becomes one char with a zero high byte
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = source!![index]
            i = next
            value += delta
        }
    }

    /**
     * A fixed marker that length and countSentinel compare against.
     */
    @JvmStatic
    fun sentinel(): Int = -1234567890

    /**
     * The source table that decodeBytes slices; decodeBytes reads it but never writes it.
     */
    private var encodedChars: CharArray? = charArrayOf('\u98c1')

    /**
     * Delta table read by decodeName; decodeBytes also indexes it to derive decodeName's
     * arguments.
     */
    private val nameBytes = byteArrayOf()

    /**
     * The single Cursor returned by stateObject and replaced by ensureStateHolder.
     */
    private val stateHolder = DataBuffer.Cursor()
}
