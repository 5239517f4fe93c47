/*
 * Renders one composable content slot: unless the captured action state is Loading, it draws the
 * captured text filling its bounds in the label style; otherwise it draws a 24 dp accent progress
 * indicator centered in the receiver scope. invoke casts its three generic arguments and forwards
 * them to content. content either emits one of two replaceable groups or skips the whole group
 * when nothing changed. A companion helper builds the trace section name by expanding a char array
 * with a shared key, then rewriting each character through reflectively resolved methods cached by
 * numeric id.
 */
package app

import o.Texts
import o.TextAlignment
import androidx.compose.runtime.Composer
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3

// Content lambda that shows the label text, or a centered indicator while the state is [ActionState.Loading].
internal class AccountRecurrencePaymentsLambda(
    private val `$keyModule`: ActionState,
    private val `$fieldKey`: String,
    private val `$fieldId`: Long,
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The third argument arrives as a boxed number and is narrowed to the Int flag word that
     * content reads.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = content(p1 as AccountLambdaParam, p2 as androidx.compose.runtime.Composer, (p3 as kotlin.Number).toInt())

    fun content(lambdaParam: AccountLambdaParam, composer: Composer, flags: Int) {
        var flags = flags
        // When the bits reserved for lambdaParam are unset, the composer is asked whether it
        // changed: 4 marks changed and 2 marks unchanged.
        if ((flags and 14) == 0) {
            flags = flags or (if (composer.changed(lambdaParam)) 4 else 2)
        }
        // The body is skipped only when the masked flags equal 18, which includes the unchanged
        // mark 2, and the composer is in skipping mode.
        if ((flags and 91) != 18 || !composer.skipping) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 1, decoded)
                // The section name is interned before the trace starts, and traceEventEnd below
                // closes the same section.
                androidx.compose.runtime.traceEventStart(-842083757, flags, -1, (decoded[0] as String).intern())
            }
            // Each branch opens its own replaceable group with a distinct key, so the composer
            // keeps the text layout and the indicator layout apart when the state flips.
            if (`$keyModule` != ActionState.Loading) {
                composer.startReplaceableGroup(-1900632281)
                val modifier = ModifierExtensions.fill(UiModifier.Companion)
                val style = TextStyles.label()
                val alignment = TextAlignment.Companion.center()
                Texts.text(
                    `$fieldKey`, modifier, `$fieldId`, 0L, null, null, null, 0L, null,
                    TextAlignment.box(alignment), 0L, 0, false, 0, 0, null, style, composer, 48,
                    1572864, 65016,
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1900632026)
                // Only this branch uses lambdaParam, which aligns the fixed-size modifier inside
                // its scope.
                ProgressIndicator.render(
                    lambdaParam.align(
                        ModifierExtensions.size(UiModifier.Companion, Dimensions.dp(24.0f)),
                        Alignments.Companion.center(),
                    ),
                    Palette.accent(), 0.0f, 0L, 0, composer, 48, 28,
                )
                composer.endReplaceableGroup()
            }
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
            return
        }
        // Nothing relevant changed, so the previously emitted content is kept as it is.
        composer.skipToGroupEnd()
    }

    companion object {
        /**
         * The shared key is mixed into both the initial expansion and every per-character call.
         */
        private var cipherKey = 6324436874080362261L

        // Decodes an obfuscated string and stores the result in out[0].
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = CipherState()
            val decoded: CharArray = CipherState.expand(cipherKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            state.index = 4
            // Characters from index 4 onward are rewritten, while the first four only act as the
            // rotating mix source.
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val target = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.offset.toLong()
                val key = cipherKey
                try {
                    // Resolved Method objects are cached under a fixed id, so getMethod runs only
                    // on the first miss.
                    var method = ReflectiveCalls.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectiveCalls.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectiveCalls.methods.put(-1783642377, method)
                    }
                    decoded[target] = (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the underlying cause is rethrown when there is
                    // one.
                    throw e.cause ?: e
                }
                try {
                    // The loop body never increments state.index itself, so progress depends on
                    // this call, which receives state.
                    var method = ReflectiveCalls.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectiveCalls.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectiveCalls.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading mix characters are dropped, so a 10-char array yields indices 4
            // through 9, which is six characters.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
