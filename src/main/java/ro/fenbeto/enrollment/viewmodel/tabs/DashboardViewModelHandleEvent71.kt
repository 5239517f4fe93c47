/*
 * Reduces the dashboard state once an enrollment-status request finishes, choosing by the result's
 * error type which dialog to reopen. Each return path copies the state with loading set to
 * Resource(false). Each dialog branch sets the first Triplet field to true and keeps or supplies
 * the other two. The personal-data branch gets its message text from decode, which offsets and
 * transforms each character through reflected helpers cached in ReflectionCache, then rotates and
 * reverses the buffer.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import com.telreno.network.error.ErrorException

import java.lang.reflect.Method

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import common.CipherState
import shared.DashboardContract
import common.DashboardState
import common.EnrollmentStatus
import common.ReflectionCache
import common.Resource
import common.Triplet

import ro.fenbeto.repository.error.api.CreditCardIncreaseMaxLimitException
import ro.fenbeto.repository.error.api.CreditCardIncreaseMaxLimitGetOverdraftException
import ro.fenbeto.repository.error.api.CreditCardIncreaseMaxLimitIncreaseOverdraftException
import ro.fenbeto.repository.error.api.CreditCardIncreaseMaxLimitMaxOverdraftException
import ro.fenbeto.repository.error.api.OverdraftIncreaseMaxLimitException
import ro.fenbeto.repository.error.api.OverdraftIncreaseMaxLimitGetACreditCardException
import ro.fenbeto.repository.error.api.OverdraftIncreaseMaxLimitIncreaseCreditCardStarForteException
import ro.fenbeto.repository.error.api.OverdraftIncreaseMaxLimitIncreaseCreditCardStarGoldException
import ro.fenbeto.repository.error.api.OverdraftIncreaseMaxLimitIncreaseFlyingBlueClassicException
import ro.fenbeto.repository.error.api.OverdraftIncreaseMaxLimitIncreaseFlyingBluePremiumException
import ro.fenbeto.repository.error.api.OverdraftUpdatePersonalDataErrorException
import ro.fenbeto.repository.error.api.ProductOfferLogicException

/**
 * The caller supplies both the state and the result; the captured event is read only in the
 * personal-data branch, where it must be a ContinueEnrollment.
 */
