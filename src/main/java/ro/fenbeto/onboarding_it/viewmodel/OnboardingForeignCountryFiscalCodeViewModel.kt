/*
 * Drives the onboarding screen where the user enters a fiscal code, turning UI events into state
 * updates and a network submission. All events go through handleEvent. Resume sets the SCA screen
 * state. Text changes are cleaned, capped at 16 characters and stored only if valid. Continue
 * re-checks the stored text, then either dispatches SendFiscalCode or marks the field as an error.
 * Send reads the code back from view state with getViewState, so it submits the last text that
 * FiscalCodeChanged accepted. The companion holds the length cap and helpers that rebuild strings
 * at runtime through cached reflective calls.
 */
package ro.fenbeto.onboarding_it.viewmodel

import java.lang.reflect.Method

import domain.DataState
import domain.DecryptionState
import domain.FiscalCodeContract
import domain.FiscalCodeRequest
import domain.FiscalCodeState
import domain.FiscalCodeValidator
import domain.InputErrorType
import domain.InputFieldData
import domain.OnboardingProcessPhase
import domain.ReflectionCache
import domain.ScaState
import domain.SendFiscalCodeParams
import domain.SendOnboardingFiscalCodeUseCase
import domain.SetScaStateComposeUseCase
import domain.ViewModelInject
import domain.executeUseCase

import ro.fenbeto.commons.components.OnboardingViewModel

/**
 * Both use cases come in through the constructor; the SCA use case serves the resume path and the
 * API error path.
 */
