/*
 * Renders one card-limit section inside a content scope. It reads the current amount and period
 * from shared refs and resolves labels from string resources. It hands these to the screen's
 * limitSection together with four callbacks built over the same refs. Trace events bracket the
 * work when tracing is on. A companion helper builds the trace name from character data through
 * reflectively found methods, which are cached by integer key.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import ro.fenbeto.pay.R

internal class MireLixComposable(
    private val cursorPosition: Ref.IntRef,
    private val amount: Double,
    private val limit: Ref.LongRef,
    private val component: MireLixScreen,
    private val background: CardLimitItem
) : Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // When the masked change bits equal 16 and the composer allows skipping, the earlier
        // output is kept and nothing below runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            // Fills name[0] with the trace section name built by decodeString.
            decodeString(false, 20, charArrayOf(), 116, 162, name)
            traceEventStart(-1802073849, changed, -1, (name[0] as String).intern())
        }
        // Only a zero amount disables the section; any other value, including a negative one,
        // enables it.
        val enabled = cursorPosition.element != 0
        val value = cursorPosition.element
        val currency = ResourceStrings.get(R.string.ron)
        // toInt truncates toward zero, so an amount of 150.9 is shown as 150.
        val maxAmount = amount.toInt()
        // Only one branch calls into the composer, so the group keeps slot positions stable when
        // limit switches between zero and non-zero.
        composer.startReplaceableGroup(127684976)
        // A period of 0 means none was chosen, so the undetermined-period label is used.
        val periodLabel = if (limit.element == 0L) {
            ResourceStrings.get(R.string.card_limits_undetermined_period)
        } else {
            MireLixScreen.periodLabel(component, limit.element, composer)
        }
        composer.endReplaceableGroup()
        val description = ResourceStrings.get(R.string.settings_daily_card_limits_info_cvv)
        // The callbacks write into the same cursorPosition and limit refs, so their values are
        // read here on the next invocation.
        MireLixScreen.limitSection(
            component,
            enabled,
            value.toString(),
            maxAmount.toString(),
            periodLabel,
            currency,
            R.string.bt_pay_kids_limits_max_amount,
            CardLimitActionLambda(component, limit, background, cursorPosition),
            CardLimitInputLambda(cursorPosition, component, background, limit),
            CardLimitValueLambda(cursorPosition, component, background, limit, amount),
            CardLimitToggleLambda(component),
            description,
            composer,
            0,
            64,
            0
        )
        // Closes the trace section only while a trace is running, matching the start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private val ENCODED_NAME = byteArrayOf()
        private const val DECODE_KEY = 661538660

        // Shifts each char, maps it through a reflectively resolved transform,
        // then optionally rotates and reverses the result.
        fun decodeString(
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // The state holds index, current char and shift; both loops end only if advance moves
            // state.index forward.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each input char is first shifted by offset, then replaced by the transform
                // applied to its code and DECODE_KEY.
                result[state.index] = state.current + offset
                val index = state.index
                val c = result[index]
                result[index] = try {
                    // The transform Method is looked up once and cached under a fixed key, so
                    // later chars and calls skip the reflective lookup.
                    var transform = ReflectionCache.methods.get(2055536084)
                    if (transform == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        transform = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, transform)
                    }
                    (transform as Method).invoke(null, c.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Unwraps reflection wrappers such as InvocationTargetException, so callers
                    // see the underlying exception.
                    throw e.cause ?: e
                }
                advance(state)
            }
            // Left-rotates the result. With length 5 and rotation 2, abcde becomes cdeab; a
            // rotation greater than length gives a negative copy length and throws.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after rotation, so with both set, cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Moves the decode state to the next position through a reflectively resolved step.
        fun advance(state: DecodeState) {
            try {
                var step = ReflectionCache.methods.get(-508744446)
                if (step == null) {
                    step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, step)
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string of 1 - sizeSeed * 4 chars. The first char comes from seed, and each
         * later one subtracts the next byte of ENCODED_NAME, reading from start * 4 + 4. With
         * sizeSeed 0, only the seed value is stored and no byte is read.
         */
        fun decodeName(seed: Short, sizeSeed: Short, start: Int, out: Array<Any?>) {
            var value = seed * 2 + 122
            val data = ENCODED_NAME
            var position = start * 4 + 4
            val size = 1 - sizeSeed * 4
            var index = -1
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked to 0..255 before conversion, so negative bytes become
                    // chars 128 to 255 instead of sign-extended values.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = data[position]
                position++
                value += -b
            }
        }
    }
}
