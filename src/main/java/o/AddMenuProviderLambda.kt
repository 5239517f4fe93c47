/*
 * Implements a three-argument composable lambda as a singleton. invoke casts its arguments and
 * passes them to write, which either skips the group or brackets it with trace start and end
 * events. The trace label is built at call time by decodeString, which turns encodedChars into
 * text through methods looked up by reflection and cached in ReflectionCache under integer keys.
 * decodeStringTable supplies the names of those methods. The init block calls initKeys first, so
 * key and encodedChars are set before any decode.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 matches the three invoke parameters. Because this is an object, every call shares the
 * fields below.
 */
internal object AddMenuProviderLambda : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Passed to the transform method for every character in decodeString. It is assigned by
     * initKeys during init.
     */
    private var key: Long = 0L
    /**
     * decodeString reads index offset plus position from this array, so its length must cover
     * offset plus length for any call.
     */
    private var encodedChars: CharArray = charArrayOf()
    /**
     * Holds the deltas that decodeStringTable adds cumulatively, one per output byte after the
     * first.
     */
    private val stringTable: ByteArray = byteArrayOf()
    private val stringTableSize: Int = 18
    /**
     * counterA and counterB are stepped against each other inside decodeString, and each stored
     * value stays in 0..127.
     */
    private var counterA: Int = 0
    private var counterB: Int = 1
    private var flowCounter: Int = 0
    private var flowState: Int = 1

    init {
        // Runs before the counter step so that key is set before any decode.
        initKeys()
        val step = flowCounter + 13
        flowState = step % 128
        val parity = step % 2
    }

    // Decodes `length` characters of encodedChars starting at `offset` into out[0].
    private fun decodeString(length: Int, mask: Char, offset: Int, out: Array<Any?>) {
        // Works in two passes. The first pass fills values with one transformed long per position.
        // The second pass narrows those longs to chars and builds the string.
        try {
            val cursor = CharCursor()
            val values = LongArray(length)
            cursor.position = 0
            // This loop ends only through the return below or a thrown exception.
            while (true) {
                if (cursor.position >= length) {
                    // The second pass resets the shared cursor to 0 and walks the same range
                    // again.
                    val chars = CharArray(values.size)
                    cursor.position = 0
                    while (cursor.position < length) {
                        val step = counterA + 43
                        counterB = step % 128
                        // Converting through toInt().toChar() keeps only the low 16 bits of each
                        // computed long.
                        chars[cursor.position] = values[cursor.position].toInt().toChar()
                        try {
                            // The Method is memoized under a fixed key. The first call resolves
                            // the class and name, and later calls reuse the cached value.
                            var advance = ReflectionCache.methodCache.get(-583565890)
                            if (advance == null) {
                                val cursorClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val one: Byte = 1
                                val zero = (one - 1).toByte()
                                val name = arrayOfNulls<Any?>(1)
                                // With count 0, decodeStringTable returns a one-character name
                                // that depends only on the seed argument.
                                decodeStringTable(one.toInt(), zero, zero.toInt(), name)
                                advance = cursorClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-583565890, advance)
                            }
                            (advance as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            // Unwraps the reflective wrapper so that callers see the exception the
                            // target method threw.
                            throw e.cause ?: e
                        }
                        if (step % 2 == 0) {
                            val crash = 92 / 0
                        }
                    }
                    // The result goes back through out[0] because the method returns Unit.
                    val result = String(chars)
                    val step = counterB + 71
                    counterA = step % 128
                    out[0] = result
                    return
                } else {
                    val index = cursor.position
                    val source = encodedChars
                    val sourceIndex = cursor.position
                    // Reads encodedChars at position plus offset. An offset or length past the
                    // array end throws here.
                    val encoded = source[sourceIndex + offset]
                    val decoded = try {
                        var lookup = ReflectionCache.methodCache.get(-1906896943)
                        if (lookup == null) {
                            val lookupClass = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                            val zero: Byte = 0
                            val shift = zero
                            val name = arrayOfNulls<Any?>(1)
                            decodeStringTable(zero.toInt(), shift, shift.toInt(), name)
                            lookup = lookupClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1906896943, lookup)
                        }
                        (lookup as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = cursor.position.toLong()
                    val currentKey = key
                    // Combines the looked-up value with the position, the shared key and the mask
                    // character's code.
                    val transformed = try {
                        var transform = ReflectionCache.methodCache.get(-1618389283)
                        if (transform == null) {
                            transform = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1618389283, transform)
                        }
                        (transform as Method).invoke(null, decoded, position, currentKey, mask.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Uses index, which was captured before the cursor moves, so the value lands
                    // in the slot for the character just read.
                    values[index] = transformed
                    try {
                        var advance = ReflectionCache.methodCache.get(-583565890)
                        if (advance == null) {
                            val cursorClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val one: Byte = 1
                            val zero = (one - 1).toByte()
                            val name = arrayOfNulls<Any?>(1)
                            decodeStringTable(one.toInt(), zero, zero.toInt(), name)
                            advance = cursorClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-583565890, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        } catch (undeclared: Throwable) {
            // Re-throws the caught throwable unchanged; the Nothing return type lets this stand
            // where a value is expected.
            throw rethrow(undeclared)
        }
    }

    /**
     * Throws ClassCastException if p1 or p2 have the wrong types. Any Number is accepted for p3
     * and truncated by toInt.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = flowState + 67
        flowCounter = step % 128
        write(p1 as SnapshotContextElementKt, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        if (step % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        val nextStep = flowState + 87
        flowCounter = nextStep % 128
        return unit
    }

    fun write(kt: SnapshotContextElementKt, composer: Composer, changed: Int) {
        // 0x51 selects bits 0, 4 and 6. The group skips only when bit 4 is set, bits 0 and 6 are
        // clear, and the composer allows skipping. For example, changed 16 gives 16 and skips,
        // while changed 17 gives 17 and does not.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val step = flowState + 11
            flowCounter = step % 128
            composer.skipToGroupEnd()
            val nextStep = flowState + 27
            flowCounter = nextStep % 128
            return
        }
        // The label is decoded only while tracing, so untraced compositions skip the reflective
        // decode. This call reads encodedChars indices 0 through 108.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any?>(1)
            decodeString(109, '\u0000', 0, name)
            traceEventStart(-2047778091, changed, -1, (name[0] as String).intern())
            val step = flowState + 103
            flowCounter = step % 128
        }
        // No work runs between start and end, so the end event follows the start directly.
        if (isTraceInProgress()) {
            val step = flowState + 119
            flowCounter = step % 128
            traceEventEnd()
        }
    }

    private fun initKeys() {
        encodedChars = charArrayOf()
        key = -1264782932368415897L
    }

    // Builds a method name from stringTable; each byte maps directly to one char.
    private fun decodeStringTable(seed: Int, shift: Byte, count: Int, out: Array<Any?>) {
        // value starts at seed*4+112 and index starts at 4-shift*3. The output holds count*3+1
        // bytes. For example, count 0 gives 1 byte and reads no table entry, while count 2 gives 7
        // bytes and reads six entries from index onward.
        var value = seed * 4 + 112
        var index = 4 - shift * 3
        val table = stringTable
        var pos = -1
        val size = count * 3 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        if (table == null) {
            value += index
            index++
        }
        while (true) {
            pos++
            bytes[pos] = value.toByte()
            if (pos == last) {
                // Each byte is masked to 0..255 before becoming a char, so negative bytes map to
                // codes 128 to 255.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            value += table[index]
            index++
        }
    }

    private fun rethrow(thrown: Throwable): Nothing = throw thrown
}
