/*
 * Composable content for one theme option's button: Content draws a full-width, padded, clipped
 * PrimaryButton whose click callback reads the captured ThemeOption. invoke forwards Compose's
 * (Composer, changed) call to Content, which skips itself when nothing changed. The click lambda
 * is kept in the composer's remembered slot and rebuilt only when the option changes. When tracing
 * is active, the companion's decode and decodeName helpers build the trace section name, looking
 * up helper methods by reflection and caching them in ReflectionCache.
 */
package o

import app.PrimaryButton
import shared.Counter

import app.Content
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ComposeContent(private val clicked: ThemeOption) : Function2<Composer, Int, Unit> {
    /**
     * Must run during composition with the composer it is given; changed carries Compose's change
     * bits for this lambda's inputs.
     */
    fun Content(composer: Composer, changed: Int) {
        // Nothing this group depends on changed, so the whole group can be skipped
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The single-slot array works as an out parameter that receives decode's resulting
            // string.
            val name = arrayOfNulls<Any>(1)
            decode(113, '\ud7ae', 0, name)
            // The decoded name is interned and used as the trace section label; this start event
            // is paired with traceEventEnd below.
            traceEventStart(-603416941, changed, -1, (name[0] as String).intern())
        }
        // The style takes only the app's button text style; its other slots are passed null or
        // zero.
        val resultonfido_capture_sdk_core_release = ButtonStyle(null, null, AppTextStyles.button(), null, 0.0f, 0L, null, 123)
        // Fills the width, insets by 5 dp, then clips to the shape CornerShapes.write builds from
        // 8 dp; the clip comes after the padding, so the clipped area sits inside the inset.
        val a = ClipModifiers.clip(PaddingModifiers.padding(SizeModifiers.fillWidth(UiModifier.Empty as UiModifier), Dimensions.dp(5.0f)), CornerShapes.write(Dimensions.dp(8.0f)) as UiShape)
        // The replaceable group brackets the remember logic so its slot stays aligned across
        // recompositions.
        composer.startReplaceableGroup(642381656)
        val optionChanged = composer.changed(clicked)
        var remembered = composer.rememberedValue()
        // Rebuilds the callback only when the option changed or nothing is cached yet, so
        // recompositions with the same option reuse one instance.
        if (optionChanged || remembered === Composer.Empty) {
            remembered = ClickedReadLambda(clicked)
            composer.updateRememberedValue(remembered)
        }
        val onClick = remembered as Function0<*>
        composer.endReplaceableGroup()
        // The click callback, modifier and style built above feed the button, and its label comes
        // from ThemeSelectionContent; the remaining slots are null or fixed values.
        PrimaryButton.write(onClick, a, null, null, null, null, null, resultonfido_capture_sdk_core_release, false, null, 2131230878, null, null, ThemeSelectionContent.Companion.buttonLabel(), composer, 12582912, 3072, 7036)
        // Ends the trace only when tracing is active, matching the conditional start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Lets this object be passed wherever a (Composer, Int) composable lambda is expected.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }

    /**
     * Holds the tables and KEY that only the decode helpers read.
     */
    private companion object {
        private val nameTable: ByteArray = byteArrayOf()
        private val encodedChars: CharArray = charArrayOf()
        private const val KEY: Long = 6333253872167003811L

        // Decodes a string from the encoded character table through reflectively loaded helpers
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Counter carries the loop index; the third reflective call must move counter.index
            // forward, because nothing else in the loop changes it.
            val counter = Counter()
            val mixed = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                // The position is captured before the calls below, so the result is stored at the
                // index it was computed for.
                val position = counter.index
                val encoded = encodedChars[counter.index + offset]
                val expanded = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each method is looked up once and cached in ReflectionCache.methods under a
                    // fixed key, so later characters skip getMethod.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), (zero + 1).toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in an InvocationTargetException;
                    // rethrowing its cause surfaces the original error.
                    throw e.cause ?: e
                }
                val mixedValue = try {
                    // This second stage combines the expanded value with the position, KEY and the
                    // caller's key character.
                    val args = arrayOf<Any?>(expanded, counter.index.toLong(), KEY, key.code)
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mixed[position] = mixedValue
                // This is the counter-advancing call the loop condition depends on.
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), zero.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each Long to a Char through toInt(), which keeps only the
            // low 16 bits.
            val chars = CharArray(mixed.size)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = mixed[counter.index].toInt().toChar()
                // This is the same counter-advancing call as in the first loop, and it is what
                // ends this loop.
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), zero.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is handed back through out[0] because the function returns nothing.
            out[0] = String(chars)
        }

        // Builds a short name from the byte table, each byte becoming one character
        private fun decodeName(count: Byte, start: Int, seed: Short, out: Array<Any?>) {
            // Worked example: count 0 gives length 1 and last 0, so only the initial value is
            // written, the table is never read, and a one-character string is returned.
            val length = count * 4 + 1
            var position = 4 - start * 3
            val table = nameTable
            // value starts from seed and then accumulates table bytes; each sum is truncated to a
            // byte when stored.
            var value = 116 - seed * 4
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string has
                    // exactly length characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += table[position]
                index++
                position++
            }
        }
    }
}
