/*
 * Drives an onboarding info screen with actions. It builds its state from navigation data, emits a
 * scope-specific effect on resume, and handles three events: sending the PIN, recording a created
 * PIN, and loading onboarding properties. State lives in InfoScreenWithActionsState, read from
 * viewState through casts and changed through setState or the use case's updateState lambda, while
 * one-off UI reactions go out through setEffect. The navData keys, the status values and the
 * effect text are produced at runtime by companion decoders, which reach helper methods by
 * reflection through invokeHidden. A LoadProperties result can re-enter handleEvent with SendPin,
 * so a PIN send may follow a properties load.
 */
package ro.fenbeto.commons.viewmodel

import android.os.Parcelable
import core.BlockCipherState
import shared.CharPairState
import core.DecryptCursor
import core.GetOnboardingPropertiesUseCase
import core.HiddenMethods
import core.InfoScreenScope
import core.InfoScreenWithActionsContract
import core.InfoScreenWithActionsState
import core.InjectConstructor
import core.OnboardingPinRequest
import core.ParcelableUnwrapper
import core.SendOnboardingPinToServerComposeUseCase
import core.StateItem
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration

class InfoScreenWithActionsViewModel @InjectConstructor constructor(
    private val sendOnboardingPinToServerComposeUseCase: SendOnboardingPinToServerComposeUseCase,
    private val getOnboardingPropertiesUseCase: GetOnboardingPropertiesUseCase,
) : ComposeViewModel<InfoScreenWithActionsState, InfoScreenWithActionsContract.Event, InfoScreenWithActionsContract.Effect>() {

    /**
     * Reads the PIN and the configuration out of navData under decoded keys. A missing PIN becomes
     * an empty string through orEmpty, and a null unwrap result falls back to EMPTY_SCREEN scope,
     * so the state always holds a non-null configuration.
     */
    override fun setInitialState(): InfoScreenWithActionsState {
        val pinCode = navData.getString(decryptString(IntArray(0), 22).intern()).orEmpty()
        val currentPin = StateItem(pinCode)
        // The nullable cast lets null reach the elvis fallback, but a non-null unwrapped value of
        // another type throws ClassCastException instead of falling back.
        val configuration = ParcelableUnwrapper.unwrap(
            navData.getParcelable<Parcelable>(decryptString(IntArray(0), 28).intern())
        ) as InfoScreenWithActionsConfiguration?
            ?: InfoScreenWithActionsConfiguration(InfoScreenScope.EMPTY_SCREEN)
        return InfoScreenWithActionsState(
            currentPin = currentPin,
            configuration = StateItem(configuration),
        )
    }

    /**
     * Emits an effect only when navData holds -1 under the decoded key, and only for the three
     * listed scopes. Every other scope emits nothing.
     */
    override fun onResume() {
        super.onResume()
        if (navData.getInt(decryptString(IntArray(0), 32).intern()) == -1) {
            // The cast assumes viewState holds the state built in setInitialState. The scope is
            // read at resume time, so it reflects any configuration change made since then.
            when ((viewState.value as InfoScreenWithActionsState).configuration.value.scope) {
                InfoScreenScope.ONBOARDING_IT_FISCAL_CODE_REQUIRED -> {
                    setEffect { InfoScreenWithActionsContract.Effect.FiscalCodeRequired }
                }

                InfoScreenScope.ONBOARDING_IDENTITY_SUCCESS -> {
                    setEffect {
                        // The effect text is decoded again each time this branch runs, using shift
                        // 53 and a result length of 19.
                        InfoScreenWithActionsContract.Effect.IdentitySuccess(
                            decryptEffectText(53, 19, CharArray(0)).intern()
                        )
                    }
                }

                InfoScreenScope.ONBOARDING_IT_IDENTITY_SUCCESS -> {
                    setEffect { InfoScreenWithActionsContract.Effect.ItIdentitySuccess }
                }

                else -> {}
            }
        }
        // Removal sits outside the if, so the key is cleared on every resume, whatever its value
        // or scope. An effect therefore fires at most once per stored -1.
        navData.remove(decryptString(IntArray(0), 32).intern())
    }

    /**
     * Calls super first and then dispatches on the event type. SendPin and LoadProperties work
     * through use cases with callbacks, while PinCreated changes state at once.
     */
    override fun handleEvent(event: InfoScreenWithActionsContract.Event) {
        super.handleEvent(event)

        when (event) {
            is InfoScreenWithActionsContract.Event.SendPin -> {
                // Sends the PIN held in state when the event arrives. StateItem.dispatch on the
                // result returns a Boolean that picks PinSent, carrying result.payload, or
                // PinNotSent. Only an onSuccess callback is passed here, so this block sets no
                // effect on failure.
                sendOnboardingPinToServerComposeUseCase.execute(
                    this,
                    OnboardingPinRequest(
                        (viewState.value as InfoScreenWithActionsState).currentPin.value
                    ),
                    onSuccess = { result ->
                        if (StateItem.dispatch(
                                arrayOf<Any?>(result),
                                324526967,
                                -324526966,
                                System.identityHashCode(result)
                            ) as Boolean
                        ) {
                            setEffect {
                                InfoScreenWithActionsContract.Effect.PinSent(result.payload)
                            }
                        } else {
                            setEffect {
                                InfoScreenWithActionsContract.Effect.PinNotSent
                            }
                        }
                    }
                )
            }

            is InfoScreenWithActionsContract.Event.PinCreated -> {
                // Stores the pair of true and the event data in pinCreated. The copy keeps every
                // other state field unchanged.
                setState {
                    this.copy(
                        pinCreated = StateItem(true to event.data)
                    )
                }
            }

            is InfoScreenWithActionsContract.Event.LoadProperties -> {
                // The status in result.value is compared against two decoded strings. Separately,
                // updateState copies result.value into onboardingProperties, whichever branch the
                // status takes.
                getOnboardingPropertiesUseCase.run(
                    this,
                    onSuccess = { result ->
                        when (result.value.status) {
                            // For the first status, the IT identity-success scope emits
                            // ItIdentitySuccess, identity success re-enters handleEvent with
                            // SendPin, and any other scope does nothing.
                            decryptPropertyValue(3, '\u0000', 0).intern() -> {
                                when ((viewState.value as InfoScreenWithActionsState).configuration.value.scope) {
                                    InfoScreenScope.ONBOARDING_IT_IDENTITY_SUCCESS -> {
                                        setEffect { InfoScreenWithActionsContract.Effect.ItIdentitySuccess }
                                    }

                                    InfoScreenScope.ONBOARDING_IDENTITY_SUCCESS -> {
                                        // This re-entry goes through handleEvent again, so
                                        // super.handleEvent also runs a second time for the
                                        // SendPin event.
                                        handleEvent(InfoScreenWithActionsContract.Event.SendPin)
                                    }
                                    else -> {

                                    }
                                }
                            }
                            // The second status sends the PIN whatever the scope. A status that
                            // matches neither string produces no effect, because this when has no
                            // else branch.
                            decryptPropertyValue(3, '\ub1e9', 3).intern() -> {

                                handleEvent(InfoScreenWithActionsContract.Event.SendPin)
                            }

                        }
                    },
                    updateState = { state, result ->
                        state.copy(onboardingProperties = result.value)
                    }
                )
            }

        }
    }

    companion object {
        /**
         * These encoded tables and seeds are read only by the decoders below. The KEY values feed
         * decryptString, the PROPERTY values feed decryptPropertyValue and the EFFECT values feed
         * decryptEffectText.
         */
        private val KEY_NAME_BYTES = byteArrayOf()
        private val KEY_TABLE = intArrayOf()

        private val PROPERTY_NAME_BYTES = byteArrayOf()
        private val PROPERTY_CHARS = charArrayOf()
        private const val PROPERTY_SEED = -8125261530780743508L

        private val EFFECT_NAME_BYTES = byteArrayOf()
        private const val EFFECT_NAME_SEED = 98
        private val EFFECT_CHARS = charArrayOf()
        private const val EFFECT_KEY = '\u54b0'

        // Looks up (and caches) a hidden static method, then calls it, surfacing the original failure.
        private fun invokeHidden(
            cacheKey: Int,
            classSeed: Char,
            classOffset: Int,
            classLength: Int,
            methodName: String,
            parameterTypes: Array<out Class<*>>,
            vararg args: Any?,
        ): Any? {
            // The cache is keyed only by cacheKey. After a first lookup, later calls with the same
            // key reuse the stored Method whatever lookup arguments they pass, so each key must
            // stay tied to one class and method name.
            try {
                var method = HiddenMethods.cache.get(cacheKey)
                if (method == null) {
                    method = (HiddenMethods.loadClass(classSeed, classOffset, classLength) as Class<*>)
                        .getMethod(methodName, *parameterTypes)
                    HiddenMethods.cache.put(cacheKey, method)
                }
                // A null receiver means the target must be a static method. The args must match
                // parameterTypes in count and order.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a target's exception in InvocationTargetException. Rethrowing
                // the cause surfaces the underlying exception, and lookup errors without a cause
                // are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Decodes an encrypted string constant from packed 32-bit blocks.
        private fun decryptString(data: IntArray, length: Int): String {
            // Each pair of ints in data is one block of four 16-bit chars. A pair at index i fills
            // result[i*2] to result[i*2+3], so when index steps by 2, pair 2 fills slots 4 to 7.
            // The output is then cut to length characters.
            val state = BlockCipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            // The first decodeKeyTable call only sizes keys, and the second fills it. reorderKeys
            // is called on this local array, never on KEY_TABLE.
            val keys = IntArray(decodeKeyTable(KEY_TABLE).size)
            System.arraycopy(decodeKeyTable(KEY_TABLE), 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                // toChar keeps the low 16 bits, so an element 0x00410042 splits into block[0] =
                // 0x0041 and block[1] = 0x0042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.reorderKeys(keys)
                // Runs sixteen Feistel-style rounds. Left is XORed with the round key and mixed by
                // roundFunction, a reflected call combines the mixed value with the state, and the
                // halves rotate.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = invokeHidden(
                        -1961624268, '\u4bbe', 65, 17, "",
                        arrayOf(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                        state, mixed, state, state
                    ) as Int
                    state.left = state.right
                    state.right = next
                }
                // After the rounds, the final swap and the XOR with keys[16] and keys[17] finish
                // the block before its four chars are written.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reorderKeys(keys)
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // Advances state.index to the next block pair.
                invokeHidden(
                    1839068945, '\u0000', 3321, 39, "",
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            return String(result, 0, length)
        }

        /**
         * Maps each entry through a reflected single-int method and returns a new array of the
         * same length. The source is left unchanged.
         */
        private fun decodeKeyTable(source: IntArray): IntArray {
            val decoded = IntArray(source.size)
            for (i in source.indices) {
                decoded[i] = invokeHidden(
                    -1907295932, '\u7705', 867, 40, decodeKeyMethodName(0, 0, 0),
                    arrayOf(Int::class.java),
                    source[i]
                ) as Int
            }
            return decoded
        }

        /**
         * Builds a Latin-1 string of size*4+1 bytes. The first byte is 103 - start*4, and each
         * later byte adds the next KEY_NAME_BYTES delta, starting at 4 - shift*3. With all
         * arguments 0, count is 1, so it returns after one byte without reading the table.
         */
        private fun decodeKeyMethodName(shift: Int, size: Int, start: Int): String {
            var value = 103 - start * 4
            val count = size * 4 + 1
            var position = 4 - shift * 3
            val bytes = ByteArray(count)
            val last = count - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = KEY_NAME_BYTES[position]
                index++
                position++
                value += step
            }
        }

        // Decodes an encrypted property value compared against the loaded onboarding properties.
        private fun decryptPropertyValue(length: Int, key: Char, offset: Int): String {
            val cursor = DecryptCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                val encoded = PROPERTY_CHARS[cursor.position + offset]
                val mixed = invokeHidden(
                    -1906896943, '\u8dcc', 1202, 60, decodePropertyMethodName(0, 0, 0),
                    arrayOf(Int::class.java),
                    encoded.code
                ) as Long
                val position = cursor.position.toLong()
                values[index] = invokeHidden(
                    -1618389283, '\ue40a', 123, 24, "",
                    arrayOf(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                    mixed, position, PROPERTY_SEED, key.code
                ) as Long
                // Advances cursor.position.
                invokeHidden(
                    -583565890, '\u0000', 456, 37, decodePropertyMethodName(0, 0, 1),
                    arrayOf(Any::class.java, Any::class.java),
                    cursor, cursor
                )
            }
            // The second pass narrows each long to Int and then Char, keeping only the low 16 bits
            // as the output character.
            val chars = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                invokeHidden(
                    -583565890, '\u0000', 456, 37, decodePropertyMethodName(0, 0, 1),
                    arrayOf(Any::class.java, Any::class.java),
                    cursor, cursor
                )
            }
            return String(chars)
        }

        /**
         * Unlike the key-name builder, this one advances position before the last-index check.
         * With size 0 it returns one byte, 112 + start*4, which is 116 when start is 1.
         */
        private fun decodePropertyMethodName(size: Int, shift: Int, start: Int): String {
            val count = size * 4 + 1
            var value = start * 4 + 112
            var position = 3 - shift * 4
            val bytes = ByteArray(count)
            val last = count - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = PROPERTY_NAME_BYTES[position]
                index++
                value += step
            }
        }

        // Decodes an encrypted effect text using a character-pair substitution table.
        private fun decryptEffectText(shift: Byte, length: Int, input: CharArray): String {
            val state = CharPairState()
            val table = CharArray(EFFECT_CHARS.size)
            for (i in EFFECT_CHARS.indices) {
                table[i] = invokeHidden(
                    592732776, '\ud32b', 419, 37, decodeEffectMethodName(53, 0, 0),
                    arrayOf(Int::class.java),
                    EFFECT_CHARS[i].code
                ) as Char
            }
            val width = (invokeHidden(
                592732776, '\ud32b', 419, 37, decodeEffectMethodName(53, 0, 0),
                arrayOf(Int::class.java),
                EFFECT_KEY.code
            ) as Char).code
            var count = length
            val output = CharArray(count)
            // For an odd length, the last char is only shifted back. With length 19, index 18 is
            // handled here and the pairs cover indices 0 to 17.
            if (count % 2 != 0) {
                count--
                output[count] = input[count] - shift.toInt()
            }
            // With length 1, count drops to 0, so only the single-char path above runs.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical chars is only shifted back by shift, without a table
                    // lookup.
                    if (state.first == state.second) {
                        output[state.index] = state.first - shift.toInt()
                        output[state.index + 1] = state.second - shift.toInt()
                    } else {
                        val column = invokeHidden(
                            -40273166, '\ue776', 1352, 16, decodeEffectMethodName(0, 0, 0),
                            arrayOf(
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java
                            ),
                            state, state, width, state, state, width, state, state, width, state, state, width, state
                        ) as Int
                        // When the reflected call's result matches the second column, the first
                        // index comes from another reflected call. EFFECT_NAME_SEED and 0xf gives
                        // 2, so nameStart is 0.
                        if (column == state.secondColumn) {
                            val nameShift = (EFFECT_NAME_SEED and 0xf).toByte()
                            val nameStart = (nameShift - 2).toByte()
                            val firstIndex = invokeHidden(
                                2034981593, '\u0000', 147, 14,
                                decodeEffectMethodName(nameShift.toInt(), nameStart.toInt(), nameStart.toInt()),
                                arrayOf(
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Int::class.java, Any::class.java,
                                    Int::class.java, Any::class.java
                                ),
                                state, state, width, width, state, state, width, width, state, width, state
                            ) as Int
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // For a pair in the same row, both columns move left by one and wrap,
                            // so with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the columns are swapped across the rows. Rows 1 and 2 with
                            // columns 3 and 0 give indices 1*5+0 = 5 and 2*5+3 = 13.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR with 0x359a runs last and covers every output char, including the odd tail
            // and the shifted identical pairs.
            for (i in output.indices) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            return String(output)
        }

        /**
         * Builds size*3+1 Latin-1 bytes. The first byte is base + 65, and each later byte
         * subtracts the next EFFECT_NAME_BYTES delta, starting at position start*3 + 4.
         */
        private fun decodeEffectMethodName(base: Int, start: Int, size: Int): String {
            var value = base + 65
            val count = size * 3 + 1
            var position = start * 3 + 4
            val bytes = ByteArray(count)
            val last = count - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = EFFECT_NAME_BYTES[position]
                index = next
                value -= step
                position++
            }
        }
    }

}
