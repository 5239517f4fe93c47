/*
 * Hosts a module screen chosen by an action string from the launch intent. onCreate first runs two
 * cached verification passes, then selects the module whose entries match that action, and Content
 * renders it once a shared navigation check passes. Most class names, method names and intent keys
 * are built at run time by the private decode helpers and resolved through reflection. Resolved
 * Method objects are stored in ReflectionCache.methodCache under fixed int keys, so later calls
 * skip the lookup. Each verification pass keeps a result array and a timestamp in static holder
 * fields and reuses the array while the timestamp passes its check. onNewIntent re-reads the
 * action extra: the same action with the check passing keeps this screen, and any other action
 * opens a hosted module and finishes this activity.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.App
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Depends on the base activity's read() and selectModule for the current module, and on the static
 * fields below, which all instances share because they live in the companion.
 */
class HostedModuleActivity : BaseComposeActivity() {
    /**
     * Set from an intent extra in onCreate, with "" when the extra is absent, and compared with
     * the incoming action in onNewIntent to decide whether this activity can stay.
     */
    private lateinit var pendingAction: String

    companion object {
        /**
         * Source table for decodeStringKeyed: each entry goes through a reflected one-argument
         * mapping into a fresh array, so this array itself is never modified.
         */
        private var readChars: CharArray? = charArrayOf()
        /**
         * Source table for decodeCharsKeyed. When it is non-null, every entry is mapped through a
         * reflected call into a new array before any slice is taken.
         */
        private var tableChars: CharArray? = charArrayOf()
        /**
         * Mapped through the same reflected call as readChars to give the table row width used by
         * decodeStringKeyed.
         */
        private var writeChar: Char = '\u54b1'
        /**
         * Read by decodeBytesA, and its element 27 is also used in onCreate to derive the seeds
         * that name the stored-stamp and stored-data fields.
         */
        private val keyBytesA: ByteArray = byteArrayOf()
        /**
         * Read by decodeBytesB, starting at indexSeed + 5. onCreate takes several of its elements
         * as seeds for class and method names.
         */
        private val keyBytesB: ByteArray = byteArrayOf()
        /**
         * Read by decodeBytesC. Its size also serves as a seed in decodeStringKeyed.
         */
        private val keyBytesC: ByteArray = byteArrayOf()
        private val keyLenA = 194
        /**
         * Masked with 0x1f in onCreate to form a value seed for decodeBytesB.
         */
        private val keyLenB = 196
        private val keyLenC = 132
        /**
         * Passed as the second argument to the per-character reflected transform in decodeChars.
         */
        private var seedValue = 661538745
    }

