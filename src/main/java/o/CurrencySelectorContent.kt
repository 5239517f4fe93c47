/*
 * Renders a currency selector section as a three-argument Compose content lambda. invoke casts its
 * untyped arguments and passes them to renderContent. renderContent skips the group when Compose
 * reports no change. Otherwise it wraps its work in a trace section whose name comes from
 * decodeString. When the title is non-empty it draws a header and a selector with padding,
 * resolved string labels and a remembered click callback. decodeString and buildLookupName share
 * the companion's table, key and data. They resolve helper methods by reflection and cache them in
 * ReflectionCache.methodCache under fixed integer keys, and the companion counters are mutable
 * state shared by every instance.
 */
package o

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class CurrencySelectorContent(
    private val title: String,
    private val onClick: () -> Unit
) : kotlin.jvm.internal.Lambda<Any>(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any> {

    /**
     * The arguments come in untyped, so scope must be a ContentScope, composer a Composer and
     * changed a Number, or the casts throw ClassCastException before anything renders.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // Each counter update takes a sum modulo 128, so the stored value stays in 0..127; for
        // example, flagNext 1 gives flag (1 + 65) % 128 = 66.
        val before = flagNext + 65
        flag = before % 128
        renderContent(scope as ContentScope, composer as androidx.compose.runtime.Composer, (changed as Number).toInt())
        val after = flag + 107
        flagNext = after % 128
        return Unit
    }

    fun renderContent(
        scope: ContentScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // This is the Compose skip check: when the masked change bits equal 16 and the composer is
        // skipping, the whole group is skipped and no trace section is opened.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // The trace name is decoded only while tracing is on, and it comes back through the
            // one-slot out array.
            decodeString(20.toByte(), 90, charArrayOf(), traceName)
            traceEventStart(-377440818, changed, -1, (traceName[0] as String).intern())
        }
        // With an empty title nothing is emitted, but the trace section opened above is still
        // closed at the end.
        if (title.isNotEmpty()) {
            val step = flagNext + 69
            flag = step % 128
            CurrencySelectorHeader.render(composer, 0)
            val modifier = ModifierPadding.padding(
                LayoutModifier.DEFAULT as LayoutModifier,
                Dimensions.dp(20.0f), 0.0f, 2
            )
            val width = SelectorWidth.FILL_WIDTH
            val allCurrenciesTitle = StringResources.resolve(ro.fenbeto.pay.R.string.savings_page_currency_selector_all_currencies)
            val allCurrenciesLabel = StringResources.resolve(ro.fenbeto.pay.R.string.savings_page_currency_selector_all_currencies)
            val economiesLabel = StringResources.resolve(ro.fenbeto.pay.R.string.savings_page_currency_selector_economies)
            // The replaceable group brackets the remember logic so its slot stays aligned across
            // recompositions.
            composer.startReplaceableGroup(2121116287)
            val changedInstance = composer.changedInstance(onClick)
            val function = onClick
            var remembered = composer.rememberedValue()
            // The cached wrapper is rebuilt when onClick is a different instance, or when the slot
            // still holds Composer.Empty on first composition; otherwise the earlier wrapper is
            // reused.
            var needsUpdate = changedInstance
            if (!needsUpdate) {
                val rememberStep = flagNext + 71
                flag = rememberStep % 128
                if (rememberStep % 2 != 0) {
                    // Trap branch: always fails with a NullPointerException
                    throw NullPointerException()
                }
                needsUpdate = remembered === androidx.compose.runtime.Composer.Empty
            }
            if (needsUpdate) {
                // The wrapper captures the current onClick and is stored in the slot, so later
                // compositions can reuse it as long as onClick stays the same instance.
                val wrapped: () -> Unit = { function() }
                composer.updateRememberedValue(wrapped)
                remembered = wrapped
            }
            val onSelect = remembered as () -> Unit
            composer.endReplaceableGroup()
            CurrencySelector.render(
                modifier,
                width,
                title,
                allCurrenciesTitle,
                allCurrenciesLabel,
                economiesLabel,
                false, false, false, onSelect, composer, 1572918, 384
            )
        }
        // This must pair with traceEventStart; both check isTraceInProgress, so a trace that
        // starts or stops between the two calls can leave them unbalanced.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {

        // Byte source for buildLookupName
        private val data: ByteArray? = byteArrayOf()

        private val seed: Int = 176

        // Counters that only steer control flow
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var flag: Int = 0
        private var flagNext: Int = 1

        // Substitution table and the key that is turned into its row width
        private var table: CharArray? = charArrayOf()
        private var key: Char = '\u54b2'

        // Decodes an encrypted string pair by pair against the substitution table,
        // resolving helper methods reflectively, then XORs every character.
        private fun decodeString(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // The CipherState holds the current pair position plus the row and column fields read
            // in the pair loop below.
            val dg = CipherState()
            val read = table
            val source: CharArray?
            if (read != null) {
                val size = read.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val mappedChar = try {
                        val arguments = arrayOf<Any?>(read[index].code)
                        // The table mapping and the key mapping below use the same cache key, so
                        // this lookup is resolved once and reused by both.
                        var method: Any? = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            buildLookupName(zero, zeroCopy.toShort(), zeroCopy.toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                }
                source = mapped
            } else {
                // Without a table, source stays null.
                source = read
            }

            // The key is mapped through the same int-to-Char method, and the code of the result is
            // used as the grid's row width in every index calculation below.
            val width = try {
                val arguments = arrayOf<Any?>(key.code)
                var method: Any? = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val zeroCopy: Byte = zero
                    val nameOut = arrayOfNulls<Any>(1)
                    buildLookupName(zero, zeroCopy.toShort(), zeroCopy.toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, *arguments) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            var count = length
            val result = CharArray(count)
            // With an odd length, the last character is handled alone by subtracting shift; for
            // length 5, count drops to 4 and result[4] = input[4] - shift, while pairs cover 0..3.
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - shift).toChar()
            }
            if (count > 1) {
                dg.position = 0
                while (dg.position < count) {
                    dg.firstChar = input[dg.position]
                    dg.secondChar = input[dg.position + 1]
                    // Equal characters in a pair skip the grid; the branch is chosen by the parity
                    // of stateA + 37.
                    if (dg.firstChar == dg.secondChar) {
                        val step = stateA + 37
                        stateB = step % 128
                        if (step % 2 == 0) {
                            result[dg.position] = (dg.firstChar.code + shift).toChar()
                            result[dg.position shr 1] = (dg.secondChar.code shl shift.toInt()).toChar()
                        } else {
                            // On this branch both characters are shifted down by shift in place.
                            result[dg.position] = (dg.firstChar.code - shift).toChar()
                            result[dg.position + 1] = (dg.secondChar.code - shift).toChar()
                        }
                    } else {
                        // The reflective helper receives the CipherState and width repeatedly and
                        // returns a column, which is compared with the second character's column
                        // to pick one of three cases.
                        val column = try {
                            val arguments = arrayOf<Any?>(
                                dg, dg, width.code, dg, dg, width.code, dg,
                                dg, width.code, dg, dg, width.code, dg
                            )
                            var method: Any? = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                buildLookupName(zero, zeroCopy.toShort(), (zeroCopy.toInt() or 0x35).toByte().toShort(), nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // On this branch the first index comes from another reflective helper,
                        // while the second index is computed directly in row-major order.
                        if (column == dg.secondColumn) {
                            val step = stateB + 125
                            stateA = step % 128
                            val firstIndex = try {
                                val arguments = arrayOf<Any?>(
                                    dg, dg, width.code, width.code, dg, dg,
                                    width.code, width.code, dg, width.code, dg
                                )
                                var method: Any? = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val zeroCopy: Byte = zero
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildLookupName(zero, zeroCopy.toShort(), (zeroCopy.toInt() or 0x33).toByte().toShort(), nameOut)
                                    method = cls.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Indexing is row-major: with width 5, row 2 and column 3 give 2 * 5 +
                            // 3 = 13.
                            val secondIndex = dg.secondRow * width.code + dg.secondColumn
                            result[dg.position] = source!![firstIndex]
                            result[dg.position + 1] = source[secondIndex]
                        } else if (dg.firstRow == dg.secondRow) {
                            val step = stateB + 63
                            stateA = step % 128
                            // Both columns move one step left and wrap; with width 5, column 0
                            // becomes (0 + 5 - 1) % 5 = 4, and adding width first keeps the value
                            // non-negative.
                            dg.firstColumn = (dg.firstColumn + width.code - 1) % width.code
                            dg.secondColumn = (dg.secondColumn + width.code - 1) % width.code
                            val firstIndex = dg.firstRow * width.code + dg.firstColumn
                            val secondIndex = dg.secondRow * width.code + dg.secondColumn
                            result[dg.position] = source!![firstIndex]
                            result[dg.position + 1] = source[secondIndex]
                        } else {
                            // When rows differ, each character takes the other's column in its own
                            // row; with width 5, firstRow 1 and secondColumn 3 give index 8.
                            val firstIndex = dg.firstRow * width.code + dg.secondColumn
                            val secondIndex = dg.secondRow * width.code + dg.firstColumn
                            result[dg.position] = source!![firstIndex]
                            result[dg.position + 1] = source[secondIndex]
                        }
                    }
                    // The position advances two at a time, so each pair is handled once and the
                    // odd tail set earlier is never overwritten by the loop.
                    dg.position += 2
                }
            }
            var index = 0
            while (index < result.size) {
                // The XOR runs after all pair mapping, so the grid lookups work on values before
                // the XOR; every character, including the odd tail, is XORed with the same
                // constant.
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
            }
            // The result goes back through the caller's one-slot array instead of a return value.
            out[0] = String(result)
        }

        // Builds a method name from the bytes in data
        private fun buildLookupName(lengthKey: Byte, offsetKey: Short, valueKey: Short, out: Array<Any?>) {
            // The length is 1 - 4 * lengthKey, so with lengthKey 0 the name is one byte, and the
            // loop returns on its first pass without reading data.
            val length = 1 - lengthKey * 4
            // Each later byte is the previous value minus the next byte of data, starting at
            // offset 4 - 3 * offsetKey; the callers use valueKey to pick different names from the
            // same data.
            var value = 118 - valueKey
            var index = -1
            val bytes = data
            var offset = 4 - offsetKey * 3
            val result = ByteArray(length)
            val last = length - 1
            if (bytes == null) {
                offset++
                value += -last
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char with the same code, so the
                    // name has exactly length characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes!![offset]
                offset++
                value += -delta
            }
        }
    }
}
