/*
 * Draws a button for choosing a savings account inside a Compose content lambda. invoke unpacks
 * its four untyped arguments and passes the scope, composer and change flags to Content. Content
 * either skips recomposition or draws an ActionButton. The button's title comes from a string
 * resource, and its style is Inactive for an empty account list and Active otherwise. When tracing
 * is on, trace events bracket the body, and their label comes from decode. Every instance advances
 * the same static counters, stepA and stepB, on each call.
 */
package app

import o.ButtonStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.pay.R

/**
 * The arity of four given to Lambda matches invoke's four parameters.
 */
internal class SelectAccountButtonContent(
    private val accounts: ValueHolder<List<SavingAccountModel>>,
    private val target: SavingsAccountSelection,
    private val keyModule: SelectionContext,
    private val callback: SelectionCallback
) : Lambda<Any>(4), FourArgFunction {
    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        // Recomposition is skipped only when the bits under mask 0x281 equal exactly 128 and the
        // composer allows skipping. For example, changed=128 skips, but changed=129 does not,
        // because bit 0 is also set.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            val step = stepB + 33
            stepA = step % 128
        } else {
            if (isTraceInProgress()) {
                val step = stepB + 73
                stepA = step % 128
                // Both branches decode an empty array and differ only in the mode (1 or 0) that
                // DecoderState.prepare receives.
                if (step % 2 != 0) {
                    val result = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 1, result)
                    traceEventStart(-2128084987, changed, -1, (result[0] as String).intern())
                } else {
                    val result = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 0, result)
                    traceEventStart(-2128084987, changed, -1, (result[0] as String).intern())
                }
            }
            val available = accounts
            // The button is drawn only when this dispatch call returns false.
            if (!(ValueHolder.dispatch(arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean)) {
                val step = stepA + 53
                stepB = step % 128
                val primaryButtonModifier = ModifierSpacing.withSpacing(UiModifier.BASE as UiModifier, Dimensions.of(20f))
                val selectAccountButtonTitle = TextResources.stringOf(R.string.savings_select_account_button, composer, 0)
                val buttonState: ButtonStyle
                // An empty list gives Inactive, and a list with one account gives Active.
                if (accounts.current().isEmpty()) {
                    buttonState = ButtonStyle.Inactive
                } else {
                    val next = stepA + 53
                    stepB = next % 128
                    buttonState = ButtonStyle.Active
                    // Control-flow guard: an even step fails with a null dereference.
                    if (next % 2 == 0) throw NullPointerException()
                }

                // Each composition builds a new ViewModelOuterCallback from target, keyModule and
                // callback and passes it as the button's no-argument handler.
                ActionButton.render(
                    selectAccountButtonTitle,
                    primaryButtonModifier,
                    buttonState,
                    ViewModelOuterCallback(target, keyModule, callback) as () -> Unit,
                    composer, 48, 0
                )
            }
            // This closes the trace section opened above. Tracing state is checked again here
            // rather than reused from the first check.
            if (isTraceInProgress()) {
                val step = stepA + 45
                stepB = step % 128
                traceEventEnd()
                if (step % 2 == 0) throw NullPointerException()
            }
        }
    }

    companion object {
        // Control-flow counters shared by all instances.
        private var decodeStepA = 0
        private var decodeStepB = 1
        private var stepA = 0
        private var stepB = 1
        /**
         * decode XORs this key with a fixed constant before preparing the chars, and also passes
         * the raw value to the per-character method.
         */
        private var decodeKey = -5752809386064343276L

        // Decodes an encrypted char sequence and stores the resulting string in output[0].
        @JvmStatic
        private fun decode(input: CharArray, mode: Int, output: Array<Any?>) {
            // The first four prepared chars act as a prefix. Each later char is XORed with the
            // prefix char at position % 4, then combined with its offset past the prefix and
            // decodeKey by a reflected method. A second reflected call then updates the shared
            // state.
            val state = DecoderState()
            val key = decodeKey xor 0xc2633718d77256e4UL.toLong()
            val chars = DecoderState.prepare(key, input, mode)
            state.position = 4
            val first = decodeStepB + 71
            decodeStepA = first % 128
            // Only the second reflected call can change state.position, so the loop relies on it
            // to move forward.
            while (state.position < chars.size) {
                val next = decodeStepB + 95
                decodeStepA = next % 128
                state.offset = state.position - 4
                val index = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(mixed, offset, decodeKey)
                    // Reflected methods are cached by an integer key, so each is looked up only
                    // once.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (error: Throwable) {
                    // The cause is rethrown so the target method's own error surfaces instead of
                    // the reflection wrapper.
                    throw error.cause ?: error
                }
                chars[index] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            // The four-char prefix is dropped, so ten prepared chars yield a six-char string.
            output[0] = String(chars, 4, chars.size - 4)
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val first = stepB + 67
        stepA = first % 128

        // The second argument is ignored. The fourth must be a Number and is narrowed to Int.
        val scope = p1 as ContentScope
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()

        Content(scope, composer, changed)
        val next = stepA + 55
        stepB = next % 128
        if (next % 2 == 0) throw NullPointerException()
        return Unit
    }
}
