/*
 * Drives the add-contact screen by turning events, and a value handed over through navigation
 * data, into state updates for the phone-number field and its dialog. A phone number, whether
 * typed or passed in on resume, goes through validatePhoneNumber, which normalizes it, caps it
 * with MAX_PHONE_NUMBER_LENGTH and decides whether the invalid-number dialog shows. The companion
 * object rebuilds strings at run time. decodeChars runs a 16-round mix over char pairs, calling
 * mixRound and a cached reflected method at each step, and decodeBytes builds a method name from a
 * byte table.
 */
package ro.fenbeto.p2p.viewmodel

import domain.AddNewContactContract
import domain.AddNewContactState
import domain.CallDispatcher
import domain.DecodeState
import domain.DialogType
import domain.FieldState
import domain.InjectableConstructor
import domain.PhoneNumberInput
import domain.PhoneNumberValidator
import domain.ReflectionCache
import domain.TextLimiter
import domain.TextNormalizer
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel

class AddNewContactViewModel @InjectableConstructor constructor() :
    ComposeViewModel<AddNewContactState, AddNewContactContract.Event, AddNewContactContract.Effect>() {
    companion object {
        /**
         * Passed as the limit to TextLimiter.limit after normalization, before any character or
         * validator check.
         */
        const val MAX_PHONE_NUMBER_LENGTH = 15
        private val encodedBytes = byteArrayOf()
        private var firstRoundKey: Char = '\u0000'
        private var firstRoundMask: Char = '\u0000'
        private var secondRoundKey: Char = '\u0000'
        private var secondRoundMask: Char = '\u0000'

        init {
            // Runs when the companion is loaded, so the four round fields are set before
            // decodeChars can read them.
            initKeys()
        }

        private fun initKeys() {
            secondRoundKey = '\uc8e7'
            secondRoundMask = '\ud356'
            firstRoundKey = '\ud7eb'
            firstRoundMask = '\u66ae'
        }

        // Decodes the char pairs of encoded in 16 rounds each and stores the first length chars in result[0].
        private fun decodeChars(encoded: CharArray, length: Int, result: Array<Any?>) {
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                // Reads two chars at a time, so encoded needs an even length or index + 1 runs
                // past the end.
                block[1] = encoded[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so the last
                // round uses 58224 - 15 * 40503 = -549321.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = block[1]
                    val firstMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstRoundKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val firstShift = block[0].code ushr 5
                    // The second char is rebuilt from the first, and then the first from the new
                    // second, so swapping these steps changes every output.
                    block[1] = mixRound(second.code, firstMix, firstShift, firstRoundMask.code)
                    val first = block[0]
                    val secondMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondRoundKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val secondShift = block[1].code ushr 5
                    block[0] = mixRound(first.code, secondMix, secondShift, secondRoundMask.code)
                    sum -= 40503
                    round++
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // The looked-up method advances state.index to the next pair.
                try {
                    // The reflected method is cached under a fixed int key, so class and name
                    // lookup happen only on the first pair.
                    var advance: Any? = ReflectionCache.methods.get(-1313859182)
                    if (advance == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        // Called with offset 0, start -1 and count 0, which gives a one-char name.
                        decodeBytes(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), nameHolder)
                        // Looked up as a public method with two Object parameters and invoked with
                        // a null receiver, so it must be static.
                        advance = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps failures from the invoked method, so its cause is rethrown
                    // to surface the original exception.
                    throw e.cause ?: e
                }
            }
            result[0] = String(decoded, 0, length)
        }

        private fun mixRound(value: Int, mix: Int, shifted: Int, mask: Int): Char {
            try {
                // Cached separately from the advance method so each reflective lookup happens once
                // per process.
                var roundMethod: Any? = ReflectionCache.methods.get(1430812162)
                if (roundMethod == null) {
                    roundMethod = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    ReflectionCache.methods.put(1430812162, roundMethod)
                }
                // The four ints are boxed for invoke, and the boxed result is cast back to Char.
                return (roundMethod as Method).invoke(null, value, mix, shifted, mask) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a string from encodedBytes, one byte per char, and stores it in result[0].
        private fun decodeBytes(offset: Int, start: Short, count: Int, result: Array<Any?>) {
            val table = encodedBytes
            // Starting at start + 4, position is incremented before each table read, so for start
            // -1 the first read would be index 4.
            var position = start + 4
            // For count 0 the size is 1 - 0 * 2 = 1, so only one byte is produced.
            val size = 1 - (count * 2)
            var index = -1
            // The first byte is offset * 4 + 72, and each later byte adds the next table value to
            // the previous one.
            var value = (offset * 4) + 72
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                // The check comes before the table read, so a one-byte result never touches the
                // table.
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // size.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The running value wraps when converted with toByte, so the table holds
                // differences between bytes rather than the bytes themselves.
                value += table[position]
            }
        }
    }

    override fun setInitialState(): AddNewContactState = AddNewContactState()

    override fun onResume() {
        super.onResume()
        val keyHolder = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 22, keyHolder)
        // The key string is interned before the lookup, and a missing entry skips both validation
        // and the flag update.
        val cluster = navData.getString((keyHolder[0] as String).intern())
        if (cluster != null) {
            validatePhoneNumber(cluster)
            // Sent through handleEvent so the base class also sees the flag change before
            // chunkNavEvent is set.
            handleEvent(AddNewContactContract.Event.NavigationFlagChanged(true))
        }
        val removeKeyHolder = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 22, removeKeyHolder)
        // The entry is removed even when it was absent, so a later resume does not handle the same
        // value again.
        navData.remove((removeKeyHolder[0] as String).intern())
    }

    override fun handleEvent(transformer: AddNewContactContract.Event) {
        // The base handler runs first, and then only the two event types below change state here.
        super.handleEvent(transformer)
        if (transformer is AddNewContactContract.Event.NavigationFlagChanged) {
            setState { chunks ->
                chunks.copy(
                    chunkNavEvent = FieldState(transformer.value),
                )
            }
        } else if (transformer is AddNewContactContract.Event.PhoneNumberChanged) {
            validatePhoneNumber(transformer.phoneNumber)
        }
    }

    private fun validatePhoneNumber(phoneNumber: String?) {
        val phoneUtil = PhoneNumberValidator.getInstance()
        val sanitizedPhoneNumber = TextLimiter.limit(
            TextNormalizer.normalize(
                (CallDispatcher.dispatch(arrayOf<Any?>(phoneNumber), -1395371703, 1395371705, System.currentTimeMillis().toInt()) as CharSequence).toString(),
            ),
            MAX_PHONE_NUMBER_LENGTH,
        )
        // Any character that is not a letter or digit, such as a space or plus sign, leaves the
        // state unchanged. An empty string passes this check and is stored with the dialog hidden.
        if (sanitizedPhoneNumber.all { it.isLetterOrDigit() }) {
            // For example, "123" is stored with show = false without calling the validator.
            if (sanitizedPhoneNumber.length <= 3) {
                setState { chunks ->
                    chunks.copy(
                        chunkModalData = FieldState(
                            PhoneNumberInput(
                                phoneNumber = sanitizedPhoneNumber,
                                show = false,
                            ),
                        ),
                    )
                }
            } else {
                // Only an INVALID result shows the dialog; every other result stores the number
                // with the dialog hidden.
                if (phoneUtil.validate(sanitizedPhoneNumber) ==
                    PhoneNumberValidator.Result.INVALID
                ) {
                    setState { a ->
                        a.copy(
                            chunkModalData = FieldState(
                                PhoneNumberInput(
                                    phoneNumber = sanitizedPhoneNumber,
                                    show = true,
                                    dialogType = DialogType.INVALID_PHONE_NUMBER,
                                ),
                            ),
                        )
                    }
                } else {
                    setState { a ->
                        a.copy(
                            chunkModalData = FieldState(
                                PhoneNumberInput(
                                    phoneNumber = sanitizedPhoneNumber,
                                    show = false,
                                ),
                            ),
                        )
                    }
                }
            }
        }
    }
}
