/*
 * Drives the saving presentment screen: on creation it copies an account id and a selected tab
 * from navigation data into state, then dispatches its own LoadEligibleProducts event. handleEvent
 * either updates state directly or calls one of four injected use cases, each given the view model
 * itself so their lambdas can build the next state or emit an effect. filterDeposits turns an
 * eligible-products result into display data and a default local party id. The navigation keys and
 * the product type compared there are rebuilt at run time by the companion's decoders, which find
 * helper methods through reflection and cache them in ReflectionCache.
 */
package ro.fenbeto.deposits.viewmodel

import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BlockCursor
import shared.CheckForNetworkUseCase
import shared.DataState
import shared.DecodeCursor
import shared.DepositInformationMapper
import shared.DepositsPresentmentInput
import shared.EligibleProductsInput
import shared.EligibleProductsResult
import shared.GetDepositsPresentmentUseCase
import shared.GetNegotiatedDepositEligibilityUseCase
import shared.GetSavingEligibleProductsUseCase
import shared.ReflectionCache
import shared.SavingPresentmentContract
import shared.SavingPresentmentState
import shared.SavingTab
import shared.ViewModelInject

/**
 * The four use cases are never called outside handleEvent, so every load, navigation and network
 * check starts from an event.
 */
class SavingPresentmentViewModel @ViewModelInject constructor(
    private val getSavingEligibleProductsUseCase: GetSavingEligibleProductsUseCase,
    private val getDepositsPresentmentUseCase: GetDepositsPresentmentUseCase,
    private val getNegotiatedDepositEligibilityUseCase: GetNegotiatedDepositEligibilityUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
) : ComposeViewModel<SavingPresentmentContract, SavingPresentmentContract.Event, SavingPresentmentState>() {

    /**
     * Starting state before onCreate fills accountId and product from navigation data.
     */
    public override fun setInitialState() = SavingPresentmentState()

    /**
     * The order matters: both navigation values are written to state first, and the load event at
     * the end reads accountId back from viewState rather than from a local variable.
     */
    override fun onCreate() {
        super.onCreate()
        // decode reports its result through slot 0 of a one-element array; the string found there
        // is interned and used as the navigation key.
        val accountKey = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(), intArrayOf(), accountKey)
        // The ?.let leaves accountId unchanged when the navigation data has nothing under that
        // key.
        navData.getString((accountKey[0] as String).intern())?.let {
            setState { copy(accountId = DataState(it)) }
        }

        val tabKey = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(), intArrayOf(), tabKey)
        // A stored value that is not a SavingTab makes the cast on the next line throw
        // ClassCastException, while an absent value skips the update.
        navData.getSerializable((tabKey[0] as String).intern())?.let {
            val selectedTab = it as SavingTab
            setState { copy(product = DataState(selectedTab)) }
        }

        // The account id passed here is whatever state holds after the step above, so it keeps its
        // initial value when navigation data had none.
        handleEvent(SavingPresentmentContract.Event.LoadEligibleProducts(viewState.value.accountId.data))
    }

    override fun handleEvent(event: SavingPresentmentContract.Event) {
        // The base handler runs first for every event, including those ignored by the else branch.
        super.handleEvent(event)
        when (event) {
            is SavingPresentmentContract.Event.LoadEligibleProducts -> {

                val accountId = EligibleProductsInput(event.accountId)

                // shouldProcess is true only for results that are not loading, and transform
                // builds the new state from the current one and the result through filterDeposits.
                getSavingEligibleProductsUseCase(
                    this,
                    input = accountId,
                    shouldProcess = {
                        !it.isLoading
                    },
                    transform = { state, result ->
                        filterDeposits(state, result)
                    }
                )
            }

            is SavingPresentmentContract.Event.OpenPresentment -> {
                // The normal flow loads the presentment behind a loading flag; the override flow
                // skips that load and checks negotiated-deposit eligibility instead.
                if (!event.isOverrideFlow) {
                    // The flag set here is cleared by the transform below or by a HideLoading
                    // event.
                    setState { copy(loading = DataState(true)) }
                    val combinedInput = DepositsPresentmentInput(event.flowType, event.poeId)

                    // shouldDelegateError is true only when the state is not loading and
                    // DataState.dispatch on it returns false; process turns the loaded data into a
                    // ShowPresentment effect, and transform ignores the result and clears the
                    // loading flag.
                    getDepositsPresentmentUseCase(
                        this,
                        input = combinedInput,
                        shouldDelegateError = {
                            !it.isLoading && !(DataState.dispatch(
                                arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)
                            ) as Boolean)
                        },
                        shouldProcess = { !it.isLoading },
                        process = {
                            SavingPresentmentContract.Event.Effect.ShowPresentment(
                                it.data
                            )
                        },
                        transform = { state, _ ->
                            state.copy(loading = DataState(false))
                        },
                    )
                } else {
                    // No input and no loading flag are used here; process ignores the eligibility
                    // result and builds the navigation effect from the event's own fields.
                    getNegotiatedDepositEligibilityUseCase(
                        this,
                        shouldDelegateError = {
                            !it.isLoading && !(DataState.dispatch(
                                arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)
                            ) as Boolean)
                        },
                        process = {
                            SavingPresentmentContract.Event.Effect.NavigateToNegotiatedDeposit(
                                localPartyId = event.localPartyId,
                                poeId = event.poeId,
                                flowType = event.flowType,
                                isOverrideFlow = event.isOverrideFlow
                            )
                        }
                    )
                }
            }

            is SavingPresentmentContract.Event.CheckNetwork -> {
                // The use case gets only the view model, so any outcome reaches the screen through
                // it.
                checkForNetworkUseCase(this)
            }

            is SavingPresentmentContract.Event.SelectTab -> {
                // Switching tabs only changes the selected product; nothing is reloaded.
                setState { copy(product = DataState(event.tab)) }
            }

            is SavingPresentmentContract.Event.HideLoading -> {
                // Clears the flag set by OpenPresentment when the screen asks, independent of any
                // use case.
                setState { copy(loading = DataState(false)) }
            }

            else -> {}
        }
    }

    /**
     * Each product is mapped to display information through DepositInformationMapper, and the
     * default local party id is the localPartyId of the first product whose productType equals a
     * decoded string, or "" when none matches; for products typed X, T, T with party ids 1, 2, 3,
     * where T is the decoded type, the default is 2.
     */
    private fun filterDeposits(
        currentState: SavingPresentmentState,
        depositsModel: DataState<EligibleProductsResult>
    ): SavingPresentmentState {
        val depositsInformation = DataState(
            depositsModel.data.products
                .map { DepositInformationMapper.toDepositInformation(it) }
        )
        val defaultLocalPartyId = DataState(
            depositsModel.data.products
                .find {
                    val productType = it.productType
                    // The comparison string is rebuilt by decodeBlocks for each product examined,
                    // then interned.
                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeBlocks(charArrayOf(), 11, keyHolder)
                    productType == (keyHolder[0] as String).intern()
                }
                ?.localPartyId ?: ""
        )
        // The raw result is kept as eligibleProducts next to the derived fields, and loading is
        // cleared in the same copy.
        return currentState.copy(
            loading = DataState(false),
            eligibleProducts = depositsModel,
            depositsInformation = depositsInformation,
            defaultLocalPartyId = defaultLocalPartyId
        )
    }

    /**
     * Holds the decoder keys and character tables shared by the three decode routines; init fills
     * encodedChars once, when the companion is first used.
     */
    private companion object {
        // Round keys of the block decoder
        private const val FIRST_ROUND_KEY = '\u6a17'
        /**
         * The mix keys go unchanged as the last argument of the round function, while the round
         * keys are first XORed with a 64-bit constant and cut down to a char.
         */
        private const val FIRST_MIX_KEY = '\ucef9'
        private const val SECOND_ROUND_KEY = '\u160a'
        private const val SECOND_MIX_KEY = '\u125d'

        /**
         * Read by decode on every call; when it is null, decode skips the per-char conversion.
         */
        private var encodedChars: CharArray? = null
        /**
         * decodeName reads its bytes from here, and decode also passes this array's size to
         * decodeName as the third argument.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Read only by decodeBlockName.
         */
        private val blockNameBytes = byteArrayOf()

        init {
            initEncodedChars()
        }

        private fun initEncodedChars() {
            encodedChars = charArrayOf()
        }

        // Restores a string constant from the shared encoded character table
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // params holds, in order, the start offset in the table, the length of the result, a
            // per-char subtraction and a left rotation count.
            val cursor = DecodeCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = encodedChars
            val chars: CharArray?
            if (source == null) {
                chars = source
            } else {
                val converted = CharArray(source.size)
                // Every table char is first converted by a one-Int static method found by
                // reflection; the Method is cached in ReflectionCache under a fixed id, so only
                // the first call pays for the lookup.
                for (i in source.indices) {
                    val c = source[i]
                    val value: Char
                    try {
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, -1, nameBytes.size.toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        value = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Exceptions thrown inside the invoked method come back wrapped, so the
                        // cause is rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    converted[i] = value
                }
                chars = converted
            }
            val copied = CharArray(length)
            // Only the window from start to start plus length is taken from the converted table.
            System.arraycopy(chars, start, copied, 0, length)
            var result: CharArray
            if (flags != null) {
                result = CharArray(length)
                // Each output char depends on the one before it, which starts as char zero, so the
                // window must be processed left to right.
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    // A flag of 1 selects one two-argument method and any other value selects a
                    // second one; both take the current char and the previous output char.
                    if (flags[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = copied[cursor.index]
                        val value: Char
                        try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, -1, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    } else {
                        val position = cursor.index
                        val current = copied[cursor.index]
                        val value: Char
                        try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, -1, 1, name)
                                method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    }
                    // Chaining on the output, not on the input, means changing one char changes
                    // how every later char is produced.
                    previous = result[cursor.index]
                    // Advances the cursor
                    try {
                        // The loop relies on this call to move cursor.index forward.
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = copied
            }
            // Left rotation by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val rotated = CharArray(length)
                System.arraycopy(result, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, result, length - rotation, rotation)
                System.arraycopy(rotated, rotation, result, 0, length - rotation)
            }
            // Reversal runs after rotation, so swapping these two blocks would change the result.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            // Every char code is lowered by the shift, which is params[2]; with a shift of 3, d
            // becomes a.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            // Uses the window length, not the table length.
            out[0] = String(result)
        }

        // Restores a reflective method name for the table decoder
        private fun decodeName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            // size is 1 minus twice first, so first = 0 gives size 1 and the loop returns after
            // storing the starting value, without reading source.
            var index = second + 4
            val size = 1 - first * 2
            var value = third + 107
            val source = nameBytes
            val bytes = ByteArray(size)
            var position = 0
            if (source == null) {
                value += -index
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val b = source[index]
                position = next
                value += -b
            }
        }

        // Restores a string constant encoded as pairs of chars in sixteen rounds
        private fun decodeBlocks(encoded: CharArray, length: Int, out: Array<Any?>) {
            // encoded is read as pairs of chars, so its size must be even; each pair goes through
            // sixteen rounds before being written back at the same position.
            val cursor = BlockCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // sum falls by 40503 per round as an Int, giving 58224, 17721, -22782 and so on
                // down to -560205 in the last round.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    // The right half is updated from the left half first, and the left half then
                    // from the new right half.
                    val right = block[1]
                    val leftMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) +
                            (FIRST_ROUND_KEY.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    // The two mixes combine a shifted-left and a shifted-right copy of the same
                    // half with sum and a round key.
                    val leftShift = block[0].code ushr 5
                    val firstResult: Char
                    try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        firstResult = (method as Method)
                            .invoke(null, right.code, leftMix, leftShift, FIRST_MIX_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = firstResult
                    val left = block[0]
                    val rightMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) +
                            (SECOND_ROUND_KEY.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val rightShift = block[1].code ushr 5
                    val secondResult: Char
                    try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        secondResult = (method as Method)
                            .invoke(null, left.code, rightMix, rightShift, SECOND_MIX_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = secondResult
                    sum -= 40503
                    round++
                }
                // Position in the output matches position in the input, so decoded keeps the size
                // of encoded.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // Advances the cursor to the next pair
                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBlockName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed the size of encoded.
            out[0] = String(decoded, 0, length)
        }

        // Restores a reflective method name for the block decoder
        private fun decodeBlockName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            var index = 3 - third * 2
            // size is twice first plus 1, so first = 0 yields one char and the loop returns before
            // reading source.
            val size = first * 2 + 1
            val source = blockNameBytes
            var value = 72 - second * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value += index
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val b = source[index]
                position = next
                value += b
            }
        }
    }
}
