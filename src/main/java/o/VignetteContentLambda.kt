/*
 * Supplies the composable body of a vignette period picker as a lambda taking a content scope,
 * composer and change mask. When it does not skip, it reads the screen's UI state three times
 * through MethodDispatcher to get the car list, the selected car position and the selected period.
 * It then remembers a period-selection callback keyed on the selection state and passes all of it
 * to the screen's write call. When tracing is active, a companion builds the trace label at
 * runtime, resolving each step by reflection and caching every Method in MethodCache under a fixed
 * integer key.
 */
package o

import app.VignetteScreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.vignette.model.PeriodItemModel
import java.lang.reflect.Method

internal class VignetteContentLambda(
    private val screen: VignetteScreen,
    private val selection: SelectionState<PeriodItemModel>,
) : Lambda<Unit>(3), kotlin.jvm.functions.Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Forwards to content, so the Function3 entry point and the named method share one body.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int): Unit = content(scope, composer, changed)

    @Suppress("UNCHECKED_CAST")
    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Nothing relevant changed: let the composer reuse the previous group.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace name is written into a one-slot array by decode rather than taken from
                // a literal, then interned before it is handed to traceEventStart.
                val traceName = arrayOfNulls<Any>(1)
                decode(123, '\u20cf', 0, traceName)
                traceEventStart(789660207, changed, -1, (traceName[0] as String).intern())
            }
            // Each of these three lines makes the same dispatch on screen to fetch a
            // VignetteUiState, passing the identity hash of screen along with it.
            val cars: List<CarItem> = (MethodDispatcher.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as VignetteUiState).cars().write() as List<CarItem>
            val carPosition: CarPosition = (MethodDispatcher.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as VignetteUiState).selectedCar().write() as CarPosition
            // carPosition.read() is treated as one-based: a value of 1 picks cars[0], while 0 or a
            // value above the list size throws IndexOutOfBoundsException.
            val periods: List<PeriodItemModel> = cars[carPosition.read() - 1].periods()
            val selectedId: Int = ((MethodDispatcher.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as VignetteUiState).selectedPeriod().write() as PeriodItemModel).id
            // The replaceable group keeps the remembered callback's slot at a stable place in the
            // composition.
            composer.startReplaceableGroup(77137324)
            val selectionChanged: Boolean = composer.changed(selection)
            val currentSelection = selection
            var remembered: Any? = composer.rememberedValue()
            // A new VignettePeriodSelectLambda is built only on first composition or when the
            // composer reports selection as changed; otherwise the stored instance is reused,
            // which keeps the callback identity stable for screen.write.
            if (selectionChanged || remembered === Composer.Empty) {
                remembered = VignettePeriodSelectLambda(currentSelection)
                composer.updateRememberedValue(remembered)
            }
            val onPeriodSelected = remembered as kotlin.jvm.functions.Function1<PeriodItemModel, Unit>
            composer.endReplaceableGroup()
            screen.write(periods, selectedId, onPeriodSelected, composer, 8)
            // Tracing state is checked again here, so the end event is emitted only when tracing
            // is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private companion object {

        private val methodNameDeltas: ByteArray = byteArrayOf()

        private val methodNameSeed: Int = 0

        private val encodedChars: CharArray = charArrayOf()

        private val decodeKey: Long = -2071005733680709558L

        /** Rebuilds an encoded string through reflectively resolved decoding steps. */
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // DecodeCursor carries the loop index, so the reflective advance step can move it
            // forward.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // First pass: each character at offset plus index in encodedChars is expanded to a
            // Long by one reflected method, then combined with the index, decodeKey and key by a
            // second, and the result is stored at that index.
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val expanded: Long = try {
                    var method = MethodCache.cache.get(-1906896943)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first = (methodNameSeed + 1).toByte()
                        val second = methodNameSeed.toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(first.toShort(), second, second.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val mixed: Long = try {
                    var method = MethodCache.cache.get(-1618389283)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, expanded, cursor.index.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[position] = mixed
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            // Second pass truncates each Long to its low 16 bits as a char; the resulting length
            // characters become the string placed in out[0].
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(chars)
        }

        /** Moves the cursor on by one through a reflectively resolved step. */
        private fun advance(cursor: DecodeCursor) {
            try {
                // The Method is resolved only on the first call; later calls take it from
                // MethodCache.
                var method = MethodCache.cache.get(-583565890)
                if (method == null) {
                    val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first = methodNameSeed.toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    methodName(first.toShort(), second, second.toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodCache.cache.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /** Builds a method name from a seed and the running deltas. */
        private fun methodName(seed: Short, lengthSeed: Byte, offsetSeed: Short, out: Array<Any?>) {
            // The seeds fix the byte count, the first value and the starting delta position; for
            // example, a lengthSeed of 0 gives a length of 1, so the loop writes one byte and
            // returns.
            val length = 1 - lengthSeed * 2
            val deltas = methodNameDeltas
            var value = 116 - seed * 4
            var position = 3 - offsetSeed * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (deltas == null) {
                value = last + position
            }
            while (true) {
                // Each byte is the running value truncated to 8 bits, and each later byte adds the
                // next entry of methodNameDeltas.
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the char of the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = deltas[position]
                index++
                value += delta
            }
        }
    }
}
