/*
 * Draws a 24 dp icon button inside a Compose body lambda, with the click handler cached for each
 * ActionScreen. invoke first applies Compose's skip check. It then opens an optional trace section
 * named by the companion's decode, builds the size modifier, remembers a ButtonContentRead for
 * curves inside a replaceable group, and hands it to IconActionButton.show. The companion's decode
 * and decodeName rebuild strings at run time. Their helper methods are resolved by reflection on
 * first use and then reused from ReflectionCache.methods under fixed integer keys.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ButtonContent(private val curves: ActionScreen) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(fileContent: Composer, isLoading: Int) {
        // When the masked change flags equal 2 and the composer is skipping, nothing this lambda
        // reads has changed, so the whole group is skipped and its earlier output is kept.
        if ((isLoading and 0xb) == 2 && fileContent.skipping) {
            fileContent.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // The trace label is built only while tracing is active, so decoding costs nothing
            // otherwise; traceEventStart here must be paired with the traceEventEnd at the end of
            // invoke.
            decode(true, 95, charArrayOf(), 100, 293, traceName)
            traceEventStart(-1360608784, isLoading, -1, (traceName[0] as String).intern())
        }

        val checkNeedCheck = ModifierSizing.invoke(
            UiModifier.DEFAULT as UiModifier,
            DpUnits.toDp(24.0f)
        )

        // The remember sits in a replaceable group; start and end must stay balanced on both the
        // create and the reuse path, or the slot table is corrupted.
        fileContent.startReplaceableGroup(-2119304947)
        val hasDeletions = fileContent.changed(curves)
        val screen = curves
        var rememberedValue: Any? = fileContent.rememberedValue()
        // A new ButtonContentRead is built only if curves changed since the last composition or
        // nothing is stored yet (Composer.Empty); otherwise the cached lambda is reused and the
        // click callback keeps its identity across recompositions.
        if (hasDeletions || rememberedValue === Composer.Empty) {
            rememberedValue = ButtonContentRead(screen)
            fileContent.updateRememberedValue(rememberedValue)
        }
        val cancelFilePart = rememberedValue as Function0<Unit>
        fileContent.endReplaceableGroup()

        IconActionButton.show(
            cancelFilePart,
            checkNeedCheck,
            false,
            null,
            IconSet.DEFAULT.icon(),
            fileContent,
            24624,
            12
        )

        // Closes the trace section opened above, under the same condition, so start and end calls
        // stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val DECODE_KEY = 661538785

        // Decodes an obfuscated string: shifts and maps each char, rotates by shift and optionally reverses;
        // the result is stored in out[0].
        private fun decode(reverse: Boolean, shift: Int, data: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // Each char is shifted up by offset, passed with DECODE_KEY through a helper found by
            // reflection, and written back in place; state.index is advanced by a second reflected
            // helper instead of a plain increment.
            val state = ShiftDecodeState()
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val source = result[position]
                val mapped = try {
                    // The first call resolves the helper through ReflectionCache.loadClass and
                    // decodeName and stores it; later calls reuse the cached Method without any
                    // lookup.
                    var method: Any? = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        val found = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, found)
                        method = found
                    }
                    (method as Method).invoke(null, source.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the helper's own exception, and falls back to the wrapper
                    // when there is none.
                    throw e.cause ?: e
                }
                result[position] = mapped
                // Advances state.index to the next char
                try {
                    var method: Any? = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        val found = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, found)
                        method = found
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by shift: for "abcde" with shift 2, "ab" moves to positions 3..4 and
            // "cde" to 0..2, giving "cdeab"; shift must not exceed length, or arraycopy throws.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }

            val chars: CharArray
            // Reversing reads result from the end, so "cba" becomes "abc"; the same reflected
            // helper advances state.index here.
            if (reverse) {
                chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = result[length - state.index - 1]
                    try {
                        var method: Any? = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            val found = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, found)
                            method = found
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                chars = result
            }
            out[0] = String(chars)
        }

        // Decodes a method name from NAME_BYTES; the result is stored in out[0].
        private fun decodeName(offsetSeed: Short, lengthSeed: Short, startSeed: Byte, out: Array<Any?>) {
            val source = NAME_BYTES
            // Each seed sets one parameter; with the (0, 0, 0) seeds used by decode, length is 1
            // and last is 0, so the loop stores the start value and returns before reading
            // NAME_BYTES.
            var value = startSeed * 3 + 122
            var position = 4 - offsetSeed * 2
            val length = lengthSeed * 3 + 1
            var index = -1
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = last + value
                position++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The deprecated hibyte constructor builds each char as hibyte shl 8 or the
                    // byte's low 8 bits; with hibyte 0 every byte maps to a char in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each following byte is the previous value plus the next source byte, a running
                // sum that is truncated to 8 bits when stored.
                value += source[position]
                position++
            }
        }
    }
}
