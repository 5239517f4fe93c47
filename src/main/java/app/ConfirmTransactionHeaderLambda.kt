/*
 * Draws the confirm-transaction header as a three-argument composable lambda. invoke forwards to
 * content, which either skips, when the changed flags and the composer allow it, or calls
 * TitleBar.render with a title string resource, a SetupViewsModuleLambda built from module and
 * outer, and the icon from HeaderIcons. When tracing is active, that call is bracketed by trace
 * events. The trace name comes from the companion's decodeChars, which turns a char array into a
 * String by pairwise grid substitution and then an XOR, with help from decodeBytes and
 * reflectively resolved methods. The companion's counters are shared by every instance, change mod
 * 128 on each call, and some branches depend on their parity.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Lambda arity 3 matches the Function3 shape (ContentScope, Composer, changed flags) that Compose
 * calls this block with.
 */
internal class ConfirmTransactionHeaderLambda(
    val module: ConfirmTransactionHost,
    val outer: SetupViewsContentLambda,
) : kotlin.jvm.internal.Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    companion object {
        private val seed = 149
        /**
         * decodeBytes reads this table only when more than one byte is produced. With lengthSeed 0
         * the loop returns after writing its first byte.
         */
        private val emptyBytes = byteArrayOf()

        /**
         * Source of the substitution grid. Each char is remapped through a reflected method before
         * use, and the grid is read row-major with keyChar's mapped code as the row width.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Its remapped code, c2, is the grid width used in every row*width+column index below.
         */
        private var keyChar = '\u54b2'
        /**
         * These four counters are shared across all calls and instances. Each update keeps them in
         * 0..127, and content and invoke branch on their parity.
         */
        private var viewState = 1
        private var cursorA = 0
        private var cursorB = 1
        private var iconState = 0

        // Decodes an encoded character pair sequence into result[0].
        private fun decodeChars(offset: Byte, length: Int, input: CharArray, result: Array<Any?>) {
            // Holds the current pair position, the pair chars and the row/column values that the
            // three substitution cases read and adjust.
            val state = DecoderState()

            val source = encodedChars
            val cs: CharArray?
            if (source != null) {
                var i1 = cursorB + 59
                cursorA = i1 % 128
                val i2 = source.size
                val chars = CharArray(i2)
                var i3 = 0
                while (i3 < i2) {
                    // The Method is looked up by a name that decodeBytes produces, cached under a
                    // fixed integer key and reused on later calls, so the reflective lookup is
                    // paid once per key.
                    val c: Char = try {
                        ((ReflectionRegistry.reflectionCache.get(592732776)
                            ?.let { m -> m as Method }) ?: run {
                            val cls = ReflectionRegistry.resolveClass('\ud32b', 419, 37) as Class<*>
                            val zero = 0.toByte()
                            val cArr = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toInt(), zero.toInt(), zero, cArr)
                            val method = cls.getMethod(cArr[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.reflectionCache.put(592732776, method)
                            method
                        }).invoke(null, source[i3].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target method, so the cause,
                        // when present, is rethrown to surface the real error.
                        throw e.cause ?: e
                    }
                    chars[i3] = c
                    i3++
                    i1 = cursorA + 25
                    cursorB = i1 % 128
                }
                cs = chars
            } else {
                cs = source
            }

            // Uses the same cached int-to-char method as the grid loop, so the width goes through
            // the same mapping as the grid chars.
            val c2: Char = try {
                ((ReflectionRegistry.reflectionCache.get(592732776)
                    ?.let { m -> m as Method }) ?: run {
                    val cls = ReflectionRegistry.resolveClass('\ud32b', 419, 37) as Class<*>
                    val zero = 0.toByte()
                    val cArr = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toInt(), zero.toInt(), zero, cArr)
                    val method = cls.getMethod(cArr[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.reflectionCache.put(592732776, method)
                    method
                }).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val destination = CharArray(length)
            var index = length

            // An odd length leaves the last char out of the pairs, and it is only shifted by
            // offset. For length 5: index becomes 4, destination[4] = input[4] - offset, and pairs
            // (0,1) and (2,3) follow.
            if (index % 2 != 0) {
                index--
                destination[index] = (input[index].code - offset).toChar()
            }
            if (index > 1) {
                val i1 = cursorA + 7
                cursorB = i1 % 128
                state.index = 0

                while (state.index < index) {
                    val i2 = cursorB + 55
                    cursorA = i2 % 128
                    state.charA = input[state.index]
                    state.charB = input[state.index + 1]

                    // A pair of identical chars is not looked up in the grid, and both are shifted
                    // by offset alone.
                    if (state.charA == state.charB) {
                        destination[state.index] = (state.charA.code - offset).toChar()
                        destination[state.index + 1] = (state.charB.code - offset).toChar()
                    } else {
                        // The int returned here is compared with state.secondColumn and decides
                        // which of the three substitution cases applies.
                        val pairValue = try {
                            ((ReflectionRegistry.reflectionCache.get(-40273166)
                                ?.let { m -> m as Method }) ?: run {
                                val cls = ReflectionRegistry.resolveClass('\ue776', 1352, 16) as Class<*>
                                val zero = 0.toByte()
                                val cArr = arrayOfNulls<Any>(1)
                                decodeBytes(zero.toInt(), zero.toInt(), (zero.toInt() or 0x35).toByte(), cArr)
                                val method = cls.getMethod(
                                    cArr[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionRegistry.reflectionCache.put(-40273166, method)
                                method
                            }).invoke(
                                null,
                                state, state, c2.code,
                                state, state, c2.code,
                                state, state, c2.code,
                                state, state, c2.code,
                                state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // In this case the first output char comes from a grid index returned by a
                        // second reflected call, and the second from secondRow*width+secondColumn.
                        if (pairValue == state.secondColumn) {
                            val iconA2 = try {
                                ((ReflectionRegistry.reflectionCache.get(2034981593)
                                    ?.let { m -> m as Method }) ?: run {
                                    val cls = ReflectionRegistry.resolveClass('\u0000', 147, 14) as Class<*>
                                    val zero = 0.toByte()
                                    val cArr = arrayOfNulls<Any>(1)
                                    decodeBytes(zero.toInt(), zero.toInt(), (zero.toInt() or 0x33).toByte(), cArr)
                                    val method = cls.getMethod(
                                        cArr[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionRegistry.reflectionCache.put(2034981593, method)
                                    method
                                }).invoke(
                                    null,
                                    state, state, c2.code,
                                    c2.code, state, state,
                                    c2.code, c2.code,
                                    state, c2.code, state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val read2 = state.secondRow * c2.code + state.secondColumn
                            destination[state.index] = cs!![iconA2]
                            destination[state.index + 1] = cs[read2]
                        } else if (state.firstRow == state.secondRow) {
                            val i3 = cursorB + 3
                            cursorA = i3 % 128
                            state.firstColumn = (state.firstColumn + c2.code - 1) % c2.code
                            state.secondColumn = (state.secondColumn + c2.code - 1) % c2.code
                            val iconA3 = state.firstRow * c2.code + state.firstColumn
                            val read3 = state.secondRow * c2.code + state.secondColumn
                            destination[state.index] = cs!![iconA3]
                            destination[state.index + 1] = cs[read3]
                        } else {
                            val iconA4 = state.firstRow * c2.code + state.secondColumn
                            val read4 = state.secondRow * c2.code + state.firstColumn
                            destination[state.index] = cs!![iconA4]
                            destination[state.index + 1] = cs[read4]
                        }
                    }
                    // Steps by a whole pair. index is even here, so input[index + 1] stays within
                    // the paired part.
                    state.index += 2
                }
            }
            var i6 = 0
            val i8 = cursorB + 83
            cursorA = i8 % 128
            while (i6 < destination.size) {
                val i9 = cursorB + 31
                cursorA = i9 % 128

                // The XOR is applied after substitution to every output char, including an odd
                // trailing char.
                destination[i6] = (destination[i6].code xor 13722).toChar()
                i6++
            }
            result[0] = String(destination)
        }

        /**
         * The output length is 1 - 2*lengthSeed, the first byte is 118 - valueSeed, and the table
         * is read from index 4 - 4*indexSeed. Each later byte is the previous value minus the next
         * table entry.
         */
        private fun decodeBytes(indexSeed: Int, lengthSeed: Int, valueSeed: Byte, result: Array<Any?>) {
            val i2 = 1 - (lengthSeed * 2)
            var i3 = 118 - valueSeed
            val bArr4 = emptyBytes
            var i4 = 4 - (indexSeed * 4)
            val bArr5 = ByteArray(i2)
            var i5 = 0

            if (bArr4 == null) {
                i3 += -i2
                i4++
            }
            while (true) {
                val i6 = i5 + 1
                // Only the low 8 bits of the running value are stored, so the subtraction can wrap
                // without error.
                bArr5[i5] = i3.toByte()
                if (i6 == i2) {
                    // Each byte becomes one char with a zero high byte
                    result[0] = String(CharArray(bArr5.size) { (bArr5[it].toInt() and 0xff).toChar() })
                    return
                }
                i3 += -bArr4[i4]
                i4++
                i5 = i6
            }
        }
    }

    /**
     * Updates the shared counters before and after delegating, so content sees viewState as set
     * just before it runs.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val i1 = iconState + 51
        viewState = i1 % 128
        content(scope, composer, changed)
        val i2 = viewState + 87
        iconState = i2 % 128
    }

    /**
     * The scope parameter is passed in but not read. The header depends only on module, outer and
     * the composer.
     */
    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        val i1 = viewState + 67
        iconState = i1 % 128

        // Skipping is only considered when the changed flags allow it
        val maySkip = if (i1 % 2 != 0) {
            (changed and 0x28) == 62
        } else {
            (changed and 0x51) == 16
        }
        // Skipping leaves the previously composed group unchanged and also bypasses both trace
        // calls.
        if (maySkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The trace name is only decoded while a trace is running, so the decoding cost is avoided
        // otherwise, and the name is interned before it is passed on.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeChars(74.toByte(), 137, charArrayOf(), name)
            traceEventStart(-203739782, changed, -1, (name[0] as String).intern())
            val i2 = viewState + 97
            iconState = i2 % 128
        }

        // A new SetupViewsModuleLambda is built on every composition that does not skip, and it
        // captures this lambda's module and outer.
        TitleBar.render(
            ro.fenbeto.pay.R.string.bt_pay_kids_confirm_transaction_title,
            null,
            0.0f,
            SetupViewsModuleLambda(module, outer),
            HeaderIcons.instance.icon(),
            0,
            0L,
            null,
            0L,
            0L,
            0,
            0,
            composer,
            24576,
            0,
            4070,
        )

        // Both branches call traceEventEnd to close the event opened above. They differ only in
        // what follows it.
        if (isTraceInProgress()) {
            val i2 = viewState + 115
            iconState = i2 % 128
            if (i2 % 2 != 0) {
                traceEventEnd()
                // Always throws ArithmeticException
                val i3 = 9 / 0
            } else {
                traceEventEnd()
            }
        }
    }
}
