/*
 * Drives a fund detail screen: the fund id, name and status are read from navigation data into the
 * initial view state, and creating the screen then dispatches events that start the fund,
 * pending-transaction, eligibility and owned-fund requests. Every event, whether from creation,
 * resume or the UI, goes through handleEvent, which either changes state directly or starts a use
 * case whose reducer copies its result into one state field. Use cases get the view model as their
 * first argument and report back through setState-style copy lambdas. The lookup keys for
 * navigation data are not written as literals; the companion builds them at runtime from character
 * arrays, using static decoder methods that it finds by reflection and caches.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import shared.CheckForNetworkUseCase
import shared.CheckIsRecurrenceAccountActiveUseCase
import core.CheckRecurrenceAccountActiveForm
import core.DecoderRegistry
import core.DeleteDirectInvestForm
import shared.DeleteDirectInvestUseCase
import core.FundDetailContract
import core.FundDetailFlow
import core.FundDetailViewState
import core.FundStatus
import shared.GetBtEligibilityForFundsUseCase
import shared.GetBtamOperationEligibilityUseCase
import core.GetFundDetailForm
import shared.GetFundDetailUseCase
import shared.GetInvestmentsOnboardingStateUseCase
import shared.GetNumberOfPendingTransactionsByFundUseCase
import core.GetOwnedFundDetailsForm
import common.GetOwnedFundDetailsUseCase
import core.GetPendingTransactionsForm
import core.InjectConstructor
import core.PairDecoderState
import core.SendFundStatisticForm
import shared.SendFundStatisticUseCase
import core.StateField
import core.XorDecoderState
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Each constructor dependency is used by exactly one event branch in handleEvent, except
 * checkForNetworkUseCase, which serves both SendFundStatistic and CheckNetwork.
 */
