/*
 * Supplies the composable body of one list item. Unless Compose lets it skip, it shows the held
 * ItemModel through ItemRow with the shared row style. When tracing is active, that call is
 * wrapped in a trace section. The section name is built at run time from a char table: each char
 * is passed through a static method found by reflection and cached in MethodCache, then the result
 * is sliced, optionally mixed, rotated, reversed and shifted. A second routine builds the names of
 * those methods from a byte table.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class SelectDepositScreen(
    private val scroll: ItemModel
) : Lambda<Unit>(3), Function3<ItemScope, Composer, Int, Unit> {

    /**
     * Compose calls this with the item scope, the composer and the change flags, and it forwards
     * them unchanged to screen.
     */
    override fun invoke(
        p1: ItemScope,
        composer: Composer,
        flags: Int
    ) {
        screen(p1, composer, flags)
    }

    fun screen(
        scope: ItemScope,
        composer: Composer,
        flags: Int,
    ) {
        // The group is skipped only when the masked flags equal 16 and the composer reports
        // skipping. For example, flags 16 give 16 and 0x51 = 16, so this branch runs, while flags
        // 17 give 17 and the row is emitted again.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decode(false, byteArrayOf(), intArrayOf(), name)
            // The trace section is keyed by this fixed number, with the caller's flags and a
            // decoded, interned name.
            traceEventStart(-1439167921, flags, -1, (name[0] as String).intern())
        }
        // The row is emitted between the trace start and end calls, so the trace section covers
        // it.
        ItemRow.show(scroll, null, RowDefaults.shared.style(), composer, 384, 2)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private val ENCODED = charArrayOf()

        // Decodes a slice of ENCODED; the char transforms are looked up by reflection and cached.
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The cursor's index is shared by the mixing, reversal and shift loops, and each loop
            // resets it to zero first.
            val cursor = CharCursor()
            // params holds, in order, the slice offset, slice length, shift subtracted from each
            // char, and left rotation count.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            try {
                val source = CharArray(ENCODED.size)
                for (i in ENCODED.indices) {
                    // Each reflective Method is looked up once under its integer key and reused on
                    // later chars and later calls.
                    var method = MethodCache.methods[26989468]
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, NAME_BYTES.size.toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods[26989468] = method
                    }
                    source[i] = (method as Method).invoke(null, ENCODED[i].code) as Char
                }
                val slice = CharArray(length)
                // If offset plus length runs past the table, arraycopy throws, and the catch below
                // rethrows that exception.
                System.arraycopy(source, offset, slice, 0, length)

                val mixed: CharArray
                // With null flags the slice is used as is. Otherwise each byte in flags picks
                // which two-int method produces that position's char.
                if (flags == null) {
                    mixed = slice
                } else {
                    mixed = CharArray(length)
                    var previous = '\u0000'
                    cursor.index = 0
                    while (cursor.index < length) {
                        val position = cursor.index
                        val current = slice[cursor.index]
                        var method: Any?
                        if (flags[cursor.index].toInt() == 1) {
                            method = MethodCache.methods[1317125068]
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods[1317125068] = method
                            }
                        } else {
                            method = MethodCache.methods[253592377]
                            if (method == null) {
                                val type = MethodCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods[253592377] = method
                            }
                        }
                        mixed[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        previous = mixed[cursor.index]
                        // Advances the cursor.
                        var advance = MethodCache.methods[-1571968791]
                        if (advance == null) {
                            // The loop ends only once this call moves cursor.index up to length.
                            advance = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods[-1571968791] = advance
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    }
                }

                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(mixed, 0, copy, 0, length)
                    // Rotates left by rotation places. For example, with length 5 and rotation 2,
                    // "abcde" becomes "cdeab". A rotation larger than length makes arraycopy
                    // throw.
                    System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                    System.arraycopy(copy, rotation, mixed, 0, length - rotation)
                }

                val ordered: CharArray
                if (reverse) {
                    ordered = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        // Reversal reads from the end, so "cdeab" becomes "baedc".
                        ordered[cursor.index] = mixed[length - cursor.index - 1]
                        cursor.index++
                    }
                } else {
                    ordered = mixed
                }

                if (shift > 0) {
                    cursor.index = 0
                    while (cursor.index < length) {
                        // Each char is lowered by shift code units. For example, a shift of 1
                        // turns 'b' into 'a'.
                        ordered[cursor.index] = ordered[cursor.index] - shift
                        cursor.index++
                    }
                }
                out[0] = String(ordered)
            } catch (e: Throwable) {
                // Reflective calls wrap their failures, so the underlying cause is rethrown when
                // there is one, and the caught throwable otherwise.
                throw e.cause ?: e
            }
        }

        // Builds a reflective member name from NAME_BYTES.
        private fun decodeName(start: Short, count: Byte, seed: Int, out: Array<Any?>) {
            var index = start * 4 + 4
            // The output length is 1 - 2 * count. For example, count 0 gives one byte, and count
            // -2 gives five bytes.
            val size = 1 - count * 2
            // The first byte is seed + 107. Each later byte adds the next NAME_BYTES entry,
            // starting at index start * 4 + 4.
            var value = seed + 107
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                // Only the low 8 bits of the running value are kept.
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val step = NAME_BYTES[index]
                index++
                value += step
                position = next
            }
        }
    }
}
