/*
 * Turns a name-change event into a new phone-number screen state. The event text is routed and
 * passed through a pattern replacement whose pattern and replacement strings are decoded at call
 * time. It is then cut to 35 characters and validated, and the outcome fills a boolean flag and
 * the name field through copyDefault.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow

import domain.AsyncValue
import domain.CallRouter
import domain.CipherRuntime
import domain.CipherState
import domain.DesignatedHolderPhoneNumberContract
import domain.DesignatedHolderPhoneNumberState
import domain.InputError
import domain.InputFieldState
import domain.TextChars
import domain.TextLimits
import domain.TextPattern
import domain.replaceAll
import java.lang.reflect.Method

/**
 * Holds the event for one state update; invoke casts it to NameChanged, so any other event type
 * throws ClassCastException.
 */
internal class DesignatedHolderPhoneNumberViewModelHandleEvent4(val event: DesignatedHolderPhoneNumberContract.Event) :
    Function1<DesignatedHolderPhoneNumberState, DesignatedHolderPhoneNumberState> {
    override fun invoke(prev: DesignatedHolderPhoneNumberState): DesignatedHolderPhoneNumberState {
        val trimmed = (CallRouter.route(
            arrayOf<Any?>((event as DesignatedHolderPhoneNumberContract.Event.NameChanged).text()),
            -1916829610,
            1916829615,
            System.currentTimeMillis().toInt()
        ) as CharSequence).toString()
        val patternOut = arrayOfNulls<Any>(1)
        decryptString(charArrayOf('\u509e', '\u50c2', '\uebf3', '\u5867', '\u6ec6', '\u21bd', '\ucc36'), 1, patternOut)
        val pattern = TextPattern((patternOut[0] as String).intern())
        val replacementOut = arrayOfNulls<Any>(1)
        decryptString(charArrayOf('\u8903', '\u8923', '\ubd5f', '\ud525', '\u9948'), 1, replacementOut)
        // Truncation runs after the replacement, so the 35-character limit applies to the replaced
        // text, not to the routed input.
        val name = TextLimits.truncate(pattern.replaceAll(trimmed, (replacementOut[0] as String).intern()), 35)
        val newState: DesignatedHolderPhoneNumberState
        if (!DesignatedHolderPhoneNumberViewModel.nameValidator(name)) {
            // Every slot is null and mask 1023 has all ten bits set, so no new value is supplied:
            // a name rejected by nameValidator never reaches the field.
            newState = DesignatedHolderPhoneNumberState.copyDefault(prev, null, null, null, null, null, null, null, null, null, null, 1023)
        } else {
            // Only characters that TextChars does not exclude count toward the two-character
            // minimum, while name itself keeps them.
            val compact = name.filterNot { TextChars.isExcluded(it) }
            newState = if (compact.length < 2) {
                // An empty name clears the flag without an error, but a non-empty name with fewer
                // than two counted characters, e.g. a single letter, gets
                // INVALID_NAME_DESIGNATED_HOLDER.
                if (name.isEmpty()) {
                    // Mask 863 is 1023 minus 32 and 128, the bits of slots 5 and 7, which are the
                    // two slots given a value here and in the branches below.
                    DesignatedHolderPhoneNumberState.copyDefault(
                        prev, null, null, null, null, null,
                        AsyncValue(value = false), null,
                        AsyncValue(value = InputFieldState(text = name, isError = false)),
                        null, null, 863
                    )
                } else {
                    val invalidName = InputError.INVALID_NAME_DESIGNATED_HOLDER
                    DesignatedHolderPhoneNumberState.copyDefault(
                        prev, null, null, null, null, null,
                        AsyncValue(value = false), null,
                        AsyncValue(value = InputFieldState(text = name, isError = true, browserOpenButton = invalidName)),
                        null, null, 863
                    )
                }
            } else {
                // Two or more counted characters, e.g. a compact length of 2, set the flag to true
                // and clear the error.
                DesignatedHolderPhoneNumberState.copyDefault(
                    prev, null, null, null, null, null,
                    AsyncValue(value = true), null,
                    AsyncValue(value = InputFieldState(text = name, isError = false)),
                    null, null, 863
                )
            }
        }
        return newState
    }

    private companion object {
        private val cipherKey = 4359323051548187865L

        // Decodes an obfuscated character array and stores the resulting string in out[0].
        private fun decryptString(chars: CharArray, mode: Int, out: Array<Any?>) {
            val state = CipherState()
            // The unpacked buffer keeps its first four chars as a prefix, and only chars from
            // index 4 onward are decoded in place.
            val buffer = CipherState.unpack(cipherKey xor 0xc2633718d77256e4UL.toLong(), chars, mode)
            state.index = 4
            while (state.index < buffer.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with a prefix char chosen by index % 4, e.g. index 6 uses
                // prefix char 2 and offset 2, before the cached method turns it into the decoded
                // char.
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decoded: Char
                try {
                    var method = CipherRuntime.methodCache[-1783642377]
                    if (method == null) {
                        method = (CipherRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("u", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        CipherRuntime.methodCache[-1783642377] = method
                    }
                    decoded = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the cause is rethrown to surface the invoked
                    // method's own exception.
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                try {
                    // The loop body never increments state.index itself, so progress depends on
                    // this second cached method updating the state it receives.
                    var step = CipherRuntime.methodCache[-551961777]
                    if (step == null) {
                        step = (CipherRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[-551961777] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four-char prefix is skipped, giving a string of buffer.size - 4 chars.
            out[0] = String(buffer, 4, buffer.size - 4)
        }
    }
}