    /**
     * Builds length characters from data. Each one is shifted by offset and passed through a
     * reflected transform keyed by seedValue, and then the result is optionally rotated left by
     * rotation and reversed. rotation must not exceed length, or the array copies throw.
     */
    private fun decodeChars(rotation: Int, reverse: Boolean, data: CharArray, length: Int, offset: Int): String {
        // The loop counter lives in this state object rather than in a local, so the reflected
        // advance call below can move it.
        val state = CharShiftState()
        var result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = data[state.index]
            // The offset is added before the reflected transform, so the transform sees the
            // shifted code, not the raw input character.
            result[state.index] = (state.current.code + offset).toChar()
            val slot = state.index
            val ch = result[slot]
            val key = seedValue
            val decoded = try {
                // The lookup happens only on the first call for this key; later calls reuse the
                // cached Method.
                var method = ReflectionCache.methodCache.get(2055536084)
                if (method == null) {
                    val keyClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    method = keyClass.getMethod(
                        decodeBytesC(0, 0, 0),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(2055536084, method)
                }
                (method as Method).invoke(null, ch.code, key) as Char
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException thrown by Method.invoke so callers see the
                // callee's own exception instead of the reflection wrapper.
                throw e.cause ?: e
            }
            result[slot] = decoded
            // Nothing else in this loop increments state.index, so this reflected call must
            // advance it or the loop would not end.
            try {
                var method = ReflectionCache.methodCache.get(-508744446)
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
        // Left rotation: for length 5, rotation 2 and "abcde", the first copy puts "ab" at
        // positions 3 and 4 and the second puts "cde" at 0 to 2, giving "cdeab".
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
        }
        // The reversing loop also leaves index advancement to the reflected call, and it uses the
        // same cache key as the first loop, so both share one Method.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1]
                try {
                    var method = ReflectionCache.methodCache.get(-508744446)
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
            result = reversed
        }
        return String(result)
    }

    /**
     * Reads four control values from keys: start, length, shift and rotation. keys therefore needs
     * at least four elements, and mask, when given, needs at least length bytes.
     */
    private fun decodeCharsKeyed(keys: IntArray, mask: ByteArray?, reverse: Boolean): String {
        val state = KeyedCharState()
        val start = keys[0]
        val length = keys[1]
        val shift = keys[2]
        val rotation = keys[3]
        // The table is mapped into a new array instead of in place, so tableChars keeps its
        // original contents across calls.
        var table = tableChars
        if (table != null) {
            val mapped = CharArray(table.size)
            var k = 0
            while (k < table.size) {
                val ch = table[k]
                val decoded = try {
                    var method = ReflectionCache.methodCache.get(26989468)
                    if (method == null) {
                        val tableClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = tableClass.getMethod(decodeBytesC(0, 0, 0xb), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(26989468, method)
                    }
                    (method as Method).invoke(null, ch.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[k] = decoded
                k++
            }
            table = mapped
        }
        val chars = CharArray(length)
        // Takes the slice [start, start + length) of the mapped table. An out-of-range slice makes
        // System.arraycopy throw.
        System.arraycopy(table, start, chars, 0, length)
        val masked: CharArray
        // With no mask the slice is used unchanged and masked aliases chars, so the rotation below
        // works directly on that slice.
        if (mask != null) {
            masked = CharArray(length)
            var previous = '\u0000'
            state.position = 0
            while (state.position < length) {
                val slot = state.position
                val ch = chars[state.position]
                // A mask byte of 1 selects one reflected two-argument transform; any other value
                // selects the second one.
                if (mask[state.position] == 1.toByte()) {
                    val decoded = try {
                        var method = ReflectionCache.methodCache.get(1317125068)
                        if (method == null) {
                            val maskClass = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            method = maskClass.getMethod(
                                decodeBytesC(0, 0, 0xf),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1317125068, method)
                        }
                        (method as Method).invoke(null, ch.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    masked[slot] = decoded
                } else {
                    val decoded = try {
                        var method = ReflectionCache.methodCache.get(253592377)
                        if (method == null) {
                            val maskClass = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            method = maskClass.getMethod(
                                decodeBytesC(0, 0, 0xe),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(253592377, method)
                        }
                        (method as Method).invoke(null, ch.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    masked[slot] = decoded
                }
                // The output just produced, not the input, is fed into the next position, so a
                // change to one character affects every later one.
                previous = masked[state.position]
                // As in decodeChars, this reflected call is the only thing that advances
                // state.position in this loop.
                try {
                    var method = ReflectionCache.methodCache.get(-1571968791)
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
            masked = chars
        }
        // Same left rotation as in decodeChars, done in place on masked: length 4, rotation 1
        // turns "wxyz" into "xyzw".
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(masked, 0, copy, 0, length)
            System.arraycopy(copy, 0, masked, length - rotation, rotation)
            System.arraycopy(copy, rotation, masked, 0, length - rotation)
        }
        val ordered: CharArray
        // When reverse is false, ordered aliases masked, so the shift pass below changes that same
        // array.
        if (reverse) {
            ordered = CharArray(length)
            state.position = 0
            while (state.position < length) {
                ordered[state.position] = masked[length - state.position - 1]
                state.position++
            }
        } else {
            ordered = masked
        }
        // Subtracts the shift from every code after reordering; with a shift of 3, 'd' (100)
        // becomes 'a' (97).
        if (shift > 0) {
            state.position = 0
            while (state.position < length) {
                ordered[state.position] = (ordered[state.position].code - keys[2]).toChar()
                state.position++
            }
        }
        return String(ordered)
    }

    // Decodes the characters pairwise against the substitution table, then unmasks each one.
    private fun decodeStringKeyed(data: CharArray, key: Byte, length: Int): String {
        // count is reduced by one when it is odd, so the pair loop below only ever sees complete
        // pairs.
        var count = length
        val state = CharPairState()
        val source = readChars
        val table: CharArray?
        if (source != null) {
            // Each table entry goes through the reflected call stored under key 592732776. The
            // width lookup below uses the same key, so both share one resolved Method.
            val mapped = CharArray(source.size)
            var k = 0
            while (k < source.size) {
                val ch = source[k]
                val decoded = try {
                    var method = ReflectionCache.methodCache.get(592732776)
                    if (method == null) {
                        val tableClass = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        method = tableClass.getMethod(
                            decodeBytesC(0, 0, keyBytesC.size.toByte().toShort()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(592732776, method)
                    }
                    (method as Method).invoke(null, ch.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[k] = decoded
                k++
            }
            table = mapped
        } else {
            table = source
        }
        // width is a Char whose code is used as the number of table columns in every
        // row-and-column index below.
        val width = try {
            var method = ReflectionCache.methodCache.get(592732776)
            if (method == null) {
                val tableClass = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                method = tableClass.getMethod(
                    decodeBytesC(0, 0, keyBytesC.size.toByte().toShort()),
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methodCache.put(592732776, method)
            }
            (method as Method).invoke(null, writeChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(count)
        // An odd trailing character has no partner, so it is unshifted by key alone. For length 5
        // the pairs are (0,1) and (2,3), and index 4 is handled here.
        if (count % 2 != 0) {
            count--
            result[count] = (data[count].code - key).toChar()
        }
        // Skipped when count is 0, which covers empty input and a single character.
        if (count > 1) {
            state.offset = 0
            while (state.offset < count) {
                state.first = data[state.offset]
                state.second = data[state.offset + 1]
                // Identical pairs are not looked up in the table; both characters are just shifted
                // back by key.
                if (state.first == state.second) {
                    result[state.offset] = (state.first.code - key).toChar()
                    result[state.offset + 1] = (state.second.code - key).toChar()
                } else {
                    // firstRow, secondRow, firstColumn and secondColumn are read after this call
                    // and are not assigned beforehand in this method, so the reflected call has to
                    // fill them from state and width.
                    val located = try {
                        var method = ReflectionCache.methodCache.get(-40273166)
                        if (method == null) {
                            val pairClass = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            method = pairClass.getMethod(
                                decodeBytesC(0, 0, 0x39),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-40273166, method)
                        }
                        (method as Method).invoke(
                            null,
                            state, state, width.code,
                            state, state, width.code,
                            state, state, width.code,
                            state, state, width.code,
                            state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // When the returned value equals the second column, a second reflected call
                    // gives the first table index and the second index is computed directly from
                    // its row and column.
                    if (located == state.secondColumn) {
                        val firstIndex = try {
                            var method = ReflectionCache.methodCache.get(2034981593)
                            if (method == null) {
                                val pairClass = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                method = pairClass.getMethod(
                                    decodeBytesC(0, 0, 0x37),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(2034981593, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code,
                                width.code, state, state,
                                width.code, width.code, state,
                                width.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Row-major index: row 2, column 3 in a table 5 wide gives 2 * 5 + 3 = 13.
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        result[state.offset] = table!![firstIndex]
                        result[state.offset + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Adding width - 1 before the modulus keeps the result non-negative: with
                        // width 5, column 0 becomes 4 and column 3 becomes 2.
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstIndex = state.firstRow * width.code + state.firstColumn
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        result[state.offset] = table!![firstIndex]
                        result[state.offset + 1] = table[secondIndex]
                    } else {
                        // Otherwise the columns are swapped between the rows: with width 5, first
                        // at (1,2) and second at (3,4), the indices are 1*5+4 = 9 and 3*5+2 = 17.
                        val firstIndex = state.firstRow * width.code + state.secondColumn
                        val secondIndex = state.secondRow * width.code + state.firstColumn
                        result[state.offset] = table!![firstIndex]
                        result[state.offset + 1] = table[secondIndex]
                    }
                }
                state.offset += 2
            }
        }
        // The XOR runs over every output position, including the odd trailing character, and is
        // applied after the table step.
        for (i in result.indices) {
            val d = result[i].code
            result[i] = (d xor 13722).toChar()
        }
        return String(result)
    }

    /**
     * Produces a byte string whose first byte is valueSeed * 54 + 65 and whose later bytes each
     * subtract the next key byte and 2. For example, if the next key byte were 3, a first byte of
     * 65 would be followed by 60.
     */
    private fun decodeBytesA(indexSeed: Int, valueSeed: Byte, lengthSeed: Byte): String {
        // lengthSeed 0 gives 23 bytes and lengthSeed 1 gives 5; larger seeds make the length
        // negative and ByteArray throws.
        val length = 23 - lengthSeed * 18
        var position = -1
        var keyIndex = 8 - indexSeed * 4
        val key = keyBytesA
        // The arithmetic is in Int, and toByte keeps only the low eight bits, so values outside
        // -128..127 wrap around.
        var current = valueSeed * 54 + 65
        val result = ByteArray(length)
        val last = length - 1
        if (key == null) {
            current = -keyIndex + last - 2
            keyIndex++
        }
        while (true) {
            position++
            result[position] = current.toByte()
            if (position == last) {
                break
            }
            // Reads keyBytesA from 8 - indexSeed * 4 upward, one byte per output byte after the
            // first. An index outside the array throws.
            current = -key[keyIndex] + current - 2
            keyIndex++
        }
        // ISO-8859-1 maps each byte to exactly one character, so the string length equals the byte
        // count.
        return String(result, Charsets.ISO_8859_1)
    }

    /**
     * Same scheme as decodeBytesA with other constants: length 35 - lengthSeed * 15, first byte
     * 119 - valueSeed * 2, and 10 subtracted per step along with the key byte.
     */
    private fun decodeBytesB(valueSeed: Byte, indexSeed: Short, lengthSeed: Int): String {
        val length = 35 - lengthSeed * 15
        val key = keyBytesB
        // keyIndex is incremented before each read, so the first key byte used is at indexSeed +
        // 5.
        var keyIndex = indexSeed + 4
        var current = 119 - valueSeed * 2
        val result = ByteArray(length)
        if (key == null) {
            current = -length + current - 10
        }
        var position = 0
        while (true) {
            val next = position + 1
            result[position] = current.toByte()
            if (next == length) {
                break
            }
            // Increments before the read, unlike decodeBytesA, which reads first and then
            // increments.
            keyIndex++
            current = -key[keyIndex] + current - 10
            position = next
        }
        return String(result, Charsets.ISO_8859_1)
    }

    /**
     * With lengthSeed 0 the length is 1, so the loop stops after the first byte and never touches
     * keyBytesC. The result is then the single byte 122 - valueSeed.
     */
    private fun decodeBytesC(indexSeed: Short, lengthSeed: Int, valueSeed: Short): String {
        var keyIndex = indexSeed * 2 + 4
        var position = -1
        // Every call in this file passes lengthSeed 0, so each method name obtained through this
        // helper is one character long.
        val length = 1 - lengthSeed * 3
        val key = keyBytesC
        var current = 122 - valueSeed
        val result = ByteArray(length)
        val last = length - 1
        if (key == null) {
            keyIndex++
            current += -last
        }
        while (true) {
            position++
            result[position] = current.toByte()
            if (position == last) {
                break
            }
            val b = key[keyIndex]
            keyIndex++
            current += -b
        }
        return String(result, Charsets.ISO_8859_1)
    }

    /**
     * Runs two verification passes, each cached in static fields, then reads the intent extras and
     * selects the module. super.onCreate comes last, after all of this.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Restores the stored guard state while its timestamp is still valid, otherwise recomputes and stores it.
        val expired = try {
            // The holder class is loaded the same way in all four places in this pass, and the
            // field names differ only in the seed: the negated keyBytesA[27] names the stamp field
            // and keyBytesA[27] + 1 names the data field.
            val stampHolder = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
            val stampKey = (-keyBytesA[27]).toByte()
            val stamp = stampHolder.getField(decodeBytesA(stampKey.toInt(), stampKey, stampKey)).getLong(null)
            // -1 marks a stamp that was never written, which forces recomputation.
            if (stamp == -1L) {
                true
            } else {
                val clock = Class.forName(decodeCharsKeyed(intArrayOf(), byteArrayOf(), false).intern())
                val now = clock.getDeclaredMethod(decodeCharsKeyed(intArrayOf(), byteArrayOf(), false).intern())
                    .invoke(null) as Long
                // The stored stamp plus a fixed window is compared with the current time returned
                // by a reflected static method.
                stamp + 4611686018427387873L < now
            }
        } catch (e: Exception) {
            // Any failure while reading the stamp or the clock is replaced by a bare
            // RuntimeException with no cause.
            throw RuntimeException()
        }
        val guard: Array<Any?>?
        if (!expired) {
            val guardHolder = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
            val dataKey = (keyBytesA[27] + 1).toByte()
            val saved = guardHolder.getField(decodeBytesA(dataKey.toInt(), dataKey, dataKey)).get(null)
            guard = try {
                var method = ReflectionCache.methodCache.get(943238263)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u9bf0', 2607, 48) as Class<*>).getMethod(
                        "ActivityViewModelLazyKt",
                        Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(943238263, method)
                }
                (method as Method).invoke(null, saved, 1052428488, 0) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Falls back to a reflected static getter when the base context is not yet attached.
            var context: Context? = getBaseContext()
            if (context == null) {
                val contextOwner = Class.forName(decodeCharsKeyed(intArrayOf(), byteArrayOf(), false).intern())
                context = contextOwner.getMethod(decodeCharsKeyed(intArrayOf(), byteArrayOf(), true).intern())
                    .invoke(null) as Context?
            }
            if (context != null) {
                context = context.applicationContext
            }
            // An int derived reflectively from this activity instance is one of the inputs to the
            // computation.
            val identity = Class.forName(
                decodeChars(16, true, charArrayOf(), 16, 257).intern()
            ).getMethod(
                decodeChars(12, true, charArrayOf(), 16, 261).intern(), Any::class.java
            ).invoke(null, this) as Int
            // Recomputes the result array from the application context, that int and the same
            // fixed constant used on the reuse path.
            guard = try {
                val checkClass = Class.forName(
                    decodeBytesB(
                        (keyLenB and 0x1f).toByte(),
                        keyBytesB[27].toShort(),
                        (keyBytesB[27] + 1).toByte().toInt()
                    )
                )
                checkClass.getMethod(
                    decodeBytesB(
                        (keyBytesB[33] - 1).toByte(),
                        keyBytesB[45].toShort(),
                        (-keyBytesB[16]).toByte().toInt()
                    ),
                    Context::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                ).invoke(null, context, identity, 1052428488) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The array and its stamp are cached only when a context was found, so a null context
            // means recomputing on every call.
            if (context != null) {
                val guardHolder = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val dataKey = (keyBytesA[27] + 1).toByte()
                guardHolder.getField(decodeBytesA(dataKey.toInt(), dataKey, dataKey)).set(null, guard)
                val now = try {
                    val clock = Class.forName(decodeCharsKeyed(intArrayOf(), byteArrayOf(), false).intern())
                    clock.getDeclaredMethod(decodeCharsKeyed(intArrayOf(), byteArrayOf(), false).intern())
                        .invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The stamp is written after the data field. A later onCreate therefore reuses the
                // data only once a fresh stamp accompanies it.
                val stampHolder = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val stampKey = (-keyBytesA[27]).toByte()
                stampHolder.getField(decodeBytesA(stampKey.toInt(), stampKey, stampKey)).set(null, now)
            }
        }
        // Requires the array to hold IntArrays at indices 0, 1 and 2. A null array or other
        // element types throw here.
        val expected = (guard!![1] as IntArray)[0]
        val actual = (guard[0] as IntArray)[0]
        // Both branches end with the same cached call on guard[2][0]; a mismatch only adds the
        // reflected report call first.
        if (actual == expected) {
            val slot = (guard[2] as IntArray)[0]
            try {
                var method = ReflectionCache.methodCache.get(943238263)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u9bf0', 2607, 48) as Class<*>).getMethod(
                        "ActivityViewModelLazyKt",
                        Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(943238263, method)
                }
                (method as Method).invoke(null, guard, slot, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // The report value is the difference of the two ints (actual XOR expected) XORed into
            // a fixed 64-bit pattern, so equal ints would leave only the pattern.
            val report = -0x567b34e100000000L xor (actual xor expected).toLong()
            try {
                val reportClass = Class.forName(decodeCharsKeyed(intArrayOf(), byteArrayOf(), false).intern())
                val reportKey = (-keyBytesB[34]).toByte()
                reportClass.getMethod(
                    decodeBytesB(reportKey, 37, keyBytesB[33].toInt()),
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                ).invoke(null, report, -1450914913L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val slot = (guard[2] as IntArray)[0]
            try {
                var method = ReflectionCache.methodCache.get(943238263)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u9bf0', 2607, 48) as Class<*>).getMethod(
                        "ActivityViewModelLazyKt",
                        Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(943238263, method)
                }
                (method as Method).invoke(null, guard, slot, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The extra is removed after use, so a later read of the same intent does not apply the
        // orientation change again.
        if (getIntent()?.extras?.getBoolean(
                decodeChars(4, true, charArrayOf(), 46, 265).intern()
            ) == true
        ) {
            // 10 is ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR.
            setRequestedOrientation(10)
            getIntent().removeExtra(
                decodeChars(4, true, charArrayOf(), 46, 265).intern()
            )
        }
        // 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, so the window resizes when
        // the keyboard opens.
        getWindow().setSoftInputMode(16)
        // Defaults to "" when the extra is missing, which keeps the lateinit field initialized for
        // onNewIntent.
        pendingAction = getIntent()?.extras?.getString(
            decodeChars(22, false, charArrayOf(), 27, 266).intern()
        ) ?: ""
        // Takes the first lifecycle module that has any entry whose write() equals pendingAction.
        // When nothing matches, module is null and selectModule receives null.
        val module = App.read().lifecycle.firstOrNull { candidate ->
            candidate.write().any { it.write() == pendingAction }
        }
        selectModule(module)
        // Looks up the matching entry in the now-selected module again and passes its action, or
        // null, back through write.
        val action = read()?.write()?.firstOrNull { it.write() == pendingAction }?.action()
        read()?.write(action)

        // The second pass uses another holder class with the seeds reversed: keyBytesA[27] + 1
        // names the stamp field here and the negated value names the data field.
        val sessionStamp = try {
            val stampHolder = ReflectionCache.loadClass('\ucde1', 289, 14) as Class<*>
            val stampKey = (keyBytesA[27] + 1).toByte()
            stampHolder.getField(decodeBytesA(stampKey.toInt(), stampKey, stampKey)).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        var sessionValid = false
        // As in the first pass, -1 means never stored; the data is reused only while stamp plus
        // window is at or after the current time.
        if (sessionStamp != -1L) {
            val deadline = sessionStamp + 4611686018427387908L
            val now = try {
                val clock = Class.forName(decodeCharsKeyed(intArrayOf(), byteArrayOf(), false).intern())
                clock.getDeclaredMethod(decodeCharsKeyed(intArrayOf(), byteArrayOf(), false).intern())
                    .invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            sessionValid = deadline >= now
        }
        val session: Array<Any?>?
        if (sessionValid) {
            // Reuse goes through a different cached method, key -2137201328, with its own fixed
            // constant.
            val sessionHolder = ReflectionCache.loadClass('\ucde1', 289, 14) as Class<*>
            val dataKey = (-keyBytesA[27]).toByte()
            val saved = sessionHolder.getField(decodeBytesA(dataKey.toInt(), dataKey, dataKey)).get(null)
            session = try {
                var method = ReflectionCache.methodCache.get(-2137201328)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 2379, 48) as Class<*>).getMethod(
                        "IconCompatParcelizer",
                        Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-2137201328, method)
                }
                (method as Method).invoke(null, saved, 1426820643, 0) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Unlike the first pass, this branch stores the computed array and stamp whether or
            // not a context was found.
            var sessionContext: Context? = getBaseContext()
            if (sessionContext == null) {
                val contextOwner = Class.forName(decodeCharsKeyed(intArrayOf(), byteArrayOf(), false).intern())
                sessionContext = contextOwner.getMethod(decodeCharsKeyed(intArrayOf(), byteArrayOf(), true).intern())
                    .invoke(null) as Context?
            }
            // The computation takes the application context, the same instance-derived int, 0 and
            // a fixed constant.
            val applicationContext = if (sessionContext != null) sessionContext.applicationContext else sessionContext
            val identity = Class.forName(
                decodeChars(16, true, charArrayOf(), 16, 257).intern()
            ).getMethod(
                decodeChars(12, true, charArrayOf(), 16, 261).intern(), Any::class.java
            ).invoke(null, this) as Int
            val computed = try {
                val sessionClass = Class.forName(decodeCharsKeyed(intArrayOf(), byteArrayOf(), true).intern())
                val methodKey = (-keyBytesB[34]).toByte()
                sessionClass.getMethod(
                    decodeBytesB(methodKey, 37, keyBytesB[33].toInt()),
                    Context::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, applicationContext, identity, 0, 1426820643) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val sessionHolder = ReflectionCache.loadClass('\ucde1', 289, 14) as Class<*>
            val dataKey = (-keyBytesA[27]).toByte()
            // Writes the data before the stamp, in the same order as the first pass.
            sessionHolder.getField(decodeBytesA(dataKey.toInt(), dataKey, dataKey)).set(null, computed)
            val now = try {
                val clock = Class.forName(decodeCharsKeyed(intArrayOf(), byteArrayOf(), false).intern())
                clock.getDeclaredMethod(decodeCharsKeyed(intArrayOf(), byteArrayOf(), false).intern())
                    .invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionCache.loadClass('\ucde1', 289, 14) as Class<*>
            val stampKey = (keyBytesA[27] + 1).toByte()
            stampHolder.getField(decodeBytesA(stampKey.toInt(), stampKey, stampKey)).set(null, now)
            session = computed
        }
        // This pass reads element 4 as the slot, so the array needs at least five IntArray-typed
        // entries at the indices used.
        val expectedSession = (session!![1] as IntArray)[0]
        val actualSession = (session[0] as IntArray)[0]
        // The equal and unequal branches both finish with the same cached call on session[4][0].
        if (actualSession == expectedSession) {
            val slot = (session[4] as IntArray)[0]
            try {
                var method = ReflectionCache.methodCache.get(-2137201328)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 2379, 48) as Class<*>).getMethod(
                        "IconCompatParcelizer",
                        Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-2137201328, method)
                }
                (method as Method).invoke(null, session, slot, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // On a mismatch, two further reflected calls on the array run before the report, and
            // their results are collected in this list.
            val results = ArrayList<Any?>()
            val first = try {
                var method = ReflectionCache.methodCache.get(395396976)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 2379, 48) as Class<*>)
                        .getMethod("IconCompatParcelizer", Array<Any>::class.java)
                    ReflectionCache.methodCache.put(395396976, method)
                }
                (method as Method).invoke(null, session)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            results.add(first)
            val second = try {
                var method = ReflectionCache.methodCache.get(-1360645796)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 2379, 48) as Class<*>)
                        .getMethod("read", Array<Any>::class.java)
                    ReflectionCache.methodCache.put(-1360645796, method)
                }
                (method as Method).invoke(null, session)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            results.add(second)
            // Same report scheme as the first pass, with its own 64-bit pattern and a different
            // second argument.
            val report = (expectedSession xor actualSession).toLong() xor 0x25604e1700000000L
            try {
                val reportClass = Class.forName(decodeCharsKeyed(intArrayOf(), byteArrayOf(), true).intern())
                reportClass.getMethod(
                    decodeBytesB(
                        (keyBytesB[33] - 1).toByte(),
                        keyBytesB[45].toShort(),
                        (-keyBytesB[16]).toByte().toInt()
                    ),
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                ).invoke(null, report, 627068447L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val slot = (session[4] as IntArray)[0]
            try {
                var method = ReflectionCache.methodCache.get(-2137201328)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 2379, 48) as Class<*>).getMethod(
                        "IconCompatParcelizer",
                        Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-2137201328, method)
                }
                (method as Method).invoke(null, session, slot, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Runs after all checks and the module selection, so selectModule and read() are used
        // before the base class's onCreate.
        super.onCreate(savedInstanceState)
    }

    /**
     * Renders only when the reflected check on the shared navigation state returns true. The
     * intent extras are copied into the navigation data before rendering, so the module sees them.
     */
    @Composable
    override fun Content() {
        val navState = CommonApp.read.write()
        if (CommonApp.read(
                arrayOf<Any?>(navState), 1443621523, -1443621517, System.identityHashCode(navState)
            ) as Boolean
        ) {
            val navData = App.read().navigation().navData
            val intentExtras = getIntent()?.getExtras()
            navData.putAll(intentExtras)
            read()?.Render()
        }
    }

    /**
     * Reads the running Application through the static ActivityThread.currentApplication method; a
     * null result makes the cast to Context throw.
     */
    private fun currentApplicationContext(): Context =
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext

    /**
     * Decodes the extra key at run time and reads the action string. The same action with the
     * navigation check passing keeps this activity; anything else launches a new hosted module and
     * finishes this one.
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without extras the action becomes "", which equals pendingAction when onCreate also
        // found no action.
        val str = intent?.getExtras()?.let { extras ->
            val firstClass = Class.forName(
                decodeStringKeyed(
                    charArrayOf(),
                    (currentApplicationContext().resources.getString(R.string.pin_setup_confirm_button)
                        .substring(0, 4).length + 64).toByte(),
                    currentApplicationContext().packageName.codePointAt(4) - 90
                )
            )
            // The length term is 1 whenever the resource has at least 14 characters, so this
            // length argument is 18. Shorter text makes substring throw.
            val firstMethod = decodeStringKeyed(
                charArrayOf(),
                (currentApplicationContext().resources.getString(R.string.pago_payment_error_ebloc_title)
                    .substring(20, 21).codePointAt(0) + 20).toByte(),
                currentApplicationContext().resources
                    .getString(R.string.savings_settings_close_account_dialog_message)
                    .substring(13, 14).length + 17
            )
            // keyRotation, keyLength and keyOffset are all taken from the package name of a
            // reflectively obtained context and then passed to decodeChars to build the extra key.
            val keyRotation = (firstClass.getMethod(firstMethod).invoke(null) as Context)
                .applicationContext.packageName.length + 11
            val secondClass = Class.forName(
                decodeStringKeyed(
                    charArrayOf(),
                    (currentApplicationContext().packageName.codePointAt(6) - 40).toByte(),
                    currentApplicationContext().packageName.codePointAt(5) - 88
                )
            )
            val secondMethod = decodeStringKeyed(
                charArrayOf(),
                (currentApplicationContext().packageName.codePointAt(9) + 22).toByte(),
                currentApplicationContext().resources.getString(R.string.tnc_dialog_description)
                    .substring(40, 41).length + 17
            )
            val keyLength = (secondClass.getMethod(secondMethod).invoke(null) as Context)
                .applicationContext.packageName.length + 16
            val thirdClass = Class.forName(
                decodeStringKeyed(
                    charArrayOf(),
                    (currentApplicationContext().packageName.length + 57).toByte(),
                    currentApplicationContext().resources.getString(R.string.bt_pay_kids_relationship_father)
                        .substring(1, 2).length + 25
                )
            )
            val thirdMethod = decodeStringKeyed(
                charArrayOf(),
                (currentApplicationContext().packageName.codePointAt(6) + 11).toByte(),
                currentApplicationContext().resources
                    .getString(R.string.pago_add_person_second_checkbox_conditions)
                    .substring(81, 87).codePointAt(2) - 83
            )
            val keyOffset = (thirdClass.getMethod(thirdMethod).invoke(null) as Context)
                .applicationContext.packageName.codePointAt(0) + 152
            // Returns null when the extra is absent; the elvis operator then turns that null into
            // "".
            extras.getString(decodeChars(keyRotation, false, charArrayOf(), keyLength, keyOffset).intern())
        } ?: ""
        // The early return applies only when the action is unchanged and the check passes; after
        // it, this activity stays and is not finished.
        if (pendingAction == str) {
            val navState = CommonApp.read.write()
            if (CommonApp.read(
                    arrayOf<Any?>(navState), 1443621523, -1443621517, System.identityHashCode(navState)
                ) as Boolean
            ) {
                // Sets the navigation state to its current value without changing it.
                CommonApp.read.write().navigation().setNavState { it }
                return
            }
        }
        // finish() runs right after the launch request, so this activity closes as the new module
        // opens.
        openHostedModule(str)
        finish()
    }

    /**
     * Builds a hosted-module intent from the shared factory, wraps it in a launch request for the
     * given id, and submits it with extra flags.
     */
    private fun openHostedModule(hostedModuleId: String) {
        val factory = HostedWebModuleIntent.factory
        val moduleIntent = HostedWebModuleIntent.Factory.create(
            arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
        ) as HostedWebModuleIntent
        val request = HostedWebModuleIntent.write(
            arrayOf<Any?>(moduleIntent, hostedModuleId, false, false, false, 14), 413401022, -413401016, 14
        ) as ModuleLaunchRequest
        // 603979776 is 0x24000000, the same bits as Intent.FLAG_ACTIVITY_SINGLE_TOP |
        // FLAG_ACTIVITY_CLEAR_TOP.
        ModuleLaunchRequest.write(
            arrayOf<Any?>(request.withFlags(603979776)), -1674834824, 1674834826,
            System.currentTimeMillis().toInt()
        )
    }

    /**
     * These four overrides only forward to the base class; anything added should keep the super
     * call, which Android requires for these lifecycle methods.
     */
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }
}
