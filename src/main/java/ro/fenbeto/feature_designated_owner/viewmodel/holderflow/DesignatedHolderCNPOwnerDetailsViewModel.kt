/*
 * Drives a screen where the user types a CNP of up to 13 digits and then continues. Typed text is
 * transformed, normalized and capped, and anything containing a non-digit is dropped. A local
 * validator flags bad input at once, and a full-length value is checked by the owner-validation
 * use case, whose reducer stores validity and the error message. Continue sets loading and runs
 * the eligibility use case with the entered text and a navigation argument that onResume reads, so
 * onResume must run first. The companion rebuilds that argument's key through methods it finds by
 * reflection and caches in MethodRegistry.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow

import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.pay.R
import shared.CnpOwnerDetailsContract.Effect
import shared.CnpOwnerDetailsContract.Event
import shared.CnpOwnerDetailsState
import shared.CnpValidator
import shared.DecodeState
import shared.DesignatedHolderValidateCnpEligibilityUseCase
import shared.DesignatedHolderValidateCnpOwnerUseCase
import shared.InjectViewModel
import shared.InputFieldState
import shared.MethodRegistry
import shared.TextLimiter
import shared.TextNormalizer
import shared.TextTransforms
import shared.UiField
import shared.ValidateCnpEligibilityParams
import shared.ValidateCnpOwnerParams
import java.lang.reflect.Method

class DesignatedHolderCNPOwnerDetailsViewModel @InjectViewModel constructor(
    private val designatedHolderValidateCnpOwnerUseCase: DesignatedHolderValidateCnpOwnerUseCase,
    private val designatedHolderValidateCnpEligibilityUseCase: DesignatedHolderValidateCnpEligibilityUseCase,
) : ComposeViewModel<CnpOwnerDetailsState, Event, Effect>() {
    /**
     * Companion fields are static and shared by every instance; initTables fills them once, when
     * the companion is first used.
     */
    companion object {
        /**
         * Used both to cap typed text and as the exact length that triggers remote validation.
         */
        const val CNP_LENGTH: Int = 13

        /**
         * The keys and table entries are combined with this mask before most uses as an index or
         * character value.
         */
        private const val XOR_MASK: Long = 0x264559edf55e2f5eL

        /**
         * seedValue, lookupKey and readSeed are set only by initTables; decodeString reads them,
         * sometimes masked and sometimes raw.
         */
        private var seedValue: Int = 0
        private var shortTable: ShortArray? = null
        private var lookupKey: Int = 0
        private var readSeed: Int = 0
        /**
         * Being non-null rather than its contents is what sends decodeString down the byte
         * branches instead of the shortTable ones.
         */
        private var writeBytes: ByteArray? = null
        /**
         * Supplies the per-byte deltas that decodeName adds; its size also seeds the name
         * arguments in resolveIndexMethod.
         */
        private val payloadBytes: ByteArray = byteArrayOf()

        init {
            initTables()
        }

        private fun initTables() {
            lookupKey = 71402
            seedValue = -178376935
            readSeed = -2032498632
            writeBytes = byteArrayOf()
        }

        // Rebuilds a string from the encoded tables above.
        private fun decodeString(key: Int, xorKey: Byte, offset: Int, shift: Short, seed: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            // The reflectively called two-int method yields the length from seed and seedValue; a
            // result of -1 means the length must be read from the tables instead.
            var count = invokeCached(-2013912985, { resolveIndexMethod() }, seed, seedValue) as Int
            val fromBytes = count == -1
            // A per-byte copy of writeBytes is made through resolveByteMethod, and only its null
            // check picks the branch; the length is then taken from one table entry, masked, plus
            // the masked seedValue, truncated to byte or short.
            if (fromBytes) {
                var bytes = writeBytes
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        converted[index] =
                            invokeCached(26780931, { resolveByteMethod() }, bytes[index].toInt()) as Byte
                    }
                    bytes = converted
                }
                count = if (bytes != null) {
                    val lookup = invokeCached(-2013912985, { resolveIndexMethod() }, offset, lookupKey) as Int
                    ((writeBytes!![lookup].toLong() xor XOR_MASK).toInt().toByte() +
                        (seedValue.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(lookupKey.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK)
                        .toInt().toShort() + (seedValue.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (count > 0) {
                // The start index is the masked lookupKey plus offset + count - 2, and the byte
                // path adds one more; state.index is post-decremented below, so entries are read
                // from this start backwards.
                val start = (lookupKey.toLong() xor XOR_MASK).toInt() + (offset + count - 2)
                state.index = (if (fromBytes) 1 else 0) + start
                // The reflective append call fills state.current with the first character; that
                // character is appended to the builder it returns and becomes the running previous
                // value.
                val result = invokeCached(-225920088, { resolveAppendMethod() }, state, key, readSeed, builder)
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = writeBytes
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        converted[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = converted
                }
                val useBytes = bytes != null
                state.position = 1
                // Each later character is (masked entry + shift) XOR xorKey plus the previous
                // character's code; for example, with previous 65, a masked entry plus shift of 3
                // and xorKey 0, the next code is 68.
                while (state.position < count) {
                    state.current = if (useBytes) {
                        ((((writeBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + shift)
                            .toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + shift)
                            .toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // Returns the count characters collected in the builder.
            return builder.toString()
        }

        // Looks up a method once, caches it and calls it statically; reflection wrappers are unwrapped.
        private fun invokeCached(cacheKey: Int, resolve: () -> Method, vararg args: Any?): Any? {
            // Methods are cached under the integer key in MethodRegistry.cache, so resolve runs
            // only on a miss; the null receiver means each cached method is invoked as static.
            try {
                var method = MethodRegistry.cache[cacheKey]
                if (method == null) {
                    method = resolve()
                    MethodRegistry.cache[cacheKey] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the wrapped cause, so callers see the target method's own exception
                // instead of the reflection wrapper.
                throw e.cause ?: e
            }
        }

        /**
         * Finds a two-int method on a class from MethodRegistry.resolveClass, naming it from
         * values derived from the payload size.
         */
        private fun resolveIndexMethod(): Method {
            val nameBase = payloadBytes.size.toByte()
            val nameLength = (nameBase - 4).toByte()
            return (MethodRegistry.resolveClass('\u3a43', 1518, 41) as Class<*>).getMethod(
                decodeName(nameBase.toShort(), nameLength.toShort(), nameLength.toInt()),
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
        }

        /**
         * Finds a one-int method; decodeName(3, 0, 0) gives a one-byte name of value 104 without
         * reading the payload.
         */
        private fun resolveByteMethod(): Method =
            (MethodRegistry.resolveClass('\u0000', 2057, 20) as Class<*>).getMethod(
                decodeName(3, 0, 0),
                Int::class.javaPrimitiveType
            )

        /**
         * Finds the four-argument method that decodeString uses to produce the first character and
         * its builder.
         */
        private fun resolveAppendMethod(): Method =
            (MethodRegistry.resolveClass('\u0000', 2057, 20) as Class<*>).getMethod(
                decodeName(0, 0, 0),
                Any::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Any::class.java
            )

        /**
         * Builds a Latin-1 name of halfLength * 2 + 1 bytes. The first byte is 110 - 2 * base, and
         * each later byte adds the next payload delta, read from index 4 - 3 * start; for
         * instance, base 0 and halfLength 0 give one byte, 110, and read nothing.
         */
        private fun decodeName(base: Short, halfLength: Short, start: Int): String {
            var index = 4 - start * 3
            val source = payloadBytes
            val size = halfLength * 2 + 1
            var value = 110 - base * 2
            val out = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = source[index]
                position = next
                value += delta
                index++
            }
        }
    }

    override fun setInitialState(): CnpOwnerDetailsState = CnpOwnerDetailsState()

    /**
     * The argument is read again on every resume under the key that decodeString rebuilds; a
     * missing value becomes an empty string.
     */
    override fun onResume() {
        super.onResume()
        val argument = getNavData().getString(decodeString(-1938073345, 0, 178308684, 0, -72).intern()) ?: ""
        setState { copy(navigationArgument = UiField(argument)) }
    }

    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.OnContinueClick -> {
                // Loading is switched on before the call, and only this call's reducer switches it
                // off.
                setState { copy(isLoading = UiField(true)) }
                // Parameters are the current CNP text and the stored navigation argument, which is
                // empty if onResume never found one.
                designatedHolderValidateCnpEligibilityUseCase.execute(
                    viewModel = this,
                    params = ValidateCnpEligibilityParams(
                        viewState.value.cnpInput.value.text,
                        viewState.value.navigationArgument.value
                    ),
                    {
                        // The first predicate needs the first dispatch check to be false, the
                        // result to have a value and the second check to be false; the next
                        // predicate uses only the first check, and the mapper turns the value into
                        // an EligibilityResult effect.
                        !(UiField.dispatch(arrayOf<Any>(it), 954340017, -954340017, System.identityHashCode(it)) as Boolean) &&
                            UiField.hasValue(it) &&
                            !(UiField.dispatch(arrayOf<Any>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean)
                    },
                    {
                        !(UiField.dispatch(arrayOf<Any>(it), 954340017, -954340017, System.identityHashCode(it)) as Boolean)
                    },
                    { Effect.EligibilityResult(it.value) },
                    reducer = { newViewState, _ ->
                        newViewState.copy(isLoading = UiField(false))
                    },
                )
            }

            is Event.OnClearInput -> {
                // Clearing resets the text, validity, error and info flag together, so no stale
                // error remains.
                setState {
                    copy(
                        isCnpValid = UiField(false),
                        cnpInput = UiField(InputFieldState(text = "", shouldShowError = false)),
                        isInfoShown = UiField(false)
                    )
                }
            }

            is Event.OnInfoClick -> {
                setState { copy(isInfoShown = UiField(true)) }
            }

            is Event.OnCnpChanged -> {
                if (event.isTextChanged) {
                    // The raw text passes through the TextTransforms dispatch, then normalization,
                    // then a cap of CNP_LENGTH characters.
                    val cnpTrimmedText = TextLimiter.limit(
                        TextNormalizer.normalize(
                            (TextTransforms.dispatch(
                                arrayOf<Any>(event.text),
                                -1395371703,
                                1395371705,
                                System.currentTimeMillis().toInt()
                            ) as CharSequence).toString()
                        ),
                        CNP_LENGTH
                    )
                    // Input containing anything but digits is ignored.
                    if (cnpTrimmedText.all { it.isDigit() }) {
                        // The local validator runs before the length check, so a partial input it
                        // rejects already shows the error; empty input skips this check and falls
                        // to the no-error branch.
                        if (cnpTrimmedText.isNotEmpty() && !CnpValidator.provide().invoke(cnpTrimmedText)) {
                            setState {
                                copy(
                                    isCnpValid = UiField(false),
                                    cnpInput = UiField(
                                        InputFieldState(
                                            text = cnpTrimmedText,
                                            shouldShowError = true,
                                            cnpErrorMessageRes = R.string.designated_holder_cnp_owner_details_input_error
                                        )
                                    )
                                )
                            }
                        } else if (cnpTrimmedText.length == CNP_LENGTH) {
                            // Only a full 13-digit value that passes the local validator reaches
                            // the remote owner check.
                            validateCNP(cnpTrimmedText)
                        } else {
                            // A shorter digit string the validator accepts, such as 12345, stays
                            // invalid with no error shown.
                            setState {
                                copy(
                                    isCnpValid = UiField(false),
                                    cnpInput = UiField(
                                        InputFieldState(
                                            text = cnpTrimmedText,
                                            shouldShowError = false,
                                        )
                                    )
                                )
                            }
                        }
                    }
                } else if (!viewState.value.isCnpValid.value && event.text.isNotEmpty()) {
                    // When the text did not change, a non-empty value is sent for remote
                    // validation as given, without normalization or capping, but only while it is
                    // not yet marked valid.
                    validateCNP(event.text)
                }
            }

            else -> {}
        }
    }

    /**
     * The reducer keeps the text exactly as passed in; a valid result clears the error, and an
     * invalid one shows the error message resource that the result supplies.
     */
    private fun validateCNP(cnp: String) {
        designatedHolderValidateCnpOwnerUseCase.execute(
            viewModel = this,
            params = ValidateCnpOwnerParams(cnp),
            reducer = { newViewState, result ->
                if (result.value.isValid) {
                    newViewState.copy(
                        isCnpValid = UiField(true),
                        cnpInput = UiField(InputFieldState(text = cnp, shouldShowError = false))
                    )
                } else {
                    newViewState.copy(
                        isCnpValid = UiField(false),
                        cnpInput = UiField(
                            InputFieldState(
                                text = cnp,
                                shouldShowError = true,
                                cnpErrorMessageRes = result.value.errorMessageRes
                            )
                        )
                    )
                }
            },
        )
    }
}