class OnboardingForeignCountryFiscalCodeViewModel @ViewModelInject constructor(
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase,
    private val sendOnboardingFiscalCodeUseCase: SendOnboardingFiscalCodeUseCase
) : OnboardingViewModel<FiscalCodeContract.Event, FiscalCodeState>() {

    override fun setOnboardingProcessPhase(): OnboardingProcessPhase.OnboardingIt.FiscalCode {
        return OnboardingProcessPhase.OnboardingIt.FiscalCode
    }

    override fun setInitialState(): FiscalCodeState {
        return FiscalCodeState()
    }

    override fun onResume() {
        super.onResume()

        // Routing resume through handleEvent keeps the SCA call in one branch, and that call runs
        // again on every resume.
        handleEvent(FiscalCodeContract.Event.OnResume)
    }

    override fun handleEvent(event: FiscalCodeContract.Event) {
        // The base class handles the event first, so any shared handling runs before the
        // screen-specific branches below.
        super.handleEvent(event)

        when (event) {
            is FiscalCodeContract.Event.OnResume -> {
                setScaStateComposeUseCase.executeUseCase(
                    viewModel = this,
                    params = ScaState.ONBOARDING_IT_FISCAL_CODE_SCREEN
                )
            }

            is FiscalCodeContract.Event.FiscalCodeChanged -> {
                val codeFiscalText = event.text.trim().toString()

                // Characters matching the pattern built by decryptString are removed before the
                // cap, so the 16-character limit counts only what is left. For example, 20
                // remaining characters keep only the first 16, which are then uppercased.
                val key = decryptString(charArrayOf(), 3).intern()
                val codeFiscalTextTrimmed = codeFiscalText
                    .replace(Regex(key), "")
                    .take(n = MAX_CHARACTERS_ALLOWED_CODE)
                    .uppercase()

                setState { state ->
                    if (!FiscalCodeValidator.isValid(codeFiscalNumber = codeFiscalTextTrimmed)) {
                        // Text that fails validation is dropped, so the field keeps its previous
                        // value and the keystroke has no visible effect.
                        state.copy()
                    } else {
                        // The bottom bar is enabled only at exactly 16 characters: 15 valid
                        // characters give false, and 16 give true.
                        state.copy(
                            bottomBarData = DataState(codeFiscalTextTrimmed.length == MAX_CHARACTERS_ALLOWED_CODE),
                            fiscalCodeInput = DataState(
                                InputFieldData(text = codeFiscalTextTrimmed, isError = false)
                            )
                        )
                    }
                }
            }

            is FiscalCodeContract.Event.ContinueClicked -> {
                // This checks the stored text, not raw input. Because invalid input never reaches
                // state, it usually re-checks the last accepted value, including a short but valid
                // one.
                if (FiscalCodeValidator.isValid(codeFiscalNumber = getViewState().value.fiscalCodeInput.data.text)) {
                    // Re-dispatching keeps submission on the single SendFiscalCode path.
                    handleEvent(FiscalCodeContract.Event.SendFiscalCode)
                } else {
                    // The rejected text is kept so the user can correct it, and the bottom bar is
                    // switched off together with the error flag.
                    setState { state ->
                        state.copy(
                            bottomBarData = DataState(false),
                            fiscalCodeInput = DataState(
                                InputFieldData(
                                    text = getViewState().value.fiscalCodeInput.data.text,
                                    isError = true,
                                    errorType = InputErrorType.INVALID_FISCAL_CODE
                                )
                            )
                        )
                    }
                }
            }

            is FiscalCodeContract.Event.SendFiscalCode -> {
                // The send call runs inside the wrapper block, not directly in this branch.
                networkCheckUseCaseWrapper {
                    // The code is read from view state when the call is made, not captured at the
                    // moment of the click.
                    sendOnboardingFiscalCodeUseCase.executeUseCase(
                        viewModel = this@OnboardingForeignCountryFiscalCodeViewModel,
                        params = SendFiscalCodeParams(
                            FiscalCodeRequest(getViewState().value.fiscalCodeInput.data.text)
                        ),
                        onStart = { DataState.hasData(it) },
                        onComplete = {
                            if (DataState.hasData(it)) {
                                // Returning true reports a completed result that has data.
                                // Otherwise the callback argument is invoked and false is
                                // returned.
                                true
                            } else {
                                it.invoke()
                                false
                            }
                        },
                        onError = {
                            FiscalCodeContract.Effect.Error
                        },
                        onApiError = {
                            setScaStateComposeUseCase.executeUseCase(
                                viewModel = this@OnboardingForeignCountryFiscalCodeViewModel,
                                params = ScaState.ONBOARDING_IT_VALIDATION_FISCAL_CODE
                            )
                        }
                    )
                }
            }

            is FiscalCodeContract.Event.ChatbotClicked -> getChatbotSession()
        }
    }

    companion object {
        /**
         * The same value caps the cleaned input and is the exact length that enables the bottom
         * bar.
         */
        private const val MAX_CHARACTERS_ALLOWED_CODE = 16

        /**
         * Each mix key is XORed with this mask and narrowed to a Char before it enters a round of
         * decryptString.
         */
        private const val KEY_MASK = -0x41e128acb50fccf8L
        private const val FIRST_MIX_KEY = '\u2a62'
        private const val FIRST_ROUND_KEY = '\u4c14'
        private const val SECOND_MIX_KEY = '\u144f'
        private const val SECOND_ROUND_KEY = '\u7bca'

        /**
         * Read only by decodeName, which walks it from an offset-dependent start index.
         */
        private val nameBytes = byteArrayOf()

        // Decodes an encoded string literal two characters at a time in 16 rounds,
        // delegating each round step to a reflectively resolved helper.
        private fun decryptString(encrypted: CharArray, length: Int): String {
            // state.index is the read position. Pairs are read at index and index+1, so the input
            // length must be even.
            val state = DecryptionState()
            val decrypted = CharArray(encrypted.size)
            state.index = 0
            val block = CharArray(2)
            try {
                while (state.index < encrypted.size) {
                    block[0] = encrypted[state.index]
                    block[1] = encrypted[state.index + 1]
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds. After
                    // the first round it is 17721, and later rounds can go negative.
                    var sum = 58224
                    repeat(16) {
                        val second = block[1]
                        // Each half-round mixes one half with sum and its own shifted value, then
                        // the reflective helper combines that with the other half and a round key.
                        val mixed = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (FIRST_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        val shifted = block[0].code ushr 5
                        // The method is looked up by an int key. On a miss it is resolved through
                        // loadClass and stored, so later rounds and later pairs reuse it.
                        var roundMethod = ReflectionCache.methods.get(1430812162)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, roundMethod)
                        }
                        block[1] = (roundMethod as Method).invoke(
                            null, second.code, mixed, shifted, FIRST_ROUND_KEY.code
                        ) as Char

                        val first = block[0]
                        val mixedSecond = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (SECOND_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        val shiftedSecond = block[1].code ushr 5
                        // This shares the cache key used above, so after the first half-round
                        // stores the method, this lookup finds it.
                        var secondRoundMethod = ReflectionCache.methods.get(1430812162)
                        if (secondRoundMethod == null) {
                            secondRoundMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, secondRoundMethod)
                        }
                        block[0] = (secondRoundMethod as Method).invoke(
                            null, first.code, mixedSecond, shiftedSecond, SECOND_ROUND_KEY.code
                        ) as Char

                        sum -= 40503
                    }
                    // Decoded pairs go back to the same positions they were read from.
                    decrypted[state.index] = block[0]
                    decrypted[state.index + 1] = block[1]

                    // Advances the read position of the decryption state
                    var advanceMethod = ReflectionCache.methods.get(-1313859182)
                    if (advanceMethod == null) {
                        val holder = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        advanceMethod = holder.getMethod(
                            decodeName(zero, zero.toInt(), zero.toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-1313859182, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
            } catch (e: Throwable) {
                // Reflective invoke wraps thrown exceptions, so the cause is rethrown to let
                // callers see the original error.
                throw e.cause ?: e
            }
            // Only the first length characters are returned, so length must not exceed the input
            // size or the String constructor throws.
            return String(decrypted, 0, length)
        }

        // Builds a method name from the encoded name bytes.
        private fun decodeName(offset: Byte, count: Int, base: Short): String {
            // The first byte is 72 minus twice base, and source reads start at 4 minus twice
            // offset because of the increment below.
            var index = 3 - offset * 2
            var value = 72 - base * 2
            val source = nameBytes
            // count sets the output size. For example, count 1 gives 5 bytes, one seeded byte plus
            // 4 read from source.
            val size = count * 4 + 1
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            result[position] = value.toByte()
            index++
            while (position != last) {
                val next = source[index]
                position++
                value -= next
                result[position] = value.toByte()
                index++
            }
            // ISO-8859-1 maps each byte to exactly one char, so the name has size characters.
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
