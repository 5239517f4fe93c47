/*
 * Renders a Compose top bar and holds a private string decoder whose only use here is naming the
 * trace section. content first honours the composer's skip request. While tracing is active, it
 * then decodes the section name, draws the top bar with a CipherComposeLambda callback, and closes
 * the trace. decodeString maps the chars table and charKey through a reflected method and uses
 * charKey's code as the grid width. It transforms each character pair by row and column, then XORs
 * every result character. decodeBytes builds the member names that the reflection lookups need.
 */
package o

import common.ActionRunner
import app.TopBars

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class CipherContentLambda(
    private val module: ActionRunner,
    private val cipher: SkippingCipher
) : Function3<SnapshotContextElementKt, Composer, Int, Unit> {

    private companion object {
        /**
         * Source table for the grid; each entry is remapped through the reflected method on every
         * decodeString call, and a null table leaves cArr null.
         */
        private var chars: CharArray? = CharArray(0)
        /**
         * Remapped the same way; the code of the result becomes the grid width.
         */
        private var charKey: Char = '咲'
        /**
         * Deltas consumed by decodeBytes, starting at the index derived from its offset argument.
         */
        private val encodedBytes: ByteArray = ByteArray(0)

        // Decodes an encoded string in pairs of characters against a character table resolved by reflection.
        @Throws(Throwable::class)
        private fun decodeString(withVariantTag: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // Working length; reduced by one when odd so the pair loop only sees whole pairs.
            var i = length
            val j = withVariantTag
            val l = encoded
            // Shared cursor holding the pair index, both characters and their rows and columns; it
            // is passed to the reflected helpers below.
            val state = DecoderState()
            val source = chars
            val cArr = if (source != null) {
                val cArr2 = CharArray(source.size)
                val length2 = cArr2.size
                for (i3 in 0 until length2) {
                    cArr2[i3] = try {
                        // Resolved once per id, then reused from ReflectionCache for every later
                        // character and call.
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            // The method name comes from decodeBytes, and the method is resolved
                            // as taking one int parameter.
                            val type = ReflectionCache.findClass('\ud32b', 419, 37) as Class<*>
                            val b1: Byte = 0
                            val names = arrayOfNulls<Any>(1)
                            decodeBytes(b1.toShort(), (b1.toInt() or 0x35).toByte(), 0, names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, source[i3].code) as Char
                    } catch (th: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // rethrowing its cause surfaces the original error.
                        throw th.cause ?: th
                    }
                }
                cArr2
            } else {
                source
            }
            // The same cached method is applied to charKey, so key and table go through one
            // mapping.
            val key: Char = try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.findClass('\ud32b', 419, 37) as Class<*>
                    val b1: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    decodeBytes(b1.toShort(), (b1.toInt() or 0x35).toByte(), 0, names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, charKey.code) as Char
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            // Row-major grid: a cell sits at row * width + column, so width 5, row 2, column 3 is
            // index 13.
            val width = key.code
            val dst = CharArray(i)
            // For an odd length such as 7, i becomes 6 and dst[6] is l[6] minus the tag, decoded
            // alone.
            if (i % 2 != 0) {
                i--
                dst[i] = (l[i].code - j).toChar()
            }
            if (i > 1) {
                state.index = 0
                while (state.index < i) {
                    state.first = l[state.index]
                    state.second = l[state.index + 1]
                    // An equal pair skips the grid: each character is just shifted down by the
                    // tag.
                    if (state.first == state.second) {
                        dst[state.index] = (state.first.code - j).toChar()
                        dst[state.index + 1] = (state.second.code - j).toChar()
                    } else {
                        // The reflected helper receives the state and width several times; its int
                        // result is compared with the second column to pick the case.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.findClass('\ue776', 1352, 16) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val names = arrayOfNulls<Any>(1)
                                decodeBytes(b1.toShort(), b2, b2.toShort(), names)
                                method = type.getMethod(
                                    names[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        if (column == state.secondColumn) {
                            // When the column matches, the first character's index comes from a
                            // second reflected helper and the second from its own row and column.
                            val position = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.findClass('\u0000', 147, 14) as Class<*>
                                    val b1: Byte = 0
                                    val b2: Byte = (b1 + 2).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeBytes(b1.toShort(), b2, (b2 - 2).toShort(), names)
                                    method = type.getMethod(
                                        names[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                            val i2 = state.secondRow * width + state.secondColumn
                            // chars must be non-null whenever a pair has two different characters,
                            // or the !! throws here.
                            dst[state.index] = cArr!![position]
                            dst[state.index + 1] = cArr[i2]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step back, wrapping around
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            // Adding width before subtracting keeps the result nonnegative: with
                            // width 5, column 0 wraps to (0 + 5 - 1) % 5 = 4.
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val i3 = state.firstRow * width + state.firstColumn
                            val i4 = state.secondRow * width + state.secondColumn
                            dst[state.index] = cArr!![i3]
                            dst[state.index + 1] = cArr[i4]
                        } else {
                            // Different row and column: swap the columns
                            val i3 = state.firstRow * width + state.secondColumn
                            // Rectangle case, e.g. width 5, rows 1 and 3, columns 0 and 4: indexes
                            // 1*5+4 = 9 and 3*5+0 = 15.
                            val i4 = state.secondRow * width + state.firstColumn
                            dst[state.index] = cArr!![i3]
                            dst[state.index + 1] = cArr[i4]
                        }
                    }
                    state.index += 2
                }
            }
            val size = dst.size
            for (i2 in 0 until size) {
                // The XOR covers every slot, including the odd tail decoded before the loop.
                dst[i2] = (dst[i2].code xor 0x359a).toChar()
            }
            out[0] = String(dst)
        }

        // Builds a short name from the running key and the deltas in encodedBytes.
        @Throws(Throwable::class)
        private fun decodeBytes(offset: Short, bCount: Byte, kSeed: Short, out: Array<Any?>) {
            // Each byte after the first is the previous one minus the next delta from
            // encodedBytes.
            var key: Int = bCount + 65
            // kSeed must be zero or negative so length is at least one; with 0 the loop stores
            // only the starting key and never reads encodedBytes.
            val length: Int = 1 - kSeed * 4
            val bytes = ByteArray(length)
            var count: Int = 0
            // Offset 0 starts reading deltas at index 4, and each step moves one entry forward.
            var startIndex: Int = 4 - offset * 3
            val encoded: ByteArray = encodedBytes
            val stop: Int = length - 1
            while (true) {
                bytes[count] = key.toByte()
                val position: Int = count + 1
                // Breaking after the store writes length bytes while reading only length - 1
                // deltas.
                if (count == stop) break
                val deltaByte: Int = encoded[startIndex].toInt()
                startIndex++
                key += -deltaByte
                count = position
            }

            // Each byte becomes the character with the same unsigned value
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }

    /**
     * Compose calls this with the scope, composer and change flags; all the work happens in
     * content.
     */
    override fun invoke(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    /**
     * Emits the top bar for one recomposition; changed carries the caller's change flags, tested
     * against mask 0x51.
     */
    fun content(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: reuse the previous content
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Returning here without emitting anything keeps the previously composed group in
            // place.
            composer.skipToGroupEnd()
            return
        }
        // The section name is decoded and interned only while a trace is recorded, so normal
        // composition does no decoding.
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val names = arrayOfNulls<Any>(1)
            decodeString(51, 118, encoded, names)
            traceEventStart(-422489424, changed, -1, (names[0] as String).intern())
        }
        // The title comes from a string resource, the CipherComposeLambda and close icon are
        // passed alongside, and the trailing numbers are forwarded unchanged.
        TopBars.topBar(
            R.string.travel_insurance_top_bar, null, 0.0f,
            CipherComposeLambda(this.module, this.cipher), AppIcons.Navigation.close(),
            0, 0L, null, 0L, 0L, 0, 0, composer, 24576, 0, 4070
        )
        // Closes the section opened above under the same condition, after the top bar is emitted.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
