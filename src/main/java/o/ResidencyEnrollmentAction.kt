/*
 * Starts the OTP-protected card settings flow for a CardSettingsScreen. invoke delegates to
 * openCardSettingsOtp, which signals the screen's event handler, fetches the exit dialog and the
 * screen's CardSettingsViewModel through routed calls, and maps the current card to a CardModel.
 * It then starts an OTP workflow scoped to physical card settings, with a message produced by
 * decodeString. The companion holds mod-128 counters that invoke and openCardSettingsOtp advance.
 * Its decoder applies per-character transforms that are Method objects found reflectively, named
 * by buildLookupName and cached in ReflectionCache.methods under fixed keys.
 */
package o

import common.CardModel

import app.CardSettingsScreen
import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ResidencyEnrollmentAction internal constructor(
    internal val screen: CardSettingsScreen
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Both branches make the same call; which branch runs depends on the parity of invokeStep + 3,
     * and the counters are advanced before and after the call.
     */
    override fun invoke(): Any? {
        val step = invokeStep + 3
        invokeMark = step % 128
        val unit: Unit
        if (step % 2 != 0) {
            openCardSettingsOtp()
            unit = Unit
            throw NullPointerException()
        } else {
            openCardSettingsOtp()
            unit = Unit
        }
        // Traced from the first call with a card present: invokeStep 1 gives step 4, even;
        // openCardSettingsOtp leaves invokeMark at 118, so next is 171, invokeStep becomes 43, and
        // 171 is odd.
        val next = invokeMark + 53
        invokeStep = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return unit
    }

    /**
     * The CardSettings action goes to the screen's event handler before the dialog or view model
     * is fetched, so the handler sees it even if a later step throws.
     */
    fun openCardSettingsOtp() {
        val step = invokeMark + 77
        invokeStep = step % 128
        screen.eventHandler().invoke(EnrollmentConstants.Actions.CardSettings.INSTANCE)
        val factory = HostedWebModuleFragmentExitDialog.FACTORY
        // The dispatch receives the shared FACTORY and the screen's navigation host, plus a key
        // pair and the factory's identity hash; a result of another type fails the cast with
        // ClassCastException.
        val dialog = HostedWebModuleFragmentExitDialog.Factory.dispatch(
            arrayOf<Any?>(factory, screen.navigationHost()),
            457363630, -457363630, System.identityHashCode(factory)
        ) as HostedWebModuleFragmentExitDialog
        val owner = screen
        // This is the routing call from CardSettingsScreenRouteLambda with a different key pair,
        // and here it yields the screen's CardSettingsViewModel.
        val viewModel = CallRouter.route(
            arrayOf<Any?>(owner),
            -1157186570, 1157186579, System.identityHashCode(owner)
        ) as CardSettingsViewModel
        // cardState().current() must hold a Pair whose second element is a MatrixHCECard or null;
        // the first element is ignored.
        val card = (viewModel.cardState().current() as Pair<*, *>).second as MatrixHCECard?
        val model: CardModel?
        if (card == null) {
            model = null
        } else {
            // Continuing the trace: with invokeStep at 81, set from invokeMark 4 above, branch is
            // 118, even, so the card is mapped, and after sets invokeStep to 147 % 128 = 19.
            val branch = invokeStep + 37
            invokeMark = branch % 128
            if (branch % 2 != 0) {
                model = CardModelMapper.map(card)
                throw NullPointerException()
            } else {
                model = CardModelMapper.map(card)
            }
            val after = invokeMark + 29
            invokeStep = after % 128
        }
        // The workflow is limited to OtpScope.ACCESS_PHYSICAL_CARD_SETTINGS; the three nulls and
        // 28 go to createWorkflow unchanged.
        val workflow = HostedWebModuleFragmentExitDialog.createWorkflow(
            dialog, model!!,
            OtpScope.ACCESS_PHYSICAL_CARD_SETTINGS, null, null, null, 28
        )
        val mask = byteArrayOf()
        val params = intArrayOf()
        val out = arrayOfNulls<Any>(1)
        // The result lands in out[0]; reverse is true, so the characters are reversed after any
        // rotation and before the shift.
        decodeString(true, mask, params, out)
        // The decoded text is interned and attached by withMessage before start(40) launches the
        // workflow.
        workflow.withMessage((out[0] as String).intern(), true).start(40)
    }

    companion object {
        /**
         * Delta bytes read by buildLookupName; the table's size also supplies the base byte for
         * the first reflective lookup in decodeString.
         */
        private val DECODE_TABLE: ByteArray = byteArrayOf()
        private const val DECODE_SEED = 202

        // Branch counters of the obfuscated control flow.
        private var decodeStep = 0
        private var decodeMark = 1
        /**
         * Only invoke and openCardSettingsOtp write these two, always modulo 128, so both stay
         * within 0..127.
         */
        private var invokeMark = 0
        private var invokeStep = 1

        /**
         * Source characters for decodeString; when non-null, each one is first passed through a
         * reflective single-int transform.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Decodes a string from encodedChars into out[0]; the char transforms are looked up reflectively.
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // state.index is the loop position shared with the reflective step call in the mask
            // pass, so that call moves the mask loop forward.
            val state = DecodeState()
            // Slots 0 to 3 of params hold offset, length, shift and rotation; the slice offset
            // until offset + length of the converted source becomes the working text.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val converted = CharArray(size)
                for (i in 0 until size) {
                    val c = source[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // On a cache miss the class is loaded and the method name is built; later
                        // characters and later calls reuse the cached Method.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val seed = DECODE_TABLE.size.toByte()
                            val span = (seed - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildLookupName(seed, span.toShort(), span.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing its cause surfaces the original
                        // exception and abandons the whole decode.
                        throw e.cause ?: e
                    }
                    converted[i] = charValue
                }
                source = converted
            }
            var chars = CharArray(length)
            // offset + length must not exceed the source size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    // decodeStep is only read and stays 0, so step is always 57, which is odd: a
                    // mask byte of 1 selects the transform cached under 1317125068, and any other
                    // value selects the one under 253592377.
                    val step = decodeStep + 57
                    decodeMark = step % 128
                    val flagged = if (step % 2 != 0) {
                        mask[state.index].toInt() == 1
                    } else {
                        mask[state.index].toInt() == 0
                    }
                    if (!flagged) {
                        val position = state.index
                        val current = chars[state.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            // Each character is transformed together with the previous output
                            // character, starting from U+0000, so the pass chains: one changed
                            // output alters the input of the next.
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val seed: Byte = 1
                                val span = (seed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildLookupName(seed, span.toShort(), span.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = charValue
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val seed: Byte = 0
                                val span = seed
                                val name = arrayOfNulls<Any>(1)
                                buildLookupName(seed, span.toShort(), span.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = charValue
                    }
                    // The output character, not the input, is carried forward as the partner for
                    // the next position.
                    previous = masked[state.index]
                    // Advances state.index.
                    try {
                        // The loop has no local increment, so it ends only when this reflective
                        // call moves state.index to length or beyond.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Rotates left by rotation, which must not exceed length; for example, "abcde" with
            // rotation 2 becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reverses the text; for example, "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                    val step = decodeStep + 81
                    decodeMark = step % 128
                }
                chars = reversed
            }
            // Subtracts params[2] from each character code; for example, 'd' (100) with shift 3
            // becomes 'a' (97). A shift of zero or less leaves the text unchanged.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - params[2]).toChar()
                    state.index++
                    val step = decodeStep + 55
                    decodeMark = step % 128
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds count * 4 + 1 bytes: the first is base + 107, and each later byte adds the next
         * DECODE_TABLE entry, read from index 4 - offset * 2 upward. For example, count 2 gives 9
         * bytes and uses entries 4 - 2 * offset through 11 - 2 * offset.
         */
        private fun buildLookupName(base: Byte, count: Short, offset: Short, out: Array<Any?>) {
            var index = 4 - offset * 2
            val size = count * 4 + 1
            var value = base + 107
            val table: ByteArray? = DECODE_TABLE
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value += index
                index++
            }
            while (true) {
                // value is an Int that is never bounded; toByte keeps its low 8 bits (300 becomes
                // 44), and the 0xff mask below turns each byte into a character code from 0 to
                // 255.
                bytes[position] = value.toByte()
                val next = position + 1
                // The check follows the write, so the last byte is stored without reading another
                // delta.
                if (position == last) {
                    // Each byte becomes one Latin-1 character.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = table!![index]
                position = next
                value += delta
                index++
            }
        }
    }
}
