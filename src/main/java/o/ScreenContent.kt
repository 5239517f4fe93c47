/*
 * Renders an account-beneficiary step as a composable lambda: invoke unpacks four untyped
 * arguments and passes the scope, composer and change flags to Content. Content may skip when
 * Compose reports no relevant change; otherwise it shows the account header for the enrolled
 * account, then a continue button. The button's style depends on the current input and on the form
 * entry the controller holds. The companion's counters are shared by every instance and advanced
 * on each call.
 */
package o

import app.PrimaryButton
import common.ButtonState

import app.Content
import app.Entry
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel
import ro.fenbeto.pay.R
import androidx.compose.runtime.Composable

internal class ScreenContent(
    private val invoke: String,
    private val model: AccountBeneficiaryInfoModel,
    private val isEnabled: Boolean,
    private val isReadOnly: Boolean,
    private val isWritable: Boolean,
    private val event: InputState,
    private val debug: ScreenController,
    private val read: ClickHandle
) : ContentLambda {

    /**
     * The casts expect a ContentScope, a Boolean, a Composer and a Number in that order; a wrong
     * type throws ClassCastException before anything renders.
     */
    override fun invoke(
        o1: Any?,
        o2: Any?,
        o3: Any?,
        o4: Any?
    ): Any {
        // The counters only drive the obfuscator's opaque branches
        val i = stateNext + 37
        stateIndex = i % 128
        (o1 as ContentScope)
        (o2 as Boolean)
        // The Number carries Compose's change bitmask, narrowed to Int.
        Content(o1, o3 as Composer, (o4 as Number).toInt())
        val i1 = stateNext + 11
        stateIndex = i1 % 128
        if (i1 % 2 != 0) {
            // Deliberately dereferences null
            (null as Array<Any?>?)!!.size
        }
        return Unit
    }

    fun Content(kt: ContentScope, composer: Composer, changed: Int) {
        // Skipping is considered only when the bits 0x001, 0x080 and 0x200 together equal 0x080,
        // so changed = 0x80 may skip while 0x81 forces a full render.
        if ((changed and 0x281) == 128) {
            val i1 = stateIndex + 55
            stateNext = i1 % 128
            if (i1 % 2 == 0) {
                val skipping = composer.skipping
                (null as Array<Any?>?)!!.size
                // skipToGroupEnd is only valid while the composer is skipping, which is why both
                // branches check that flag before returning early.
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace label is built only while tracing is active, so normal renders never run
        // decodeString.
        if (isTraceInProgress()) {
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeString(cs, 5381, os)
            traceEventStart(10924696, changed, -1, (os[0] as String).intern())
        }

        // The header gets the constructor's string and the display value of the currently enrolled
        // account; 0 passes no change flags.
        AccountHeader.show(
            invoke,
            model.getCurrentAccountEnrolled().displayValue(),
            isEnabled,
            isReadOnly,
            composer,
            0
        )

        val primaryButtonState = Spacing.pad(
            ButtonState.BASE,
            Dimensions.of(20.0f)
        )

        val primaryButtonLabel = Strings.resolve(R.string.continue_label, composer, 0)

        // The button is only active for valid, editable input
        var buttonStyle: ButtonStyle = ButtonStyle.Inactive
        // All four conditions must hold. Because && short-circuits, isValid only sees non-empty
        // text from a writable, non-read-only screen.
        if (isWritable &&
            (event.text() as CharSequence).length > 0 &&
            Validator.Companion.isValid(event.text()) &&
            !isReadOnly
        ) {
            val i1 = stateNext + 21
            stateIndex = i1 % 128
            val parcelizer = Validator.Companion
            // Fetches the controller's StateHolder through MethodDispatcher, keyed by two
            // constants and debug's identity hash, then takes its stored entry; !! throws if that
            // entry is null.
            val entry = (MethodDispatcher.dispatch(
                arrayOf<Any?>(debug),
                -1157186570,
                1157186579,
                System.identityHashCode(debug)
            ) as StateHolder).write().write()!!
            // Valid typed input is not enough: the stored entry's value must also pass the same
            // validator.
            if (parcelizer.isValid((entry as FormState.Entry).value())) {
                buttonStyle = ButtonStyle.Active
            }
        }

        // Each render creates a new WriteClickAction bound to the same handle and controller.
        PrimaryButton.show(
            primaryButtonLabel,
            primaryButtonState,
            buttonStyle,
            WriteClickAction(read, debug),
            composer,
            48,
            0
        )

        // traceEventEnd pairs with the traceEventStart above, since both are guarded by the same
        // isTraceInProgress check.
        if (isTraceInProgress()) {
            traceEventEnd()
            val i1 = stateNext + 85
            stateIndex = i1 % 128
        }
    }

    companion object {
        /**
         * The four counters stay within 0..127 through the % 128 updates and are shared across
         * instances.
         */
        private var cycleIndexA = 0

        private var cycleIndexB = 1

        private var stateIndex = 0

        private var stateNext = 1

        private var decodeKey = -4343275429553529532L

        // Decodes a string through reflectively resolved helpers and stores it in os[0]
        private fun decodeString(cs: CharArray, read: Int, os: Array<Any?>) {
            val dg = DecodeCursor()
            dg.read = read
            val ls = LongArray(cs.size)
            dg.write = 0
            // The loop body never changes dg.write itself, so progress depends on the second
            // reflective helper, which receives the cursor.
            while (dg.write < cs.size) {
                val i = cycleIndexB + 87
                cycleIndexA = i % 128
                val write = dg.write
                val c = cs[dg.write]
                val longValue = try {
                    // Methods are cached by integer key, so the reflective lookup runs only on the
                    // first miss.
                    var method = DecodeMethods.methodCache.get(1402162071)
                    if (method == null) {
                        method = (DecodeMethods.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecodeMethods.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, dg, dg) as Long
                } catch (e: Throwable) {
                    // The helper's own exception is unwrapped from the reflection wrapper and
                    // rethrown.
                    throw e.cause ?: e
                }
                // The parity of the counter sum chosen above decides how the helper's result is
                // combined with decodeKey.
                ls[write] = if (i % 2 != 0) {
                    longValue or (decodeKey - -1288328482266998322L)
                } else {
                    longValue xor (decodeKey xor 0xEE1EF0123C7519CEuL.toLong())
                }
                try {
                    var method = DecodeMethods.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecodeMethods.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecodeMethods.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val cs1 = CharArray(ls.size)
            dg.write = 0
            val next = cycleIndexA + 27
            cycleIndexB = next % 128
            while (dg.write < cs.size) {
                // Each long is narrowed to Int and then Char, which keeps only its low 16 bits.
                cs1[dg.write] = ls[dg.write].toInt().toChar()
                try {
                    var method = DecodeMethods.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecodeMethods.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecodeMethods.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is stored in the one-element array rather than returned.
            os[0] = String(cs1)
        }
    }

    class Items(val text: String, val items: List<ListItem>) : ScreenContent()
}
