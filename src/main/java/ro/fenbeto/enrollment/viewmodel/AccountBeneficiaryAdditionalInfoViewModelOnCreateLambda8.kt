/*
 * Builds a state-update function that takes the current AccountBeneficiaryAdditionalInfoState and
 * returns the state produced by write. That state carries the entered text as an input-field
 * event, plus a boolean event telling whether the text and the enrolled account's code both equal
 * strings built at run time. Those strings come from the companion's decrypt helper, which writes
 * into a one-element array. decrypt resolves and caches reflected methods through
 * ReflectionRegistry.cache, and uses decodeName to build one method name.
 */
package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel
import shared.AccountBeneficiaryAdditionalInfoState
import shared.DecryptState
import shared.Event
import shared.InputFieldState
import shared.ReflectionRegistry

/**
 * Holds the text and beneficiary model captured at creation; the Lambda arity of 1 matches the
 * single state parameter of invoke.
 */
internal class AccountBeneficiaryAdditionalInfoViewModelOnCreateLambda8(
    private val text: String,
    internal val beneficiaryInfo: AccountBeneficiaryInfoModel
) : Lambda<AccountBeneficiaryAdditionalInfoState>(1),
    (AccountBeneficiaryAdditionalInfoState) -> AccountBeneficiaryAdditionalInfoState {

    override fun invoke(state: AccountBeneficiaryAdditionalInfoState): AccountBeneficiaryAdditionalInfoState {
        // The input event always carries the raw text with false, whether or not the comparison
        // below succeeds.
        val available = Event(InputFieldState(text, false))
        val expectedText = arrayOfNulls<Any>(1)
        // decrypt fills expectedText[0], so it must run before the cast on the next line, which
        // would fail on the still-null slot.
        decrypt(true, 11, charArrayOf(), 26, 241, expectedText)
        // The account code is read and compared only when the text matches; otherwise the result
        // is false without touching beneficiaryInfo.
        val matches = if (text == (expectedText[0] as String).intern()) {
            val code = beneficiaryInfo.currentAccountEnrolled.code()
            val expectedCode = arrayOfNulls<Any>(1)
            decrypt(false, 3, charArrayOf(), 3, 227, expectedCode)
            code == (expectedCode[0] as String).intern()
        } else {
            false
        }
        // Only two arguments are non-null here, the input event and the match event, alongside the
        // trailing integer mask.
        return AccountBeneficiaryAdditionalInfoState.write(state, null, null, null, null, null, null, null, null, null, null, available, null,
                null, null, null, Event(matches), null,
                null, null, null, null, null, null, null, null, null, null, null, null, 536837119)
    }

    private companion object {
        private const val CHAR_KEY = 661538739
        private val NAME_DATA = byteArrayOf()

        // Decodes an obfuscated string into out[0].
        private fun decrypt(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // The loops below never increment state.index themselves, so they advance only through
            // the reflected advance call, which receives this state object.
            val state = DecryptState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each character is first shifted by offset, then replaced by the reflected
                // transform applied to its code and CHAR_KEY.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val c = chars[position]
                val decoded: Char
                try {
                    // Each reflected method is resolved once and cached under a fixed integer key,
                    // so later characters and later calls reuse the same Method.
                    var transform = ReflectionRegistry.cache.get(2055536084)
                    if (transform == null) {
                        val owner = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero, zero, name)
                        transform = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.cache.put(2055536084, transform)
                    }
                    decoded = (transform as Method).invoke(null, c.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so rethrowing the cause
                    // surfaces the target's own exception.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var advance = ReflectionRegistry.cache.get(-508744446)
                    if (advance == null) {
                        advance = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.cache.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, which must not exceed length: with length 5 and rotation
            // 2, abcde becomes cdeab.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            val result: CharArray
            // Reversal copies chars back to front into a fresh array, again stepping the index
            // only through advance.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    try {
                        var advance = ReflectionRegistry.cache.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.cache.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from NAME_DATA into out[0].
        private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // size = 1 - 4 * third bytes are produced; value starts from second and position from
            // first.
            val size = 1 - third * 4
            var value = 122 - second * 4
            val data = NAME_DATA
            var position = first * 2 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            val index: Int
            var current: Int
            if (data == null) {
                current = 0
                value += last
                position++
            } else {
                current = 0
            }
            index = current
            current = index
            while (true) {
                bytes[current] = value.toByte()
                // The method returns as soon as the last slot is written, so data is read size - 1
                // times, each read adding to the running value; ISO-8859-1 maps each byte to
                // exactly one char.
                if (current == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current++
                value += data[position]
                position++
            }
        }
    }
}
