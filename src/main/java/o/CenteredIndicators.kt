/*
 * Draws a 32 dp progress indicator centered inside an AlignmentScope as a restartable composable,
 * and decodes its trace label at run time. CenteredIndicator works out change flags, then either
 * emits the indicator or skips the group, and registers itself to rerun with refreshed flags.
 * decodeString turns a char array back into text with a pair grid cipher whose alphabet and width
 * come from a reflected char-mapping method. decodeName builds the names of those reflected
 * methods from nameTable. Each reflected method is looked up once and kept in
 * ReflectionCache.methods under a fixed integer key.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object CenteredIndicators {
    @JvmStatic
    fun CenteredIndicator(
        state: AlignmentScope,
        composer: Composer,
        i: Int
    ) {
        // Steps the shared draw counter, keeping drawState in 0..127.
        val entryStep = drawSeed + 113
        drawState = entryStep % 128
        val currentComposer: Composer = composer.startRestartGroup(126594348)
        // Mask 14 holds the caller's change bits for state. When the caller left them zero, the
        // composer is asked and 4 (changed) or 2 (unchanged) is merged in. Example: i = 0 with
        // state unchanged gives i3 = 2.
        val i3: Int = when {
            i and 14 != 0 -> i
            currentComposer.changed(state) -> 4
            else -> {
                val changedStep = drawSeed + 109
                drawState = changedStep % 128
                2
            }
        } or i

        // Mask 11 keeps the force bit and the state change bits except 8. The body is skipped only
        // when that leaves exactly 2 and the composer is skipping. Example: i3 = 2 skips, while i3
        // = 4 or i3 = 3 draws.
        if (i3 and 11 != 2 || !currentComposer.skipping) {
            if (isTraceInProgress()) {
                val strArr = arrayOfNulls<Any>(1)
                // The trace label is produced by decodeString and interned before it is handed to
                // traceEventStart.
                decodeString(34.toByte(), 86, CharArray(0), strArr)
                traceEventStart(126594348, i3, -1, (strArr[0] as String).intern())
            }
            // The modifier chain sizes an empty modifier to 32 dp, centers it with the scope's
            // align, then passes it through ModifierExtensions.decorate. The indicator also gets
            // the theme's indicator color and a 2 dp dimension.
            Indicators.indicator(
                ModifierExtensions.decorate(
                    state.align(
                        ModifierExtensions.size(BaseModifier.EMPTY, Dimensions.dp(32.0f)),
                        AlignmentDefaults.INSTANCE.center()
                    )
                ),
                ThemeColors.indicatorColor(),
                Dimensions.dp(2.0f),
                0L,
                0,
                currentComposer,
                432,
                24
            )
            // Closes the trace section only when tracing is active, matching the start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // State is unchanged and the composer allows skipping, so the previously emitted
            // content is kept.
            currentComposer.skipToGroupEnd()
        }

        val endRestartGroup: ScopeUpdateScope? = currentComposer.endRestartGroup()
        if (endRestartGroup != null) {
            // When a restart scope exists, it reruns this function with the same state. The
            // incoming flags get bit 1 set and are normalized by RestartFlags.updateChangedFlags,
            // so the skip check above sees the force bit.
            endRestartGroup.updateScope(block = { composer2: Composer, _: Int ->
                CenteredIndicator(
                    state,
                    composer2,
                    RestartFlags.updateChangedFlags(i or 1)
                )
            })
        }
    }

    // Decodes an encrypted string: pair substitution over cipherTable, then an XOR mask.
    private fun decodeString(offset: Byte, length: Int, input: CharArray, out: Array<Any?>) {
        // remaining starts as the full length and is cut to the even part that the pair loop
        // handles.
        var remaining = length
        val cipher = CipherState()
        val table = cipherTable
        val alphabet: CharArray?
        if (table != null) {
            val size = table.size
            val converted = CharArray(size)
            for (position in 0 until size) {
                val c = table[position]
                val charValue: Char = try {
                    // The method is resolved once. Its owner class comes from
                    // ReflectionCache.loadClass and its name from decodeName, and it is stored
                    // under key 592732776 for later calls.
                    var cached = ReflectionCache.methods.get(592732776)
                    if (cached == null) {
                        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, minusOne.toInt(), (minusOne + 1).toByte(), name)
                        cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(592732776, cached)
                    }
                    (cached as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflection wrapper when there is one, so callers
                    // see the failure raised inside the called method.
                    throw e.cause ?: e
                }
                converted[position] = charValue
            }
            alphabet = converted
        } else {
            alphabet = table
        }

        // The grid width is obtained by passing cipherWidth through the same reflected mapping and
        // taking the char code of the result.
        val width: Int = try {
            var cached = ReflectionCache.methods.get(592732776)
            if (cached == null) {
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(zero, minusOne.toInt(), (minusOne + 1).toByte(), name)
                cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(592732776, cached)
            }
            ((cached as Method).invoke(null, cipherWidth.code) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val result = CharArray(remaining)
        // An odd length leaves one trailing char with no partner, which is only shifted back by
        // offset. Example: length 5 decodes chars 0-3 as pairs and char 4 as input[4] minus
        // offset.
        if (remaining % 2 != 0) {
            remaining--
            result[remaining] = (input[remaining].code - offset).toChar()
        }
        if (remaining > 1) {
            val seedStep = decodeSeed + 93
            decodeState = seedStep % 128
            // Pairs are walked from index 0 in steps of two. CipherState serves as the shared
            // cursor and as scratch space for rows and columns.
            cipher.index = 0
            val stateStep = decodeState + 87
            decodeSeed = stateStep % 128
            while (cipher.index < remaining) {
                cipher.first = input[cipher.index]
                cipher.second = input[cipher.index + 1]
                // A pair of identical chars is not looked up in the grid; each char is just
                // shifted back by offset.
                if (cipher.first == cipher.second) {
                    result[cipher.index] = (cipher.first.code - offset).toChar()
                    result[cipher.index + 1] = (cipher.second.code - offset).toChar()
                    val pairStep = decodeSeed + 33
                    decodeState = pairStep % 128
                } else {
                    // The reflected call receives CipherState and width, and its Int result is
                    // compared with cipher.secondColumn to choose one of three cases. The row and
                    // column fields read below are the ones held in CipherState after this call.
                    val column: Int = try {
                        val args = arrayOf<Any?>(
                            cipher, cipher, width, cipher, cipher, width,
                            cipher, cipher, width, cipher, cipher, width, cipher
                        )
                        var cached = ReflectionCache.methods.get(-40273166)
                        if (cached == null) {
                            val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, minusOne.toInt(), (minusOne.toInt() and 0x35).toByte(), name)
                            cached = owner.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-40273166, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same column case: the first position comes from another reflected method
                    // cached under key 2034981593. The second position is computed directly from
                    // secondRow and secondColumn.
                    if (column == cipher.secondColumn) {
                        val columnStep = decodeSeed + 65
                        decodeState = columnStep % 128
                        val firstPos: Int = try {
                            val args = arrayOf<Any?>(
                                cipher, cipher, width, width, cipher, cipher,
                                width, width, cipher, width, cipher
                            )
                            var cached = ReflectionCache.methods.get(2034981593)
                            if (cached == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, minusOne.toInt(), (minusOne.toInt() and 0x33).toByte(), name)
                                cached = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(2034981593, cached)
                            }
                            (cached as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondPos = cipher.secondRow * width + cipher.secondColumn
                        result[cipher.index] = alphabet!![firstPos]
                        result[cipher.index + 1] = alphabet[secondPos]
                    } else if (cipher.firstRow == cipher.secondRow) {
                        // Same row case: both columns move one step left with wraparound. With
                        // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                        // Positions index the alphabet row by row as row * width + column.
                        cipher.firstColumn = (cipher.firstColumn + width - 1) % width
                        cipher.secondColumn = (cipher.secondColumn + width - 1) % width
                        val firstPos = cipher.firstRow * width + cipher.firstColumn
                        val secondPos = cipher.secondRow * width + cipher.secondColumn
                        result[cipher.index] = alphabet!![firstPos]
                        result[cipher.index + 1] = alphabet[secondPos]
                    } else {
                        // Remaining case swaps columns between the two rows. With width 5, first
                        // at row 1 column 3 and second at row 2 column 0 give positions 1*5+0 = 5
                        // and 2*5+3 = 13.
                        val firstPos = cipher.firstRow * width + cipher.secondColumn
                        val secondPos = cipher.secondRow * width + cipher.firstColumn
                        result[cipher.index] = alphabet!![firstPos]
                        result[cipher.index + 1] = alphabet[secondPos]
                    }
                }
                cipher.index += 2
            }
        }
        var position = 0
        // As the final step, every char is XORed with 0x359a, including the odd trailing one and
        // equal pairs.
        while (position < result.size) {
            result[position] = (result[position].code xor 0x359a).toChar()
            position++
        }
        // The decoded text is returned through the first slot of out.
        out[0] = String(result)
    }

    // Rebuilds a reflected method name from the bytes in nameTable.
    private fun decodeName(count: Byte, start: Int, base: Byte, out: Array<Any?>) {
        val table = nameTable
        // The output byte count is 1 - 4 * count, so every call here, which passes count 0, yields
        // a single byte.
        val size = 1 - count * 4
        // The first byte starts from 118 minus base. When nameTable is null, the cursor value is
        // added to it.
        var value = 118 - base
        var cursor = start + 4
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        if (table == null) {
            value += cursor
        }
        // Each later byte is the previous value plus the nameTable entry at the next cursor
        // position, so the bytes are running sums. With one byte the table is never read.
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                // java.lang.String(bytes, 0) widens each byte to a char with a zero high byte.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            cursor++
            val next = table!![cursor]
            position++
            value += next
        }
    }

    private val nameTable: ByteArray? = byteArrayOf()
    private val nameSeed: Int = 44
    /**
     * decodeSeed and decodeState are counters stepped modulo 128 inside decodeString, so both stay
     * in 0..127.
     */
    private var decodeSeed: Int = 0
    private var decodeState: Int = 1
    private var drawState: Int = 0
    private var drawSeed: Int = 1
    /**
     * cipherTable holds the encoded alphabet, which decodeString maps through reflection before
     * use.
     */
    private var cipherTable: CharArray? = charArrayOf()
    /**
     * cipherWidth is mapped the same way to produce the grid width.
     */
    private var cipherWidth: Char = '\u54b2'
}