internal class DashboardViewModelHandleEvent71(private val event: DashboardContract.Event) :
    Lambda<DashboardState>(2),
    Function2<DashboardState, Resource<EnrollmentStatus>, DashboardState> {
    @Override
    public override fun invoke(p1: DashboardState, p2: Resource<EnrollmentStatus>): DashboardState {
        // A null error fails every type check below and falls through to the final copy that only
        // clears loading.
        val error: ErrorException? = p2.error

        // The dialog gets the event's rejection reason and a decoded message, and an event of
        // another type makes the cast throw ClassCastException.
        if (error is OverdraftUpdatePersonalDataErrorException) {
            val dialog = p1.personalDataUpdateDialog
            val rejectionReason = (event as DashboardContract.Event.ContinueEnrollment).rejectionReason
            val message = arrayOfNulls<Any>(1)
            // Fills message[0] with a String; the arguments ask for reversal, a rotation of 26
            // over 36 characters, and an offset of 263 added to each code before the transform.
            decode(true, 26, charArrayOf(), 36, 263, message)
            return p1.copy(
                personalDataUpdateDialog = dialog.copy(
                    data = Triplet(
                        true,
                        rejectionReason,
                        (message[0] as String).intern(),
                    ),
                ),
                loading = Resource(false),
            )
        } else {
            // Reopens the credit-card offer dialog while keeping its second and third values, so
            // its data must already be non-null or the !! throws.
            if (error is OverdraftIncreaseMaxLimitGetACreditCardException) {
                return p1.copy(
                    creditCardOfferDialog = p1.creditCardOfferDialog.copy(
                        data = Triplet(
                            true,
                            p1.creditCardOfferDialog.data!!.second,
                            p1.creditCardOfferDialog.data!!.third,
                        ),
                    ),
                    loading = Resource(false),
                )
            }

            // Same pattern for the overdraft offer dialog, with the same non-null requirement on
            // its data.
            if (error is CreditCardIncreaseMaxLimitGetOverdraftException) {
                return p1.copy(
                    overdraftOfferDialog = p1.overdraftOfferDialog.copy(
                        data = Triplet(
                            true,
                            p1.overdraftOfferDialog.data!!.second,
                            p1.overdraftOfferDialog.data!!.third,
                        ),
                    ),
                    loading = Resource(false),
                )
            }

            // These nine limit-related exception types all reopen the limit-increase dialog;
            // because earlier branches return early, an error matching an earlier check never
            // reaches this one.
            if (error is OverdraftIncreaseMaxLimitException ||
                error is OverdraftIncreaseMaxLimitIncreaseCreditCardStarForteException ||
                error is OverdraftIncreaseMaxLimitIncreaseCreditCardStarGoldException ||
                error is OverdraftIncreaseMaxLimitIncreaseFlyingBlueClassicException ||
                error is OverdraftIncreaseMaxLimitIncreaseFlyingBluePremiumException ||
                error is CreditCardIncreaseMaxLimitIncreaseOverdraftException ||
                error is CreditCardIncreaseMaxLimitException ||
                error is CreditCardIncreaseMaxLimitMaxOverdraftException ||
                error is ProductOfferLogicException
            ) {
                return p1.copy(
                    limitIncreaseDialog = p1.limitIncreaseDialog.copy(
                        data = Triplet(
                            true,
                            p1.limitIncreaseDialog.data!!.second,
                            p1.limitIncreaseDialog.data!!.third,
                        ),
                    ),
                    loading = Resource(false),
                )
            }

            // Any other error, or none, leaves every dialog as it was and only ends the loading
            // state.
            return p1.copy(loading = Resource(false))
        }
    }

    private companion object {
        private const val CHAR_SEED = 661538747
        /**
         * Read by decode to derive the seed for the method name, and by decodeName as its table of
         * running increments.
         */
        private val NAME_KEY = byteArrayOf()

        /**
         * Decodes an encrypted string into out[0]; the per-char transform and the index step
         * are looked up by reflection and cached.
         */
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            // The loops test state.index, which only advance changes, so each iteration depends on
            // advance moving the index forward.
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // First stage per character: the input code plus offset, e.g. code 65 with offset
                // 263 gives 328, stored as the char with that code.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val current = chars[position]
                val transformed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = CHAR_SEED
                    args[0] = current.code
                    // The reflected transform is resolved once and cached, so later characters and
                    // later calls reuse the same Method.
                    var method: Any? = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val target = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed = (NAME_KEY[1] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), seed.toShort(), seed.toShort(), name)
                        method = target.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods[2055536084] = method
                    }
                    // Static call with (char code, CHAR_SEED); the returned Char replaces the
                    // first-stage value at the same position.
                    transformed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                advance(state)
            }
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab; a
            // rotation above length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs after rotation, so the example above ends as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Moves the cipher state to the next index through a reflected helper.
        private fun advance(state: CipherState) {
            // Both arguments are the same CipherState; the helper is looked up once and cached,
            // like the transform in decode.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method: Any? = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds size*2+1 bytes, each the previous value plus the next key byte; with base, start
         * and size all 1, the first byte is 120 and key reading starts at index 0.
         */
        private fun decodeName(base: Short, start: Short, size: Short, out: Array<Any?>) {
            var index = -1
            var value = 122 - base * 2
            val key: ByteArray? = NAME_KEY
            val length = size * 2 + 1
            var keyIndex = 4 - start * 4
            val result = ByteArray(length)
            val last = length - 1
            if (key == null) {
                value = last + value
                keyIndex++
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // The hibyte constructor gives each char the byte's unsigned value with a zero
                    // high byte, and the loop returns after the last byte is written.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += key!![keyIndex]
                keyIndex++
            }
        }
    }
}