class FundDetailViewModel @InjectConstructor constructor(
    private val getFundDetailUseCase: GetFundDetailUseCase,
    private val sendFundStatisticUseCase: SendFundStatisticUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getNumberOfPendingTransactionsByFundUseCase: GetNumberOfPendingTransactionsByFundUseCase,
    private val deleteDirectInvestUseCase: DeleteDirectInvestUseCase,
    private val getBtEligibilityForFundsUseCase: GetBtEligibilityForFundsUseCase,
    private val getBtamOperationEligibility: GetBtamOperationEligibilityUseCase,
    private val checkIsRecurrenceAccountActiveUseCase: CheckIsRecurrenceAccountActiveUseCase,
    private val getOwnedFundDetailsUseCase: GetOwnedFundDetailsUseCase,
    private val getInvestmentsOnboardingStateUseCase: GetInvestmentsOnboardingStateUseCase
) : ComposeViewModel<FundDetailViewState, FundDetailContract.Event>() {

    override fun onCreate() {
        super.onCreate()

        // The fund id comes from the state built in setInitialState, because that method has
        // already removed it from navData and a second read would not find it.
        handleEvent(FundDetailContract.Event.GetFundDetail(viewState.value.fundId.value))
        handleEvent(FundDetailContract.Event.GetPendingTransactions(viewState.value.fundId.value))

        // Bank-transfer eligibility is only requested for funds whose status is ACTIVE_V2; for
        // other statuses btEligibilityState keeps its initial value.
        if (viewState.value.fundStatus == FundStatus.ACTIVE_V2) {
            handleEvent(FundDetailContract.Event.CheckBtEligibility)
        }

        handleEvent(FundDetailContract.Event.CheckBtamOperationEligibility)

        // The cast has no null check, so creation expects the flow entry to be present and to hold
        // a FundDetailFlow.
        val dialogAction =
            navData.getSerializable(decodeXorString(charArrayOf(), 44017)) as FundDetailFlow

        if (dialogAction == FundDetailFlow.UPDATE_RECURRENCE_FLOW) {
            val iban = navData.getString(decodeXorString(charArrayOf(), 41609)).orEmpty()
            val speqQuote = navData.getString(decodePairString(34, charArrayOf(), 122)).orEmpty()
            val amount = navData.getString(decodeXorString(charArrayOf(), 58207)).orEmpty()
            val recurrenceDay = navData.getInt(decodePairString(25, charArrayOf(), 79))
            // Each entry is removed right after it is read, as setInitialState also does, so
            // navData no longer holds these values once the state has them.
            navData.remove(decodeXorString(charArrayOf(), 41609))
            navData.remove(decodePairString(25, charArrayOf(), 79))
            navData.remove(decodePairString(34, charArrayOf(), 122))
            navData.remove(decodeXorString(charArrayOf(), 58207))
            // The four recurrence fields are set only for UPDATE_RECURRENCE_FLOW; for every other
            // flow they keep the defaults of FundDetailViewState.
            setState {
                copy(
                    recurrenceIban = iban,
                    recurrenceSpeqQuote = speqQuote,
                    recurrenceAmount = amount,
                    recurrenceDay = recurrenceDay
                )
            }
        }

        // dialogAction is stored for every flow, including UPDATE_RECURRENCE_FLOW, after the
        // recurrence fields, so the recurrence data is in state before the action that uses it.
        setState {
            copy(dialogAction = dialogAction)
        }

        handleEvent(FundDetailContract.Event.GetOwnedFundDetails(viewState.value.fundId.value))
    }

    override fun onResume() {
        super.onResume()

        // The onboarding state is fetched again on each resume, not once at creation, so it
        // reflects changes made while the screen was in the background.
        handleEvent(FundDetailContract.Event.GetInvestmentsOnboardingState)
    }

    /**
     * Builds the starting state from navigation data; status is cast without a null check, and a
     * missing fund id comes back as whatever default getInt returns.
     */
    override fun setInitialState(): FundDetailViewState {
        val fundId = navData.getInt(decodePairString(20, charArrayOf(), 66))
        val fundName = navData.getString(decodeXorString(charArrayOf(), 61379)).orEmpty()
        val fundStatus = navData.getSerializable(decodePairString(23, charArrayOf(), 103)) as FundStatus
        navData.remove(decodePairString(20, charArrayOf(), 66))
        navData.remove(decodeXorString(charArrayOf(), 61379))
        navData.remove(decodePairString(23, charArrayOf(), 103))
        // Only name, id and status are set here; loading flags, request states and dialog flags
        // start from the defaults of FundDetailViewState.
        return FundDetailViewState(
            fundName = StateField(fundName),
            fundId = StateField(fundId),
            fundStatus = fundStatus,
        )
    }

    override fun handleEvent(action: FundDetailContract.Event) {
        // The base class sees every event before this method dispatches it.
        super.handleEvent(action)

        // Events that load data hand a reducer to their use case; the reducer copies the result
        // into one state field, while onLoading, onSuccess and onError only toggle pageLoading.
        // Both GetFundDetail and GetPendingTransactions clear pageLoading on success, so the flag
        // clears when the first of the two finishes, not when both do.
        when (action) {
            is FundDetailContract.Event.GetFundDetail ->
                getFundDetailUseCase.execute(
                    this,
                    GetFundDetailForm(action.fundId),
                    onSuccess = { copy(pageLoading = false) },
                    reducer = { copy(fundDetailState = it) }
                )

            is FundDetailContract.Event.GetPendingTransactions ->
                getNumberOfPendingTransactionsByFundUseCase.execute(
                    this,
                    GetPendingTransactionsForm(action.fundId),
                    onSuccess = { copy(pageLoading = false) },
                    reducer = { copy(pendingTransactionsState = it) }
                )

            is FundDetailContract.Event.SendFundStatistic ->
                checkForNetworkUseCase.execute(
                    this,
                    onResult = { isNetworkAvailable ->
                        // the statistic is only sent while a connection is available
                        if (isNetworkAvailable.value) {
                            // The inner call passes this@FundDetailViewModel explicitly as the
                            // owner, as the other branches do with this, and its result goes only
                            // into sendStatisticState with no loading flag.
                            sendFundStatisticUseCase.execute(
                                this@FundDetailViewModel,
                                SendFundStatisticForm(action.statistic),
                                reducer = { copy(sendStatisticState = it) }
                            )
                        }
                    }
                )

            is FundDetailContract.Event.CheckNetwork ->
                checkForNetworkUseCase.execute(
                    this,
                    onLoading = { copy(pageLoading = true) },
                    onSuccess = { copy(pageLoading = false, networkCheckedAction = action) }
                )

            is FundDetailContract.Event.CheckRecurrenceAccountActive -> {
                // The old result is cleared first, so a repeated check with the same outcome still
                // produces a new state change once the reducer sets it again.
                setState { copy(recurrenceAccountActive = null) }
                val form = CheckRecurrenceAccountActiveForm(action.iban, action.fundCode)
                checkIsRecurrenceAccountActiveUseCase.execute(
                    this,
                    form,
                    onLoading = { copy(pageLoading = true) },
                    onSuccess = { copy(pageLoading = false) },
                    onError = { copy(pageLoading = false) },
                    reducer = { copy(recurrenceAccountActive = it) }
                )
            }

            is FundDetailContract.Event.ResetRecurrenceState ->
                setState { copy(recurrenceAccountActive = null) }

            is FundDetailContract.Event.DeleteDirectInvest -> {
                // As with the recurrence check, deleteState is reset to null before the request so
                // each delete gives a new result in state.
                setState { copy(deleteState = null) }
                val form = DeleteDirectInvestForm(action.directInvestId)
                deleteDirectInvestUseCase.execute(
                    this,
                    form,
                    onLoading = { copy(pageLoading = true) },
                    onSuccess = { copy(pageLoading = false) },
                    onError = { copy(pageLoading = false) },
                    reducer = { copy(deleteState = it) }
                )
            }

            is FundDetailContract.Event.DismissDeleteDialog ->
                setState { copy(showDeleteDialog = false) }

            is FundDetailContract.Event.DismissRecurrenceDialog ->
                setState { copy(showRecurrenceDialog = false) }

            is FundDetailContract.Event.CheckBtEligibility ->
                getBtEligibilityForFundsUseCase.execute(
                    this,
                    reducer = { copy(btEligibilityState = it) }
                )

            is FundDetailContract.Event.UpdatePendingTransactions ->
                setState { copy(pendingTransactions = action.pendingTransactions) }

            is FundDetailContract.Event.CheckBtamOperationEligibility ->
                getBtamOperationEligibility.execute(
                    this,
                    reducer = { copy(btamOperationWaitTimeState = it) }
                )

            is FundDetailContract.Event.GetOwnedFundDetails ->
                getOwnedFundDetailsUseCase.execute(
                    this,
                    GetOwnedFundDetailsForm(action.fundId),
                    reducer = { copy(ownedFundDetailState = it) }
                )

            is FundDetailContract.Event.UpdateRecurrenceData ->
                setState { copy(recurrenceData = action.recurrenceData) }

            // This event is an object, so it is matched by value without is; any event not listed
            // falls through to the empty else branch and only reaches the base class.
            FundDetailContract.Event.GetInvestmentsOnboardingState ->
                getInvestmentsOnboardingStateUseCase.execute(
                    this,
                    reducer = { copy(onboardingState = it) }
                )

            else -> {}
        }
    }

    companion object {
        /**
         * Mask that decodeXorString combines with a fixed constant and XORs into every decoded
         * value.
         */
        private var cipherKey = 0L
        /**
         * Characters of the grid alphabet used by decodePairString; each one is passed through
         * mapDecoderChar before use.
         */
        private var cipherChars: CharArray
        /**
         * Mapped through mapDecoderChar, its character code becomes the grid width in
         * decodePairString.
         */
        private var cipherChar: Char = ' '
        /**
         * Byte source read by decodeName, one byte per produced character after the first.
         */
        private val decryptKeyBytes = byteArrayOf()
        /**
         * Seed base passed to decodeName for the two grid lookup methods in decodePairString, once
         * as is and once plus 2.
         */
        private val decryptKeyOffset = 51

        /**
         * Int::class.java is the primitive int class, so getMethod matches decoder parameters
         * declared as int, and invoke unboxes the Int arguments passed to them.
         */
        private val INT_TYPE: Class<*> = Int::class.java
        private val OBJECT_TYPE: Class<*> = Any::class.java

        init {
            // The init block runs when the companion is first used, before any decoding, so
            // decodeXorString and decodePairString always see these assigned values.
            cipherKey = 7751526061365962928L
            cipherChars = charArrayOf()
            cipherChar = '咱'
        }

        /** Looks up a decoder method once, caches it and invokes it statically, rethrowing the underlying cause. */
        private fun invokeDecoder(
            cacheKey: Int,
            classKey: Char,
            classStart: Int,
            classLength: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg arguments: Any
        ): Any? {
            try {
                // cacheKey alone identifies the method, so two call sites must never share a key;
                // the name lambda and class lookup only run on a cache miss.
                var method = DecoderRegistry.methodCache.get(cacheKey)
                if (method == null) {
                    method = (DecoderRegistry.loadClass(classKey, classStart, classLength) as Class<*>)
                        .getMethod(methodName(), *parameterTypes)
                    DecoderRegistry.methodCache.put(cacheKey, method)
                }
                // The receiver is null, so the resolved method must be static.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target method; rethrowing the cause
                // lets callers see the original exception, and the throwable itself is rethrown if
                // it has none.
                throw e.cause ?: e
            }
        }

        /**
         * Neither loop in decodeXorString changes state.index itself, so both end only through
         * this call moving the index forward.
         */
        private fun advanceXorDecoder(state: XorDecoderState) {
            invokeDecoder(
                -1754542114, '\u951e', 3067, 54, { "" },
                arrayOf(OBJECT_TYPE, OBJECT_TYPE),
                state, state
            )
        }

        /** Decodes a string whose characters are masked with the long cipher key. */
        private fun decodeXorString(chars: CharArray, key: Int): String {
            // The key is stored in the state object that the decoder method receives, so it can
            // affect each value it returns.
            val state = XorDecoderState()
            state.key = key
            val decoded = LongArray(chars.size)
            state.index = 0
            // First pass: each input character code goes to the decoder method, and the returned
            // Long is masked before being stored at the index it was read from.
            while (state.index < chars.size) {
                val index = state.index
                val value = invokeDecoder(
                    1402162071, '\ue275', 3643, 40, { "" },
                    arrayOf(INT_TYPE, OBJECT_TYPE, OBJECT_TYPE),
                    chars[state.index].code, state, state
                ) as Long
                // The mask is the same for every character, so only the decoder method's result
                // varies per position.
                decoded[index] = value xor (cipherKey xor 0xee1ef0123c7519ceUL.toLong())
                advanceXorDecoder(state)
            }
            val result = CharArray(decoded.size)
            state.index = 0
            while (state.index < chars.size) {
                // Second pass: each masked Long is cut to an Int and then to a Char, so only its
                // low 16 bits reach the result.
                result[state.index] = decoded[state.index].toInt().toChar()
                advanceXorDecoder(state)
            }
            // Interning makes repeated decodes of the same key return one shared String instance.
            return String(result).intern()
        }

        /**
         * Converts one character through a reflectively found static method whose name comes from
         * decodeName(0, 0, 0); the result is cast straight to Char.
         */
        private fun mapDecoderChar(value: Char): Char =
            invokeDecoder(
                592732776, '\ud32b', 419, 37, { decodeName(0, 0, 0) },
                arrayOf(INT_TYPE),
                value.code
            ) as Char

        /** Decodes a string stored as character pairs looked up in the cipher alphabet grid. */
        private fun decodePairString(length: Int, chars: CharArray, offset: Byte): String {
            // length is the number of characters to decode, and chars must hold at least that
            // many.
            var remaining = length
            val state = PairDecoderState()
            val source = cipherChars
            // The alphabet is rebuilt on every call by mapping each cipherChars entry, so its size
            // always equals cipherChars.size.
            val alphabet = CharArray(source.size)
            for (index in source.indices) {
                alphabet[index] = mapDecoderChar(source[index])
            }
            // width is the row length of the alphabet grid, and a character's position in the
            // alphabet is row * width + column.
            val width = mapDecoderChar(cipherChar).code
            val decoded = CharArray(remaining)
            // With an odd length, the last character is decoded alone by subtracting offset, and
            // the pair loop covers only the even prefix; for length 5, index 4 is handled here and
            // pairs start at 0 and 2.
            if (remaining % 2 != 0) {
                remaining--
                decoded[remaining] = (chars[remaining].code - offset).toChar()
            }
            // For a length of 0 or 1 no pairs remain, and only the final XOR runs.
            if (remaining > 1) {
                state.position = 0
                while (state.position < remaining) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // A pair whose two characters are equal is not looked up in the grid; each
                    // character just has offset subtracted.
                    if (state.first != state.second) {
                        // The decoder method gets the state and width and returns a column; the
                        // branches below then read firstRow, firstColumn, secondRow and
                        // secondColumn, which are never set locally and so must be filled in by
                        // this call.
                        val column = invokeDecoder(
                            -40273166, '\ue776', 1352, 16, { decodeName(decryptKeyOffset + 2, 0, 0) },
                            arrayOf(
                                OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE, INT_TYPE,
                                OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE
                            ),
                            state, state, width, state, state, width, state, state, width, state, state, width, state
                        ) as Int
                        // Same column: the first index comes from a second decoder call, while the
                        // second index is computed from the grid coordinates the first call left
                        // in state.
                        if (column == state.secondColumn) {
                            val firstIndex = invokeDecoder(
                                2034981593, '\u0000', 147, 14, { decodeName(decryptKeyOffset, 0, 0) },
                                arrayOf(
                                    OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE,
                                    INT_TYPE, INT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE
                                ),
                                state, state, width, width, state, state, width, width, state, width, state
                            ) as Int
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.position] = alphabet[firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // same row: both characters move one column back
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            // With width 5, a column of 0 becomes (0 + 5 - 1) % 5 = 4, so stepping
                            // back wraps to the end of the row and is never negative.
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.position] = alphabet[firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // different rows and columns: swap the columns
                            val firstIndex = state.firstRow * width + state.secondColumn
                            // With width 5, first at row 1, column 2 and second at row 3, column
                            // 4, the indices are 1*5+4 = 9 and 3*5+2 = 17.
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decoded[state.position] = alphabet[firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        }
                    } else {
                        // The same shift by offset is used for the odd trailing character.
                        decoded[state.position] = (state.first.code - offset).toChar()
                        decoded[state.position + 1] = (state.second.code - offset).toChar()
                    }
                    // Steps by two because each pass writes both characters of a pair.
                    state.position += 2
                }
            }
            // Every output character, whether from grid, shifted or trailing, is XORed with the
            // same 16-bit value as the last step.
            for (index in decoded.indices) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            return String(decoded).intern()
        }

        /** Builds a reflective method name from the key bytes; each byte becomes one character. */
        private fun decodeName(seed: Int, offset: Int, length: Int): String {
            // Output is length * 3 + 1 characters; for length 1 that is 4 characters, reading
            // source bytes at offset * 3 + 4 through offset * 3 + 6.
            val size = length * 3 + 1
            // The first character is always 118 - seed truncated to a byte; each later one is the
            // previous value minus the next source byte.
            var value = 118 - seed
            var index = offset * 3 + 4
            var position = -1
            val source = decryptKeyBytes
            val bytes = ByteArray(size)
            val last = size - 1
            // The loop returns once the last position is written, so the source is read size - 1
            // times and never again after that.
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff turns each signed byte into a character code from 0 to
                    // 255.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // value is an Int and only cut to a byte when stored, so running subtractions
                // below the byte range keep only their low 8 bits in the output.
                value -= source[index]
                index++
            }
        }
    }
}
