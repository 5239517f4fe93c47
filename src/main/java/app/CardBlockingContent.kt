/*
 * Renders, as a four-argument composable content lambda, a message about the card's blocking
 * followed by a reissue confirmation button, and emits nothing when constructed with hidden set.
 * invoke unpacks the scope, composer and change bits and hands them to content. content applies
 * the usual Compose skip check, wraps its work in optional trace events, remembers a click action
 * tied to the screen, and builds the text and the button. The companion's decrypt produces the
 * trace section name by passing each character through two reflectively resolved static methods
 * that share one DecryptState.
 */
package app

import o.align
import o.ActionButtons
import o.ButtonStyle
import o.TextAlignment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Shows the card blocking message and the reissue confirmation button, unless hidden.
 */
internal class CardBlockingContent(
    private val hidden: Boolean,
    private val screen: CardBlockingScreen,
    private val reissueContext: ReissueContext
) : Lambda<Any>(4), QuadFunction {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // The second argument is never read; p4 carries the caller's change bits and must be a
        // Number.
        content(p1 as ContentScope, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        var dirty = changed
        // The low three bits describe the scope. When the caller left them unknown (0), the
        // composer is asked instead: 4 marks the scope as changed, 2 as unchanged.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // The body is skipped only when the masked bits equal exactly 130. For example, changed =
        // 128 with an unchanged scope gives dirty = 130, and 130 and 0x28b = 130, so a skipping
        // composer bypasses the body. changed = 0 gives dirty = 2, and the body always runs.
        if ((dirty and 0x28b) == 130 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 967, name)
            traceEventStart(1388917761, dirty, -1, (name[0] as String).intern())
        }
        // When hidden, no UI is emitted, but the trace start and end calls still pair up.
        if (!hidden) {
            val base = ViewModifier.EMPTY
            // Click action is remembered and recreated only when the screen changes
            composer.startReplaceableGroup(-478683599)
            // Composer.Empty signals the first composition, so a stored action is reused only
            // while the same screen is passed in.
            val screenChanged = composer.changed(screen)
            var onClick = composer.rememberedValue()
            if (screenChanged || onClick === Composer.Empty) {
                onClick = CardBlockingClickAction(screen)
                composer.updateRememberedValue(onClick)
            }
            val clickAction = onClick as Function0<*>
            composer.endReplaceableGroup()
            // The dispatch result must be a ViewModifier. It is aligned horizontally within the
            // scope and then padded, with only the second of the four edge values nonzero (20 dp).
            val textModifier = PaddingModifiers.paddingEdges(
                scope.align(
                    ModifierDispatcher.dispatch(
                        arrayOf<Any?>(base, clickAction), -156989080, 156989080,
                        System.currentTimeMillis().toInt()
                    ) as ViewModifier,
                    AlignmentDefaults.INSTANCE.horizontalAlignment()
                ),
                0.0f, Dimensions.dp(20.0f), 0.0f, 0.0f, 13
            )
            val textColor = ColorSchemes.current(AppTheme.INSTANCE, composer, AppTheme.STABILITY).textColor()
            val message = Strings.getString(R.string.card_definitive_blocking_no_card)
            val alignment = TextAlignment.Companion.start()
            val style = TextStyles.body()
            TextComposables.text(
                message, textModifier, textColor, 0L, null, null, null, 0L, null,
                TextAlignment.box(alignment), 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                65016
            )
            val buttonModifier = PaddingModifiers.paddingAll(ViewModifier.EMPTY, Dimensions.dp(20.0f))
            val label = Strings.getString(R.string.reissue_card_confirm_btn)
            val buttonStyle = ButtonStyle.DEFAULTS.primary
            // This action is built anew on each composition, unlike the remembered click action
            // above.
            val onConfirm = CardBlockingConfirmAction(screen, reissueContext) as () -> Unit
            ActionButtons.render(label, buttonModifier, buttonStyle, onConfirm, composer, 48, 0)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * XORed with a second constant to form the mask applied to every decoded value.
         */
        private const val KEY_SEED = 1768087878915644627L

        /** Decodes an encoded string and stores it in out[0]. */
        private fun decrypt(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = DecryptState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // The loop body never advances state.index itself, so the loop depends on the second
            // reflective call to move it forward and eventually end.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val mixed = try {
                    // Resolved Method objects are kept in MethodCache under this key, so each
                    // lookup runs only once per key.
                    var method = MethodCache.methods[1402162071]
                    if (method == null) {
                        method = (MethodCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // A reflective invoke wraps failures in InvocationTargetException, so
                    // rethrowing the cause surfaces the called method's own error.
                    throw e.cause ?: e
                }
                values[index] = mixed xor (KEY_SEED xor -0x11e10fedc38ae632L)
                try {
                    var method = MethodCache.methods[-1754542114]
                    if (method == null) {
                        method = (MethodCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each long are kept as the character.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = MethodCache.methods[-1754542114]
                    if (method == null) {
                        method = (MethodCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through out[0] because the function itself returns nothing.
            out[0] = String(result)
        }
    }
}
