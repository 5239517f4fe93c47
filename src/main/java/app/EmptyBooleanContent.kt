/*
 * Acts as a three-argument Compose content lambda: invoke casts its arguments and hands the
 * Composer and change flags to Render, which either skips the group or brackets an empty body with
 * trace events. The trace section names are rebuilt at run time, by decrypt_string from a
 * character grid taken from charTable and by toString from entries of charTable2. Both decoders
 * call helper methods loaded by reflection, and buildString and decodeHelper produce those helper
 * names. Each Method is cached in ReflectionCache.methodCache under a fixed integer key, so it is
 * looked up once. The counter and seed fields are plain vars on the single shared object; most
 * calls change them, and their parity picks between branches.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambda `(Boolean, Composer, Int)` whose body is empty;
 * it only emits trace events when tracing is on.
 */
internal object EmptyBooleanContent : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * Source characters for the decoding grid; decrypt_string maps each one through a reflective
     * helper before using it.
     */
    private var charTable: CharArray? = null
    /**
     * Passed through the same helper as charTable; the code of the result is the grid row width.
     */
    private var gridSizeChar: Char = '\u0000'
    private val byteTable: ByteArray = ByteArray(0)
    private const val BYTE_TABLE_SEED: Int = 247
    /**
     * Each counter and seed update below takes % 128, so these values stay within 0..127.
     */
    private var counterA: Int = 0
    private var counterB: Int = 1
    private var seedA: Int = 0
    private var seedB: Int = 1

    /**
     * Runs before the later property initializers and init block, so charTable and gridSizeChar
     * are set first.
     */
    init {
        initTables()
        val step = seedA + 17
        seedB = step % 128
        if (step % 2 == 0) {
            val unused = 12 / 0
        }
    }

    /**
     * Calling this again replaces charTable and gridSizeChar with the same values.
     */
    internal fun initTables() {
        charTable = CharArray(0)
        gridSizeChar = '\u54b3'
    }

    /**
     * Decodes [key] two characters at a time against the character grid and
     * stores the resulting string in out[0].
     */
    private fun decrypt_string(
        start: Byte,
        length: Int,
        key: CharArray,
        out: Array<Any?>
    ) {
        var count = length
        // Holds the pair index and the two rows and columns that the reflective helpers read and
        // the grid lookups below use.
        val state = CipherState()
        val table = charTable
        val chars: CharArray?
        if (table != null) {
            counterA = (counterB + 101) % 128
            val size = table.size
            val converted = CharArray(size)
            var i = 0
            while (i < size) {
                counterB = (counterA + 33) % 128
                val mapped = try {
                    // Cache first; on a miss the class is loaded, buildString supplies the method
                    // name, and the Method taking one int is stored for later calls.
                    var method = ReflectionCache.methodCache.get(592732776)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, 0, 0x35.toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(592732776, method)
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap failures, so the cause is rethrown to surface the
                    // helper's own exception; with no cause, the wrapper itself is rethrown.
                    throw e.cause ?: e
                }
                converted[i] = mapped
                i++
                counterA = (counterB + 73) % 128
            }
            chars = converted
        } else {
            chars = table
        }

        // Grid cells are laid out row by row, so a cell index is row * gridWidth + column; with
        // width 5, row 2, column 3 gives 13.
        val gridWidth = try {
            var method = ReflectionCache.methodCache.get(592732776)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                buildString(0, 0, 0x35.toByte(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(592732776, method)
            }
            (method as Method).invoke(null, gridSizeChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val decryptedLength = CharArray(count)
        // An odd length leaves one character outside the pairs; it is only shifted down by start,
        // not looked up in the grid.
        if (count % 2 != 0) {
            val step = counterB + 93
            counterA = step % 128
            if (step % 2 != 0) {
                count += 35
                decryptedLength[count] = (key[count].code - start).toChar()
            } else {
                // For length 7, count becomes 6: key[6] goes straight to slot 6 and the loop then
                // handles pairs (0,1), (2,3), (4,5).
                count--
                decryptedLength[count] = (key[count].code - start).toChar()
            }
        }
        if (count > 1) {
            state.index = 0
            while (state.index < count) {
                counterB = (counterA + 93) % 128
                state.firstChar = key[state.index]
                state.secondChar = key[state.index + 1]
                // Two equal characters have no grid rule, so each is just shifted down by start.
                if (state.firstChar == state.secondChar) {
                    decryptedLength[state.index] =
                        (state.firstChar.code - start).toChar()
                    decryptedLength[state.index + 1] =
                        (state.secondChar.code - start).toChar()
                } else {
                    // The code below reads the rows and columns from state after this call; the
                    // returned position picks the branch.
                    val position = try {
                        val args = arrayOf<Any?>(
                            state, state, gridWidth.code,
                            state, state, gridWidth.code,
                            state, state, gridWidth.code,
                            state, state, gridWidth.code,
                            state
                        )
                        var method = ReflectionCache.methodCache.get(-40273166)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildString(0, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-40273166, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Here the first cell comes from another helper and the second is read
                    // straight from secondRow and secondColumn.
                    if (position == state.secondColumn) {
                        val firstIndex = try {
                            val args = arrayOf<Any?>(
                                state, state, gridWidth.code, gridWidth.code,
                                state, state, gridWidth.code, gridWidth.code,
                                state, gridWidth.code, state
                            )
                            var method = ReflectionCache.methodCache.get(2034981593)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildString(0, 0, 2, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(2034981593, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                        decryptedLength[state.index] = chars!![firstIndex]
                        decryptedLength[state.index + 1] = chars[secondIndex]
                    } else {
                        // Same row: both columns step one left, wrapping around. Adding width - 1
                        // before % keeps the value non-negative: width 5, column 0 gives (0 + 4) %
                        // 5 = 4.
                        if (state.firstRow == state.secondRow) {
                            counterA = (counterB + 123) % 128
                            state.firstColumn =
                                (state.firstColumn + gridWidth.code - 1) % gridWidth.code
                            state.secondColumn =
                                (state.secondColumn + gridWidth.code - 1) % gridWidth.code
                            val firstIndex = state.firstRow * gridWidth.code + state.firstColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            decryptedLength[state.index] = chars!![firstIndex]
                            decryptedLength[state.index + 1] = chars[secondIndex]
                        } else {
                            // Different rows: the columns are swapped, taking the other two
                            // corners of the rectangle. With width 5, (1,2) and (3,4) give indices
                            // 1*5+4 = 9 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * gridWidth.code + state.secondColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.firstColumn
                            decryptedLength[state.index] = chars!![firstIndex]
                            decryptedLength[state.index + 1] = chars[secondIndex]
                        }
                    }
                }
                // Steps over the pair just written.
                state.index += 2
            }
        }
        // Every slot, including the odd tail character, is XORed with 0x359a as the last step.
        for (i in 0 until decryptedLength.size) {
            decryptedLength[i] = (decryptedLength[i].code xor 0x359a).toChar()
        }
        out[0] = String(decryptedLength)
    }

    /**
     * Compose calling form: changed carries the parameter change bits, and Render returns early
     * when Compose allows the group to be skipped.
     */
    fun Render(composer: Composer, changed: Int) {
        val step = seedA + 1
        seedB = step % 128
        // Which bit mask is tested depends on the parity of seedA + 1.
        val canSkip = if (step % 2 == 0) {
            (changed and 0x76) == 30
        } else {
            (changed and 0x51) == 16
        }
        // Skips only when the change bits allow it and the composer also reports that it is
        // skipping.
        if (canSkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The section name is decoded only while tracing is active, so the reflective decoding
        // costs nothing otherwise.
        if (isTraceInProgress()) {
            val traceStep = seedB + 49
            seedA = traceStep % 128
            val name = arrayOfNulls<Any>(1)
            if (traceStep % 2 != 0) {
                decrypt_string(88, 4484, CharArray(0), name)
            } else {
                decrypt_string(29, 135, CharArray(0), name)
            }
            // Interning means repeated decodes of the same name share one String instance.
            traceEventStart(477994927, changed, -1, (name[0] as String).intern())
        }
        // Checked again on its own so an end event is emitted whenever tracing is on at this
        // point.
        if (isTraceInProgress()) {
            val endStep = seedB + 5
            seedA = endStep % 128
            if (endStep % 2 != 0) {
                traceEventEnd()
                val length = (null as Array<Any>?)!!.size
            } else {
                traceEventEnd()
            }
        }
    }

    /**
     * Function3 passes untyped arguments; p1 must be a Boolean and p2 a Composer, or the cast
     * throws ClassCastException, and p3 can be any Number, which is narrowed to Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        seedB = (seedA + 9) % 128
        p1 as Boolean
        Render(p2 as Composer, (p3 as Number).toInt())
        // The counters move on once more after rendering, so later parity tests see different
        // values.
        seedB = (seedA + 103) % 128
    }

    /**
     * Produces length * 2 + 1 bytes. The first byte is key + 65, and each later byte adds the next
     * table entry to the previous value.
     */
    private fun buildString(
        start: Byte,
        length: Int,
        key: Byte,
        out: Array<Any?>
    ) {
        var value = key + 65
        val table: ByteArray? = dataBytesOrNull()
        val size = length * 2 + 1
        // Start position in the table; idx is incremented before each read, so reading begins just
        // after it.
        var idx = 3 - start * 2
        val bytes = ByteArray(size)
        val last = size - 1
        // Every call shown passes length 0, so size is 1 and the loop returns after writing the
        // first byte, without reading the table.
        var pos = 0
        if (table == null) {
            value = idx + value
        }
        while (true) {
            bytes[pos] = value.toByte()
            idx++
            if (pos == last) {
                // Each byte becomes the char with the same low 8 bits.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val next = table!![idx]
            pos++
            value += next
        }
    }

    private fun dataBytesOrNull(): ByteArray? = byteTable

    private var charTable2: CharArray = charArrayOf()

    private var seed: Long = 0L

    private val encodedData: ByteArray = byteArrayOf()

    private var composeCounter: Int = 0

    private var traceCounter: Int = 1

    /**
     * Exposes the single object to Java callers as a static field.
     */
    @JvmField
    val instance: EmptyBooleanContent

    /**
     * Runs after the earlier property initializers, so initTable overwrites charTable2 and seed
     * and traceCounter is replaced right after its initial 1.
     */
    init {
        initTable()
        instance = EmptyBooleanContent
        val next = composeCounter + 77
        traceCounter = next % 128
    }

    internal fun initTable() {
        charTable2 = charArrayOf()
        seed = -484249156065825487L
    }

    // Builds a short method name from encodedData.
    private fun decodeHelper(
        start: Int,
        lengthFactor: Short,
        valueFactor: Short,
        result: Array<Any?>
    ) {
        // With lengthFactor 0, as in every call shown, the buffer holds one byte and the loop
        // returns before reading encodedData.
        val length = 1 - lengthFactor * 2
        var offset = 116 - valueFactor * 4
        var index = 4 - start * 3
        val source: ByteArray? = encodedData
        val buffer = ByteArray(length)
        var bufferIndex: Int
        if (source == null) {
            index++
            offset += -length
            bufferIndex = 0
        } else {
            bufferIndex = 0
        }
        while (true) {
            val written = bufferIndex + 1
            buffer[bufferIndex] = offset.toByte()
            if (written == length) {
                // Masking with 0xff maps negative bytes to 128..255 rather than to negative char
                // codes.
                result[0] = String(CharArray(length) { (buffer[it].toInt() and 0xff).toChar() })
                return
            }
            val nextValue = source!![index]
            index++
            offset += -nextValue
            bufferIndex = written
        }
    }

    // Decodes a string from charTable2 through reflectively loaded helpers.
    private fun toString(
        length: Int,
        keyChar: Char,
        tableOffset: Int,
        result: Array<Any?>
    ) {
        // For each of length slots, a charTable2 entry at index + tableOffset goes through one
        // helper to get a Long, then a second helper mixes in the position, seed and keyChar.
        val state = IndexHolder()
        val values = LongArray(length)
        state.index = 0
        val nextCounter = counterA + 11
        counterB = nextCounter % 128

        // The loop ends only because advance moves state.index forward; the index is never
        // incremented directly.
        while (state.index < length) {
            val encoderSetup = counterA + 47
            counterB = encoderSetup % 128
            val slot = state.index
            val value = charTable2[state.index + tableOffset]
            val nextByte: Long
            try {
                var method = ReflectionCache.methodCache[-1906896943]
                if (method == null) {
                    val symbols = arrayOfNulls<Any?>(1)
                    decodeHelper(0, 0, 1, symbols)
                    method = (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(symbols[0] as String, Int::class.java)
                    ReflectionCache.methodCache[-1906896943] = method
                }
                nextByte = (method as Method).invoke(null, value.code) as Long
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }

            val position = state.index.toLong()
            val keyCode = seed
            val cipherKey: Long
            try {
                var method = ReflectionCache.methodCache[-1618389283]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "", Long::class.java, Long::class.java, Long::class.java, Int::class.java
                    )
                    ReflectionCache.methodCache[-1618389283] = method
                }
                cipherKey = (method as Method).invoke(null, nextByte, position, keyCode, keyChar.code) as Long
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
            // Results are collected as Longs first and narrowed to chars in the second loop.
            values[slot] = cipherKey
            advance(state)
        }

        val chars = CharArray(values.size)
        state.index = 0
        while (state.index < length) {
            val loop = counterB + 125
            counterA = loop % 128
            if (loop % 2 != 0) {
                // Never taken: the counters keep this sum even.
                val slot = state.index
                chars[slot] = values[state.index].toInt().toChar()
                advance(state)
                throw NullPointerException()
            }
            // toInt().toChar() keeps only the low 16 bits of each value.
            chars[state.index] = values[state.index].toInt().toChar()
            advance(state)
        }
        result[0] = String(chars)
    }

    // Moves state.index forward through a reflectively loaded helper.
    private fun advance(state: IndexHolder) {
        // The Method is cached under its own key like the others; state is passed as both
        // arguments.
        try {
            var method = ReflectionCache.methodCache[-583565890]
            if (method == null) {
                val symbols = arrayOfNulls<Any?>(1)
                decodeHelper(0, 0, 0, symbols)
                method = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(symbols[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methodCache[-583565890] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (failure: Throwable) {
            throw failure.cause ?: failure
        }
    }

    /**
     * Second entry point with the same skip-then-trace shape as Render but fixed masks; it decodes
     * its trace name with toString.
     */
    fun Content(composer: Composer, changed: Int) {
        // 0x51 covers bits 0, 4 and 6, so the test holds when bit 4 is set and bits 0 and 6 are
        // clear: changed = 0x10 can skip, 0x11 cannot.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                val next = traceCounter + 125
                composeCounter = next % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val next = composeCounter + 75
            traceCounter = next % 128
            val result = arrayOfNulls<Any?>(1)
            // Decodes 138 entries of charTable2 from offset 0, and only while tracing is on.
            toString(138, '\u0000', 0, result)
            traceEventStart(1166261742, changed, -1, (result[0] as String).intern())
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
