/*
 * Renders a text button whose label is built from the stored text and whose click runs a
 * remembered NoteWriteAction built from the dismiss and write callbacks. Compose calls invoke,
 * which hands off to content. Content skips when the composer reports nothing changed, resolves
 * the themed button and content colors, caches the click action, and passes everything to the app
 * text button. The companion holds mod-128 counters shared by content and invoke, plus a pair-wise
 * character decoder that produces the trace label and resolves helper methods by reflection,
 * caching each Method under an integer key.
 */
package o

import app.AppButtons
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

/**
 * Arity 2 matches the (Composer, Int) signature Compose uses for a composable lambda; the three
 * constructor values are captured for use in content.
 */
internal class NoteContent(
    private val onDismiss: () -> Unit,
    private val onWrite: () -> Unit,
    private val text: String
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun content(composer: Composer, changed: Int) {
        state = (stateCounter + 105) % 128
        // Under the Compose convention, the masked bits equal 2 when no argument changed and the
        // call is not forced, so an already-composed group may be skipped; otherwise the body
        // always runs.
        if ((changed and 0xb) == 2) {
            val check = stateCounter + 93
            state = check % 128
            val skipping = composer.skipping
            // guard driven by the counters; not taken while their parity holds
            if (check % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            // Only a skipping composer leaves early, and skipToGroupEnd consumes the group so the
            // composer stays balanced; on an odd sum it then throws NullPointerException.
            if (skipping) {
                val next = state + 109
                stateCounter = next % 128
                if (next % 2 != 0) {
                    composer.skipToGroupEnd()
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace label comes from decodeString only while tracing is active and is interned
        // before use; traceEventEnd below is guarded by the same check.
        if (isTraceInProgress()) {
            val traced = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 88, traced)
            traceEventStart(-893337404, changed, -1, (traced[0] as String).intern())
        }
        val btnAction = ButtonColorDefaults.INSTANCE
        // Resolves the themed button color through the composer and invokes the returned provider
        // to get the first color handed to colors.
        val myViewModel = ThemeColorResolver.resolve(
            ThemeColorKeys.buttonColor,
            composer,
            ThemeColorKeys.buttonColorStyle
        ).invoke()
        val viewModel = StaticColors.contentColor()
        val l = ButtonColorDefaults.stability
        val animate = btnAction.colors(
            myViewModel,
            viewModel,
            0L,
            0L,
            composer,
            48,
            12
        )
        // This group scopes the remembered click action and must be closed by endReplaceableGroup
        // before the button is emitted.
        composer.startReplaceableGroup(-997413395)
        val dismissChanged = composer.changedInstance(this.onDismiss)
        val writeChanged = composer.changedInstance(this.onWrite)
        val dismiss = this.onDismiss
        val write = this.onWrite
        var remembered = composer.rememberedValue()
        // A new NoteWriteAction is built and stored only on first composition (Composer.Empty) or
        // when either callback instance changed; otherwise the cached one is reused, keeping the
        // click lambda stable across recompositions.
        if ((dismissChanged or writeChanged) || remembered === Composer.Empty) {
            remembered = NoteWriteAction(dismiss, write)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val binding = remembered as () -> Unit
        composer.endReplaceableGroup()
        // The label wraps the stored text and is registered as a composable lambda under a fixed
        // key, so recompositions reuse it.
        val text = NoteButtonContent(this.text)
        AppButtons.textButton(
            binding, null, false, null, null, null, null,
            animate, null,
            ComposableLambdas.composableLambda(composer, -1975279916, text),
            composer, 805330944, 366
        )
        if (isTraceInProgress()) {
            state = (stateCounter + 19) % 128
            traceEventEnd()
        }
    }

    private companion object {
        private val encodedBytes = byteArrayOf()
        private const val seed = 43
        private var decodeIndex = 0
        private var decodeState = 1

        /**
         * Reads chars two at a time, so chars.size must be even. Each pair goes through 16 rounds
         * that alternately rewrite the second and then the first char through a reflected four-int
         * helper. The round key k starts at DECODE_KEY and drops by DECODE_ADD each round. The
         * first outputLength decoded chars become the String placed in result[0].
         */
        private fun decodeString(chars: CharArray, outputLength: Int, result: Array<Any?>) {
            val cursor = DecodeCursor()
            val output = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            decodeState = (decodeIndex + 125) % 128
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                var k = DECODE_KEY
                var r = 0
                while (r <= 15) {
                    val high = pair[1]
                    val mixed = (pair[0].code + k) xor ((pair[0].code shl 4) + (charKeyC.code xor DECODE_MASK))
                    val shifted = pair[0].code ushr 5
                    val roundKey = charKeyD
                    pair[1] = try {
                        // The helper Method is looked up once and cached under this key; both
                        // half-rounds share it.
                        var method = ReflectionHelper.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionHelper.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, high.code, mixed, shifted, roundKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the helper, so the underlying
                        // cause is rethrown when there is one.
                        throw e.cause ?: e
                    }
                    val low = pair[0]
                    val mixedNext = (pair[1].code + k) xor ((pair[1].code shl 4) + (charKeyA.code xor DECODE_MASK))
                    val shiftedNext = pair[1].code ushr 5
                    val roundKeyNext = charKeyB
                    pair[0] = try {
                        var method = ReflectionHelper.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionHelper.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, low.code, mixedNext, shiftedNext, roundKeyNext.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    k -= DECODE_ADD
                    r++
                }
                output[cursor.index] = pair[0]
                output[cursor.index + 1] = pair[1]
                // advances the cursor to the next pair
                try {
                    var method = ReflectionHelper.methodCache[-1313859182]
                    if (method == null) {
                        val loaded = ReflectionHelper.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The method name comes from decodeKey, and the resolved Method is cached,
                        // so the name is built only on the first pair.
                        decodeKey(0, 0, 0, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeIndex = (decodeState + 57) % 128
            }

            val decoded = String(output, 0, outputLength)
            decodeState = (decodeIndex + 97) % 128
            result[0] = decoded
        }

        /**
         * Builds a string of lookupKey*4+1 bytes. The first byte is MASK_BASE minus three times
         * offset, and each later byte adds the next encodedBytes entry to the running key,
         * starting at index maskSeed*3+MASK_INDEX_BASE. For lookupKey 1 that gives 5 bytes from
         * four successive additions. Sums wrap to a byte, and ISO-8859-1 maps each byte to one
         * char.
         */
        private fun decodeKey(lookupKey: Int, maskSeed: Int, offset: Byte, value: Array<Any?>) {
            var index = -1
            var key = MASK_BASE - offset * 3
            val destLen = (lookupKey * 4) + 1
            val source = encodedBytes
            var sourceIndex = maskSeed * 3 + MASK_INDEX_BASE
            val byteList = ByteArray(destLen)
            val stop = destLen - 1
            while (true) {
                index++
                byteList[index] = key.toByte()
                if (index == stop) {
                    value[0] = String(byteList, Charsets.ISO_8859_1)
                    return
                }
                key += source[sourceIndex]
                sourceIndex++
            }
        }

        private const val DECODE_KEY = 58224
        private const val DECODE_MASK = 0x3308
        private const val DECODE_ADD = 40503
        private const val MASK_BASE = 72
        private const val MASK_INDEX_BASE = 4
        /**
         * The % 128 updates keep these counters in 0..127; content and invoke branch on their
         * parity.
         */
        private var stateCounter = 0
        private var state = 1
        /**
         * Fixed round-key chars that are mixed into each half-round of decodeString.
         */
        private var charKeyA = '\uD8AD'
        private var charKeyB = '\uA96E'
        private var charKeyC = '\uB103'
        private var charKeyD = '\u26A7'
    }

    /**
     * Entry point that Compose calls: it updates state from stateCounter and runs content once;
     * when stateCounter+101 is even, it then throws NullPointerException.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val changedInt = stateCounter
        state = (changedInt + 101) % 128
        if ((changedInt + 101) % 2 == 0) {
            content(composer, changed)
            throw NullPointerException()
        }
        content(composer, changed)
    }
}
