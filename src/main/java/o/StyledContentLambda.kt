/*
 * Renders content inside a composable lambda: it reads two theme values through ThemeLocals,
 * builds a base style from them and size via TextStyleFactory, copies that style with textColor
 * when bold is set, and hands color, style and content to StyledContent.read. invoke forwards to
 * write, which skips when Compose reports nothing changed and brackets its work in trace events
 * whose label comes from decryptString. decryptString decodes a character array pair by pair
 * through a character table, using methods found by reflection and cached in
 * ReflectionCache.methodCache, with buildKeyString supplying their names. Counters in the
 * companion object are stepped throughout and are shared by every instance.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

// Composable body that builds a text style, optionally recolours it and passes it on to the content.
internal class StyledContentLambda internal constructor(
    internal val size: Float,
    internal val color: Long,
    internal val content: (Composer, Int) -> Unit,
    internal val bold: Boolean,
    internal val textColor: Long
) : Lambda<Unit>(arity = 2), (Composer, Int) -> Unit {

    /**
     * Hands composer and changed straight to write; the counter step around the call does not
     * change what write receives.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val step = nextState + 71
        lastState = step % 128
        write(composer, changed)
        if (step % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
        }
    }

    fun write(composer: Composer, changed: Int) {
        // Compose convention: when the changed bits show no input changed and the composer reports
        // it may skip, the whole group is skipped, so nothing is emitted or traced.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // The trace label is decoded into a one-element holder and interned before
            // traceEventStart; the matching traceEventEnd is near the end of write.
            decryptString(80.toByte(), 113, charArrayOf(), traceName)
            traceEventStart(295023158, changed, -1, (traceName[0] as String).intern())
        }
        // Reads the theme through ThemeLocals twice with the same key, taking a different value
        // each time, and combines both with size into the base style.
        var companion = TextStyleFactory.read(
            ThemeLocals.reader.read(composer, ThemeLocals.defaultKey).primaryValue(),
            ThemeLocals.reader.read(composer, ThemeLocals.defaultKey).read(),
            size
        )
        val z = bold
        val l = textColor
        // Only when bold is true is the style copied with textColor; otherwise the theme-derived
        // style reaches the content unchanged. Which copy call runs depends on the parity of the
        // shared counter, and the two calls differ only in three Long arguments set to 1L or 0L.
        if (z) {
            val step = nextState + 21
            lastState = step % 128
            companion = if (step % 2 != 0) {
                TextStyleValue.copyWithDefaults(
                    companion, l, 1L,
                    null, null, null, null, null, 1L, null, null, null, 0L, null, null, null, 0, 0, 1L, null,
                    null, null, 0, 0, null, 16777214
                )
            } else {
                TextStyleValue.copyWithDefaults(
                    companion, l, 0L,
                    null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                    null, null, 0, 0, null, 16777214
                )
            }
        }
        // This is the only place content is handed on, so the early skip at the top means content
        // is not recomposed from here.
        StyledContent.read(color, companion, null, content, composer, 384, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
            val step = lastState + 29
            nextState = step % 128
        }
        val step = lastState + 79
        nextState = step % 128
        if (step % 2 == 0) {
            val trap = 40 / 0
        }
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val KEY_SEED: Int = 10

        // Counters that are only stepped alongside the real work.
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var lastState: Int = 0
        private var nextState: Int = 1

        private var encodedChars: CharArray? = charArrayOf()
        private var seedChar: Char = '\u54b2'

        // Decodes an obfuscated string pairwise through a character table looked up via reflection.
        private fun decryptString(shift: Byte, length: Int, encoded: CharArray, result: Array<Any?>) {
            // state holds the current pair's characters and the row and column fields read by the
            // index arithmetic below, and its index walks the output two characters at a time.
            val state = CipherState()
            val source = encodedChars
            val table: CharArray?
            if (source != null) {
                val size = source.size
                val converted = CharArray(size)
                var position = 0
                // Builds the lookup table by passing every character of encodedChars through the
                // same reflected Int-to-Char method used for tableWidth; when encodedChars is null
                // the table is left null.
                while (position < size) {
                    val step = cursorB + 111
                    cursorA = step % 128
                    val c = source[position]
                    val mapped: Char = try {
                        // The method is found once by loading a class, building its name with
                        // buildKeyString and calling getMethod; later calls reuse the Method
                        // cached under the same integer key.
                        var cached = ReflectionCache.methodCache.get(592732776)
                        if (cached == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(zero.toShort(), (zero.toInt() or 0x35).toByte(), (-1).toShort(), name)
                            cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, cached)
                        }
                        (cached as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper exception so the caller sees the invoked
                        // method's own exception, or the original one when it has no cause.
                        throw e.cause ?: e
                    }
                    converted[position] = mapped
                    position++
                }
                table = converted
            } else {
                table = source
            }
            val seed = seedChar
            // tableWidth comes from mapping seedChar the same way; its code is the row width in
            // every row times width plus column index below.
            val tableWidth: Char = try {
                var cached = ReflectionCache.methodCache.get(592732776)
                if (cached == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    buildKeyString(zero.toShort(), (zero.toInt() or 0x35).toByte(), (-1).toShort(), name)
                    cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, cached)
                }
                (cached as Method).invoke(null, seed.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var count = length
            val output = CharArray(count)
            // For odd lengths the last character is decoded alone by subtracting shift, and count
            // drops by one so the pair loop covers only the even prefix; for length 5, output[4]
            // is set here and pairs start at 0 and 2.
            if (count % 2 != 0) {
                val step = cursorA + 1
                cursorB = step % 128
                count--
                output[count] = (encoded[count].code - shift).toChar()
            }
            if (count > 1) {
                val step = cursorA + 91
                cursorB = step % 128
                state.index = 0
                while (state.index < count) {
                    val inner = cursorA + 89
                    cursorB = inner % 128
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of equal characters bypasses the table, and each is shifted down by
                    // shift just like the lone odd character.
                    if (state.first != state.second) {
                        // The reflected call is given state and tableWidth and returns a column
                        // that is compared with secondColumn to pick one of the three table rules.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, tableWidth.code, state, state, tableWidth.code, state,
                                state, tableWidth.code, state, state, tableWidth.code, state
                            )
                            var cached = ReflectionCache.methodCache.get(-40273166)
                            if (cached == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val next: Byte = zero
                                val name = arrayOfNulls<Any>(1)
                                buildKeyString(zero.toShort(), next, (next - 1).toByte().toShort(), name)
                                cached = owner.getMethod(
                                    name[0] as String, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, cached)
                            }
                            (cached as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val width = tableWidth.code
                        // When the returned column equals the pair's second column, the first
                        // index comes from another reflected call, while the second is computed
                        // directly as secondRow times width plus secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var cached = ReflectionCache.methodCache.get(2034981593)
                                if (cached == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val next = (zero + 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildKeyString(zero.toShort(), next, (next - 3).toByte().toShort(), name)
                                    cached = owner.getMethod(
                                        name[0] as String, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, cached)
                                }
                                (cached as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the columns are swapped between the two rows; with width
                            // 5, rows 1 and 3 and columns 2 and 4 give indices 1*5+4 = 9 and 3*5+2
                            // = 17.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    } else {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    }
                    state.index += 2
                }
            }
            var position = 0
            while (position < output.size) {
                val step = cursorA + 33
                cursorB = step % 128
                // A final pass XORs every decoded character, including the odd one and the shifted
                // pairs, with the same constant before the string is stored in result[0].
                output[position] = (output[position].code xor 0x359a).toChar()
                position++
            }
            result[0] = String(output)
        }

        // Builds a method name from the encoded byte table.
        private fun buildKeyString(shortCount: Short, seed: Byte, delta: Short, result: Array<Any?>) {
            // Builds a string of 1 - 2 * shortCount bytes, starting from seed plus 65 and then
            // subtracting successive encodedBytes entries read from index delta plus 5 onward.
            // With shortCount 0, as in every call here, the array has one byte, the loop returns
            // right after writing it and encodedBytes is never read.
            var value = seed + 65
            val size = 1 - shortCount * 2
            var offset = delta + 4
            val source = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                value += -last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Bytes are decoded as ISO-8859-1, so each byte maps to exactly one character
                    // of the name.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                offset++
                value += -source[offset]
                position = next
            }
        }
    }
}
