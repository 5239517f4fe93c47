/*
 * Drives the credit insurance policies screen by turning each contract event into either a direct
 * state copy or a use case call whose lambdas compute conditions, a navigation effect and final
 * state. On creation it requests the policies, then copies a boolean from navigation data into
 * state and removes that entry. Loading credit line cards with exactly one card chains straight
 * into an eligibility check for that card, while an empty list with a false dispatch result raises
 * the cards line error. A companion helper rebuilds string keys at run time from stored tables and
 * reflectively resolved methods cached by integer id.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel

import domain.CreditInsurancePoliciesContract
import domain.CreditInsurancePoliciesState
import domain.DataState
import domain.DecodeState
import domain.GetCreditCardsLineUseCase
import domain.GetCreditInsurancePoliciesUseCase
import domain.InjectConstructor
import domain.MethodRegistry
import domain.ValidateCreditInsuranceEligibilityParams
import domain.ValidateCreditInsuranceEligibilityUseCase
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel

class CreditInsurancePoliciesViewModel @InjectConstructor constructor(
    private var getCreditInsurancePoliciesUseCase: GetCreditInsurancePoliciesUseCase,
    private val getCreditCardsLineUseCase: GetCreditCardsLineUseCase,
    private val validateCreditInsuranceEligibilityUseCase: ValidateCreditInsuranceEligibilityUseCase,
) : ComposeViewModel<CreditInsurancePoliciesState, CreditInsurancePoliciesContract.Event, CreditInsurancePoliciesContract.Effect>() {

    override fun setInitialState(): CreditInsurancePoliciesState = CreditInsurancePoliciesState(0)

    override fun onCreate() {
        super.onCreate()
        // Routed through handleEvent rather than calling the use case directly, so the base class
        // handling also sees this event.
        handleEvent(CreditInsurancePoliciesContract.Event.LoadPolicies)
        // The key is rebuilt and interned, and the same arguments are used at removal, so both
        // calls address the same entry; a missing entry yields false.
        val navigationFlag: Boolean = navData.getBoolean(decodeString(-566334856, 20, 1668642799, -29, -14).intern(), false)
        setState {
            this.copy(
                isCreditInsuranceEnabled = DataState(navigationFlag)
            )
        }
        // Once the entry is removed, a later read of this key falls back to the false default
        // instead of the old value.
        navData.remove(decodeString(-566334856, 20, 1668642799, -29, -14).intern())
    }

    override fun handleEvent(event: CreditInsurancePoliciesContract.Event) {
        // Base handling runs first for every event, including those this when ignores through its
        // empty else branch.
        super.handleEvent(event)

        when (event) {
            is CreditInsurancePoliciesContract.Event.LoadPolicies -> {
                // The first condition holds only once loading has ended with a null or empty
                // policies list. The second holds once loading has ended and the dispatch call on
                // the values returns false. The terminal override clears loading and stores the
                // returned data as the policies model.
                getCreditInsurancePoliciesUseCase.handle(
                    this,
                    { values -> values.data.policies.isNullOrEmpty() && !values.isLoading },
                    { values ->
                        !values.isLoading &&
                                !(DataState.dispatch(arrayOf<Any?>(values), 324526967, -324526966, System.identityHashCode(values)) as Boolean)
                    },
                    { CreditInsurancePoliciesContract.Effect.NavigateFromPolicies },
                    onTerminalStateOverrides = { state, values ->
                        state.copy(
                            isLoading = DataState(false),
                            getPoliciesModel = DataState(values.data),
                        )
                    },
                )
            }

            is CreditInsurancePoliciesContract.Event.LoadCreditLineCards -> {
                // Loading stays true from here until the terminal override below sets it back to
                // false.
                setState {
                    this.copy(
                        isLoading = DataState(true),
                    )
                }

                // The first condition also needs more than one card. With exactly one card it
                // stays false, and onSuccess chains an eligibility check for that card. With three
                // cards and a false dispatch result it holds. The second condition only checks
                // that loading has ended.
                getCreditCardsLineUseCase.handle(
                    this,
                    { cardItems ->
                        !cardItems.isLoading &&
                                !(DataState.dispatch(arrayOf<Any?>(cardItems), 324526967, -324526966, System.identityHashCode(cardItems)) as Boolean) &&
                                cardItems.data.creditLineCards.size > 1
                    },
                    { cardItems -> !cardItems.isLoading },
                    { CreditInsurancePoliciesContract.Effect.NavigateNext },
                    onSuccess = { cardItems ->
                        if (cardItems.data.creditLineCards.size == 1) {
                            // Re-entering handleEvent raises loading again and starts the
                            // eligibility request with the single card's cardInstanceUuid.
                            handleEvent(
                                CreditInsurancePoliciesContract.Event.ValidateEligibility(
                                    cardItems.data.creditLineCards[0].cardInstanceUuid
                                )
                            )
                        }
                    },
                    onTerminalStateOverrides = { state, cardItems ->
                        val hasError = DataState.dispatch(arrayOf<Any?>(cardItems), 324526967, -324526966, System.identityHashCode(cardItems)) as Boolean
                        if (!hasError && cardItems.data.creditLineCards.isEmpty()) {
                            // Zero cards with a false dispatch result becomes an error with no
                            // message: the pair holds true and null.
                            state.copy(
                                isLoading = DataState(false),
                                getCreditCardsLineApiError = DataState(Pair(true, null)),
                            )
                        } else {
                            // Any other outcome, including a true dispatch result with an empty
                            // list, only clears loading.
                            state.copy(
                                isLoading = DataState(false),
                            )
                        }
                    },
                )
            }

            is CreditInsurancePoliciesContract.Event.ValidateEligibility -> {
                // Loading stays true until this call's terminal override resets it, and that
                // override ignores the result value.
                setState {
                    this.copy(
                        isLoading = DataState(true),
                    )
                }
                // Both conditions wait for loading to end, and the first also needs a false
                // dispatch result. The effect lambda always yields NavigateNext.
                validateCreditInsuranceEligibilityUseCase.handle(
                    this,
                    ValidateCreditInsuranceEligibilityParams(event.cardInstanceUuid),
                    { result ->
                        !result.isLoading &&
                                !(DataState.dispatch(arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean)
                    },
                    { result -> !result.isLoading },
                    { CreditInsurancePoliciesContract.Effect.NavigateNext },
                    onTerminalStateOverrides = { state, _ ->
                        state.copy(
                            isLoading = DataState(false),
                        )
                    },
                )
            }

            is CreditInsurancePoliciesContract.Event.DismissCardsLineError -> {
                // Only the flag is cleared; the message in the pair's second value is kept for
                // later.
                setState {
                    this.copy(
                        getCreditCardsLineApiError = DataState(Pair(false, getCreditCardsLineApiError.data.second))
                    )
                }
            }

            is CreditInsurancePoliciesContract.Event.ShowCardsLineError -> setState {
                // Sets the flag and the event's message together and clears loading in the same
                // copy.
                this.copy(
                    isLoading = DataState(false),
                    getCreditCardsLineApiError = DataState(Pair(true, event.message))
                )
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Table entries are widened to Long, xored with this key and narrowed to Int and then Byte
         * or Short, so only the key's low 8 or 16 bits change a decoded value.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        /**
         * Passed with offset to the reflective helper and, after the xor step, added to indexes
         * into the tables.
         */
        private val offsetKey: Int = 1775544143

        /**
         * Paired with lengthSeed in the helper call that yields the length, and, after the xor
         * step, added to a length read from a table.
         */
        private val lengthKey: Int = -178376854

        private val seedKey: Int = -727729485

        /**
         * encodedBytes and encodedShorts are alternative tables: decodeString reads bytes whenever
         * encodedBytes is non-null and shorts otherwise.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()

        private val encodedShorts: ShortArray? = null

        /**
         * Holds the running-sum steps decodeName turns into helper method names; its size also
         * sets one name's length.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Decodes an obfuscated string; helper methods are resolved reflectively and cached in [MethodRegistry].
         */
        private fun decodeString(seed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int): String {
            // state carries position, count, current and previous characters between the
            // reflective helper and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()

            var length: Int = try {
                // Methods are cached by integer id, so the class load and getMethod lookup run
                // only on the first use of each id.
                var method = MethodRegistry.methodCache[-2013912985]
                if (method == null) {
                    val type = MethodRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                    method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodRegistry.methodCache[-2013912985] = method
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Reflective invoke wraps exceptions from the helper; rethrowing the cause
                // surfaces the helper's own exception.
                throw e.cause ?: e
            }

            // A length of -1 switches to reading the length from a table, and marker 1 also shifts
            // the starting position by one.
            val marker = if (length == -1) 1 else 0
            if (marker != 0) {
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = try {
                            var method = MethodRegistry.methodCache[26780931]
                            if (method == null) {
                                val type = MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                                method = type.getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType)
                                MethodRegistry.methodCache[26780931] = method
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                length = if (bytes != null) {
                    // The helper maps offset and offsetKey to an index. The byte there, after the
                    // xor step, plus the adjusted lengthKey, narrowed to a byte, becomes the
                    // length.
                    val index: Int = try {
                        var method = MethodRegistry.methodCache[-2013912985]
                        if (method == null) {
                            val type = MethodRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                            method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodRegistry.methodCache[-2013912985] = method
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((encodedBytes!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![(offsetKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of zero or below skips decoding and returns an empty string.
            if (length > 0) {
                // Reading runs backwards from the last index the string spans: for offset 10 and
                // length 5, end is 13, then moved by the adjusted offsetKey and by marker.
                val end = offset + length - 2
                state.position = marker + ((offsetKey.toLong() xor XOR_KEY).toInt() + end)
                // The first character comes from a third helper that fills state.current, which is
                // appended to the StringBuilder it returns.
                val output = try {
                    var method = MethodRegistry.methodCache[-225920088]
                    if (method == null) {
                        val type = MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameLength = nameBytes.size.toByte()
                        method = type.getMethod(
                            decodeName(0, nameLength.toShort(), (nameLength - 4).toByte().toInt()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        MethodRegistry.methodCache[-225920088] = method
                    }
                    (method as Method).invoke(null, state, seed, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (output as StringBuilder).append(state.current)
                state.previous = state.current

                val bytes = encodedBytes
                val decoded = if (bytes != null) {
                    ByteArray(bytes.size) { (bytes[it].toLong() xor XOR_KEY).toInt().toByte() }
                } else {
                    bytes
                }
                // The converted copy is not used further; only whether encodedBytes is null picks
                // the table the loop reads.
                val useBytes = if (decoded != null) 1 else 0

                // count starts at 1 because the first character is already appended, so the loop
                // adds length minus one more.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        // Each character is a delta on the previous one: the narrowed entry plus
                        // shift, xored with mask, plus the previous code. With entry 2, shift 1
                        // and mask 4, (3 xor 4) is 7, so 'H' (72) follows 'A' (65). The
                        // post-decrement reads and then steps back.
                        state.current = ((((encodedBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Builds the name of a reflectively resolved helper method from [nameBytes].
         */
        private fun decodeName(offset: Byte, start: Short, size: Int): String {
            // The name has size*2+1 characters. The first is start*2+102, and each later one adds
            // the next nameBytes entry, starting at index offset*4+4. For size 1, three characters
            // are built from two source entries.
            val source: ByteArray? = nameBytes
            var value = start * 2 + 102
            var position = offset * 4 + 4
            val length = size * 2 + 1
            val result = ByteArray(length)
            var index = 0
            if (source == null) {
                value = position + length
                position++
            }
            while (true) {
                val next = index + 1
                // toByte keeps the low 8 bits of the running sum, and the 0xff mask below maps
                // each byte to a character from 0 to 255.
                result[index] = value.toByte()
                // The check follows the store, so a size of 0 returns the single start character
                // without reading the source.
                if (next == length) {
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                value += source!![position]
                index = next
                position++
            }
        }
    }
}
