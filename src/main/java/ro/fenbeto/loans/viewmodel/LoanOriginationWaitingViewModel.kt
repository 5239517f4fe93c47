/*
 * Handles the loan-origination waiting step. On creation it reads one text entry from navData,
 * copies it into the screen state and then removes it from navData. A network-check event triggers
 * the offer effect when the network check reports true. Lookup keys are built at run time by
 * decodeString and decodeBytes. Both call methods found by reflection and cache them in
 * ReflectionCache, so each method is looked up once per cache key.
 */
package ro.fenbeto.loans.viewmodel

import java.lang.reflect.Method
import shared.BaseUseCase
import shared.CheckForNetworkUseCase
import shared.DataHolder
import shared.DecoderState
import shared.InjectedConstructor
import shared.LoanOriginationContract.Event
import shared.ReflectionCache
import shared.State

/**
 * The only dependency is the network-check use case. State, events and effects come from the
 * shared contract types.
 */
public class LoanOriginationWaitingViewModel @InjectedConstructor constructor(private val checkForNetworkUseCase: CheckForNetworkUseCase) : LoanOriginationViewModel<State, Event, Event.Effect>() {

    override val shouldCheckLastStep: Boolean = false

    private companion object {
        private val encodedBytes = byteArrayOf()
        /**
         * Set once by the companion init and passed as the second argument of every per-character
         * mapping call in decodeString.
         */
        private var charKey = 0

        init {
            initCharKey()
        }

        private fun initCharKey() {
            charKey = 661538591
        }

        // Builds an encoded string from the given characters and stores it in out[0].
        private fun decodeString(reverse: Boolean, shift: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // Holds the loop index, the current character and the shift, so that advance can
            // update them between steps.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // Each character is moved by offset first, and the reflective mapping is then
                // applied to that moved value.
                chars[state.index] = state.current + offset
                val position = state.index
                val encoded = chars[position]
                val mapped: Char
                try {
                    // The method is cached under a fixed key, so the class load and name building
                    // run only on the first call.
                    var method = ReflectionCache.cache[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        // With lengthFactor 0, decodeBytes gets size 1, so it writes one byte and
                        // returns before reading the payload.
                        decodeBytes(zero, zero, (zero - 1).toShort(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache[2055536084] = method
                    }
                    mapped = (method as Method).invoke(null, encoded.code, charKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, so its cause is rethrown and
                    // callers see the original error.
                    throw e.cause ?: e
                }
                chars[position] = mapped
                // state.index is not incremented here, so the loop depends on advance to move it
                // forward.
                advance(state)
            }
            // Rotate the characters left by the given shift.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Example: with length 5, shift 2 and "abcde", the first two characters go to the
                // end and the rest move to the front, giving "cdeab".
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Position i takes the character from the mirrored position, length minus i
                    // minus 1.
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            // The result is returned through out[0] rather than as a return value.
            out[0] = String(chars)
        }

        // Moves the decoder to the next character through a reflectively looked-up method.
        private fun advance(state: DecoderState) {
            try {
                var method = ReflectionCache.cache[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.cache[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds an encoded name from encodedBytes and stores it in out[0].
        private fun decodeBytes(lengthFactor: Byte, valueFactor: Byte, start: Short, out: Array<Any?>) {
            // Reading starts four past start. The caller passes -1, so the first read is at index
            // 3.
            var position = start + 4
            var value = 122 - valueFactor * 4
            val payload = encodedBytes
            val size = lengthFactor * 4 + 1
            val output = ByteArray(size)
            val last = size - 1
            var index: Int
            if (payload == null) {
                index = 0
                value = last + -position
            } else {
                index = 0
            }
            while (true) {
                output[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte is masked to 0..255 before conversion, so negative bytes become
                    // chars from 128 to 255.
                    out[0] = String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = payload[position]
                index++
                value += -next
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val keyHolder = arrayOfNulls<Any>(1)
        // Both calls use the same arguments, so the key used for the read matches the key used for
        // the removal.
        decodeString(false, 13, charArrayOf(), 24, 164, keyHolder)
        val checkLastStep: String? = navData.getString((keyHolder[0] as String).intern())
        // When the entry is absent, the state and navData are left unchanged.
        if (checkLastStep != null) {
            setState { state: State -> State.copyWith(state, DataHolder(checkLastStep)) }
            val removeKeyHolder = arrayOfNulls<Any>(1)
            decodeString(false, 13, charArrayOf(), 24, 164, removeKeyHolder)
            navData.remove((removeKeyHolder[0] as String).intern())
        }
    }

    /**
     * The screen starts from State(0) until onCreate copies in the navData entry.
     */
    override fun setInitialState(): State = State(0)

    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        // Only this event is handled here. All other events are handled only by super.handleEvent.
        if (event is Event.CheckNetworkAvailability) {
            BaseUseCase.execute<Boolean, State>(checkForNetworkUseCase, this, null, null, null, false, { available: DataHolder<Boolean> ->
                if (available.data) {
                    setEffect { Event.Effect.OfferLoanOrigination }
                }
            }, null, null, 446)
        }
    }

}
