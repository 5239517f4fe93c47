/*
 * Backs the kids terms-and-conditions screen. setInitialState reads the age category from
 * navigation data, onResume copies optional child details into state and then fires the load
 * event, and handleEvent picks a flow type and runs the use case. Every string key and flow type
 * is built at run time by a decode helper: each character is shifted, mapped through a method
 * resolved by reflection and cached in ReflectionCache, then the result is optionally rotated and
 * reversed. The companion object and HandleEventDecoder each keep their own seed value, so the
 * same input gives different strings depending on which one runs it.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import shared.AgeCategory
import shared.BtPayKidsTermsAndConditionsContract
import shared.BtPayKidsTermsAndConditionsViewState
import shared.DecoderState
import shared.GetBtPayKidsTermsAndConditionsUseCase
import shared.InjectConstructor
import shared.ParcelableUtils
import shared.ReflectionCache
import shared.StateValue
import shared.TermsAndConditionsParams
import ro.fenbeto.bt_pay_kids.model.ChildDetailsModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Gets the use case through the injected constructor. View state, events and effects follow the
 * contract types passed to ComposeViewModel.
 */
class BtPayKidsTermsAndConditionsViewModel @InjectConstructor constructor(
    private val getBtPayKidsTermsAndConditionsUseCase: GetBtPayKidsTermsAndConditionsUseCase
) : ComposeViewModel<BtPayKidsTermsAndConditionsViewState, BtPayKidsTermsAndConditionsContract.Event, BtPayKidsTermsAndConditionsContract.Effect>() {

    companion object {
        /**
         * Starts at zero, but the init block below overwrites it through initKey when the
         * companion is first used, so decode sees the value set there.
         */
        private var seedValue = 0
        private val keyBytes = byteArrayOf()

        init {
            initKey()
        }

        /**
         * JvmStatic makes this callable from Java as a static method. Calling it again just writes
         * the same seed back.
         */
        @JvmStatic
        fun initKey() {
            seedValue = 661538702
        }

        // Decodes an encrypted string literal: shifts each char, maps it through the runtime key,
        // then optionally rotates and reverses the result
        private fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // DecoderState carries the loop index, the current character and the rotation shift.
            // Inside the loops only advance changes state.index, so each loop depends on it to
            // move forward.
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                val position = state.index
                // The offset is added before the mapping, and toChar keeps the low 16 bits. For
                // example, code 10 with offset 271 becomes 281, and 281 is then passed to
                // transform.
                result[position] = (state.current.code + offset).toChar()
                result[position] = transform(result[position].code, seedValue)
                advance(state)
            }
            // Rotates left by the shift. For "abcde" with rotation 2, "ab" is copied to the end
            // and "cde" to the front, giving "cdeab". A rotation larger than length makes
            // arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after rotation, so the order matters: "abcde" rotated by 2 and then
            // reversed becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            // The string is returned through out[0], and callers cast it back to String.
            out[0] = String(result)
        }

        // Maps one character through the runtime key by a reflectively resolved method
        private fun transform(code: Int, key: Int): Char {
            try {
                // The cache key is the same int the nested decoder uses. Whichever decoder
                // resolves the method first fills the cache for both.
                var method = ReflectionCache.methods[2055536084]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2055536084] = method
                }
                // The call passes a null receiver, so the method found by getMethod must be static
                // and take two ints.
                return (method as Method).invoke(null, code, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps errors from the invoked method. Rethrowing the cause passes
                // that error on unwrapped, and the throwable itself is rethrown when it has no
                // cause.
                throw e.cause ?: e
            }
        }

        // Moves the decoder to the next character by a reflectively resolved method
        private fun advance(state: DecoderState) {
            try {
                var method = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of the key mapping method from the key bytes
        private fun methodName(start: Int, count: Byte, base: Byte, out: Array<Any?>) {
            val bytes = keyBytes
            // The first byte is base*2+122, and each later byte is the previous one minus the next
            // key byte.
            var value = base * 2 + 122
            // With count 0, size is 1, so the first byte is written and the loop returns before
            // reading any key byte.
            val size = count * 3 + 1
            var source = 4 - start * 3
            val result = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                // The exit check comes before the key byte is read, so a name of size n reads n-1
                // key bytes.
                if (next == size) {
                    // Each char takes the low eight bits of its byte
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = bytes[source]
                index = next
                source++
                value -= delta
            }
        }
    }

    /**
     * The navigation data must hold an AgeCategory under the built key, because the non-null cast
     * throws if the entry is missing.
     */
    override fun setInitialState(): BtPayKidsTermsAndConditionsViewState {
        val navData = navData
        val key = arrayOfNulls<Any>(1)
        decode(true, 2, charArrayOf(), 9, 271, key)
        return BtPayKidsTermsAndConditionsViewState(
            ageCategory = StateValue(navData.getSerializable((key[0] as String).intern()) as AgeCategory)
        )
    }

    override fun onResume() {
        super.onResume()
        val key = arrayOfNulls<Any>(1)
        // A different length, rotation and offset give a different key from the one used in
        // setInitialState.
        decode(false, 28, charArrayOf(), 29, 269, key)
        val childDetails = navData
            .getParcelable<Parcelable>((key[0] as String).intern())
            ?.let { ParcelableUtils.fromParcelable(it) as ChildDetailsModel? }
        // State is updated before the event is handled, because handleEvent reads childDetails
        // from viewState.
        setState {
            copy(childDetails = StateValue(childDetails))
        }
        handleEvent(BtPayKidsTermsAndConditionsContract.Event.LoadTermsAndConditions)
    }

    override fun handleEvent(event: BtPayKidsTermsAndConditionsContract.Event) {
        // super always runs first. Only LoadTermsAndConditions continues past the next line.
        super.handleEvent(event)
        if (event !is BtPayKidsTermsAndConditionsContract.Event.LoadTermsAndConditions) return
        // The flag is set true while loading, and updateState sets it back to false when the
        // result arrives.
        setState { copy(isTermsAndConditionsCheckboxSelected = StateValue(true)) }
        val flowTypeOut = arrayOfNulls<Any>(1)
        // This chooses one of three inputs. Child details present picks the third; otherwise
        // OVER_14 picks the first and any other age category picks the second. All three use
        // offset 244.
        if (viewState.value.childDetails.value == null) {
            if (viewState.value.ageCategory.value == AgeCategory.OVER_14) {
                decode(true, 11, charArrayOf(), 11, 244, flowTypeOut)
            } else {
                decode(false, 8, charArrayOf(), 28, 244, flowTypeOut)
            }
        } else {
            decode(true, 10, charArrayOf(), 16, 244, flowTypeOut)
        }
        // intern returns the canonical String instance, so equal flow types share one object.
        val flowType = (flowTypeOut[0] as String).intern()
        getBtPayKidsTermsAndConditionsUseCase.execute(
            this,
            TermsAndConditionsParams(flowType),
            onSuccess = {
                val data = mCommonViewModel.mData
                val key = arrayOfNulls<Any>(1)
                HandleEventDecoder.decode(true, 5, charArrayOf(), 8, 123, key)
                data[(key[0] as String).intern()] = it.value.version
            },
            updateState = { state, result ->
                state.copy(
                    isTermsAndConditionsCheckboxSelected = StateValue(false),
                    showNetworkError = StateValue(result.value.content),
                    showErrorDialog = StateValue(result.value.version)
                )
            }
        )
    }

    /**
     * Repeats the companion's decode helpers with a fixed seed held as a val. It shares both
     * ReflectionCache keys with the companion, so the resolved Method objects are shared too.
     */
    private object HandleEventDecoder {
        private val keyBytes = byteArrayOf()
        private val seedValue = 661538613

        // Decodes an encrypted string literal: shifts each char, maps it through the runtime key,
        // then optionally rotates and reverses the result
        fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // The offset is applied before the position is captured; the result matches the
                // companion loop.
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                result[position] = transform(result[position].code, seedValue)
                advance(state)
            }
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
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

        // Maps one character through the runtime key by a reflectively resolved method
        private fun transform(code: Int, key: Int): Char {
            try {
                var method = ReflectionCache.methods[2055536084]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2055536084] = method
                }
                return (method as Method).invoke(null, code, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the decoder to the next character by a reflectively resolved method
        private fun advance(state: DecoderState) {
            try {
                // This is the same cache slot the companion's advance uses.
                var method = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of the key mapping method from the key bytes
        private fun methodName(base: Byte, start: Int, count: Int, out: Array<Any?>) {
            // The parameter order differs from the companion version. Here size is 1 - count*3 and
            // the value starts at 122 - base*2, so count -1 would give size 4.
            val size = 1 - count * 3
            val bytes = keyBytes
            // source is incremented before each read, so the first key byte read is at index 4 -
            // start*3, the same position the companion starts from.
            var source = 3 - start * 3
            var value = 122 - base * 2
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                // Comparing index with last exits at the same point as the companion's check of
                // next against size.
                if (index == last) {
                    // Each char takes the low eight bits of its byte
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                source++
                val delta = bytes[source]
                index = next
                value -= delta
            }
        }
    }
}
