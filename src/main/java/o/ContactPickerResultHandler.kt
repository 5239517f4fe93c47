/*
 * Handles the contact picker's activity result. On RESULT_OK it builds a ContactPerson with the
 * given display name and a phone read from a bundle extra of the result intent, wraps it in a
 * TransactionContactModel, and sends a ContactPicked action with a copy of the screen's current
 * selection to the screen's action handler. The bundle and key strings come from the companion's
 * decode, which builds each string from a char array through reflectively resolved methods kept in
 * MethodCache.
 */
package o

import domain.CallDispatcher
import app.ContactSelectionScreen
import android.app.Activity
import androidx.activity.result.ActivityResult
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.commons.model.TransactionContactModel

/**
 * Turns the picked contact from the activity result into a transaction contact and passes it,
 * together with the current selection, to the screen's action handler.
 */
internal class ContactPickerResultHandler(
    private val displayName: String,
    private val screen: ContactSelectionScreen
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        // Writes (flowState + 77) mod 128 into flowMirror, so with flowState at 0 it becomes 77.
        val before = flowState + 77
        flowMirror = before % 128
        handleResult(result)
        val after = flowState + 25
        flowMirror = after % 128
    }

    fun handleResult(result: ActivityResult) {
        val entry = flowState + 59
        flowMirror = entry % 128
        // Any other result code leaves the call with nothing done beyond the counter update above.
        if (result.resultCode == Activity.RESULT_OK) {
            val idHolder = arrayOfNulls<Any>(1)
            decode(true, 1, charArrayOf('\u0003', '\ufffe'), 2, 247, idHolder)
            val person = ContactPerson((idHolder[0] as String).intern())
            person.setDisplayName(displayName)
            val intent = result.data
            // The phone stays the empty string when the intent, the bundle or the string entry is
            // missing, so a person is still built and the action still fires.
            var phone = ""
            if (intent != null) {
                val withIntent = flowState + 29
                flowMirror = withIntent % 128
                val bundleKeyHolder = arrayOfNulls<Any>(1)
                decode(true, 13, charArrayOf(), 29, 252, bundleKeyHolder)
                val bundle = intent.getBundleExtra((bundleKeyHolder[0] as String).intern())
                if (bundle != null) {
                    val withBundle = flowMirror + 11
                    flowState = withBundle % 128
                    val phoneKeyHolder = arrayOfNulls<Any>(1)
                    decode(true, 21, charArrayOf(), 22, 251, phoneKeyHolder)
                    phone = bundle.getString((phoneKeyHolder[0] as String).intern()) ?: ""
                }
            }
            person.addPhoneNumber(phone, 2, 0.toShort(), 1.toShort())
            val onAction = screen.actionHandler()
            val model = TransactionContactModel(person, PhoneNumber(phone))
            // The double cast throws ClassCastException when the dispatched result is not a
            // ContentState.
            val state = CallDispatcher.dispatch(
                arrayOf<Any>(screen),
                -1157186570,
                1157186579,
                System.identityHashCode(screen)
            ) as ScreenState as ContentState
            // toMutableList makes a new list, so the action carries its own list rather than the
            // one held by the state.
            val selected = state.selection().contacts().toMutableList()
            onAction(ContactAction.Selection.ContactPicked(model, selected))
            val exit = flowState + 9
            flowMirror = exit % 128
        }
    }

    private companion object {
        /** Step table for [decodeName]. */
        val nameSteps = byteArrayOf()
        /**
         * branchCounter receives branchSeed plus a constant, mod 128; with branchSeed 1 the loop
         * step gives 100.
         */
        var branchCounter = 0
        val branchSeed = 1
        var flowState = 0
        var flowMirror = 1
        /**
         * Passed as the second argument of the per-character transform in decode.
         */
        val charKey = 661538743

        /**
         * Decodes an obfuscated string into out[0]. The per-char transform and the index
         * advance are methods resolved reflectively and cached in [MethodCache].
         */
        fun decode(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // The advance method receives the DecodeState object, and state.index is only
            // incremented through that reflective call, so both loops depend on it to end.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = branchSeed + 99
                branchCounter = step % 128
                state.current = encoded[state.index]
                chars[state.index] = (state.current.code + offset).toChar()
                val index = state.index
                val c = chars[index]
                val mixed: Char
                try {
                    // On first use the class comes from MethodCache.resolveClass and the method
                    // name from decodeName, and the method is stored under this key so later chars
                    // and calls reuse it.
                    var method: Any? = MethodCache.cache.get(2055536084)
                    if (method == null) {
                        val target = MethodCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero = 0.toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        // With all three arguments zero, decodeName yields a one-char name from
                        // its start value and reads nothing from nameSteps.
                        decodeName(zero, zero.toInt(), zero.toInt(), nameHolder)
                        method = target.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.cache.put(2055536084, method)
                    }
                    mixed = (method as Method).invoke(null, c.code, charKey) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the caller sees the throwable raised
                    // inside the invoked method.
                    throw e.cause ?: e
                }
                chars[index] = mixed
                try {
                    var method: Any? = MethodCache.cache.get(-508744446)
                    if (method == null) {
                        method = (MethodCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, for example abcde with rotation 2 becomes cdeab; a
            // rotation above length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs after rotation, so abcde with rotation 2 and reverse ends as baedc.
            if (reverse) {
                val start = branchSeed + 113
                branchCounter = start % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method: Any? = MethodCache.cache.get(-508744446)
                        if (method == null) {
                            method = (MethodCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.cache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val end = branchSeed + 9
                branchCounter = end % 128
                chars = reversed
            }
            // Callers read the string from out[0] and intern it.
            out[0] = String(chars)
        }

        /** Builds a name into out[0] by accumulating the steps in [nameSteps] from a start value. */
        fun decodeName(base: Byte, shift: Int, size: Int, out: Array<Any?>) {
            val steps = nameSteps
            var position = -1
            // The length is always odd: size 0 gives 1 byte, size 3 gives 7.
            val length = size * 2 + 1
            // Start values are derived from the arguments: base 1 and shift 2 give cursor 1 and
            // value 114.
            var cursor = 4 - base * 3
            var value = 122 - shift * 4
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                // The start value is written first and a step is added only between bytes, so
                // length bytes consume length minus one steps.
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // A cursor past the end of nameSteps throws ArrayIndexOutOfBoundsException.
                val step = steps[cursor]
                cursor++
                value += step
            }
        }
    }
}
