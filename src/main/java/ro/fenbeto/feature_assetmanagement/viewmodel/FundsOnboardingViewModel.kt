/*
 * Drives a funds onboarding flow: it checks whether the user's personal data needs updating, loads
 * investment info and the onboarding contract, and signs that contract before moving to a
 * confirmation screen. Every user action and lifecycle trigger arrives as a
 * FundsOnboardingViewEvent in handleEvent, which calls a use case or updates the immutable view
 * state through setState with copy. Use case results are written into Resource fields of the state
 * (personalDataUpdate, document, investmentInfo, signing), and later events read them back from
 * viewState. For example, ContinueClicked reads personalDataUpdate and SignDocument reads the
 * document id. The companion object turns embedded character data into strings at runtime, looking
 * up helper methods by reflection and caching them in ReflectionCache.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import java.lang.reflect.Method

import shared.CheckPersonalDataUpdateForFundsUseCase
import shared.DecodeState
import shared.FundsOnboardingContract.FundsOnboardingViewEffect
import shared.FundsOnboardingContract.FundsOnboardingViewEvent
import shared.FundsOnboardingScreen
import shared.FundsOnboardingViewState
import shared.GetFundOnboardingDocumentUseCase
import shared.GetInvestmentInfoUseCase
import shared.Inject
import shared.InvestmentInfoParams
import shared.ReflectionCache
import shared.RefreshClientFundsUseCase
import shared.Resource
import shared.SignDocumentParams
import shared.SignFundsOnboardingDocumentUseCase

import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.repository.error.api.InvestmentsPdfErrorException

internal class FundsOnboardingViewModel @Inject constructor(
    private val getFundOnboardingDocumentUseCase: GetFundOnboardingDocumentUseCase,
    private val checkPersonalDataUpdateForFundsUseCase: CheckPersonalDataUpdateForFundsUseCase,
    private val getInvestmentInfoUseCase: GetInvestmentInfoUseCase,
    private val signFundsOnboardingDocumentUseCase: SignFundsOnboardingDocumentUseCase,
    private val refreshClientFundsUseCase: RefreshClientFundsUseCase
) : ComposeViewModel<FundsOnboardingViewState, FundsOnboardingViewEvent, FundsOnboardingViewEffect>() {

    /**
     * The state starts from the FundsOnboardingViewState defaults, so every Resource is empty
     * until its use case reports a result.
     */
    override fun setInitialState() = FundsOnboardingViewState()


    /**
     * Dispatches two requests in a fixed order: first the personal data check, then the investment
     * info lookup for a fund code that is decoded at startup.
     */
    override fun onCreate() {
        super.onCreate()
        handleEvent(
            FundsOnboardingViewEvent.CheckPersonalDataUpdate
        )
        // decode writes its result into slot 0 of this one-element array instead of returning it,
        // so the cast below depends on decode having stored a String there.
        val decoded = arrayOfNulls<Any>(1)
        decode(11.toByte(), 10, charArrayOf(), decoded)
        handleEvent(
            FundsOnboardingViewEvent.GetInvestmentInfo(
                (decoded[0] as String).intern()
            )
        )
    }

    /**
     * The base handler runs first for every event, then the when branch picks the flow-specific
     * handling.
     */
    override fun handleEvent(event: FundsOnboardingViewEvent) {
        super.handleEvent(event)
        when (event) {

            is FundsOnboardingViewEvent.LoadDocument -> {
                // The non-error result is checked again here: a response with a null or empty pdf
                // becomes an InvestmentsPdfErrorException error state instead of a stored
                // document, while error results are left to the reducer.
                getFundOnboardingDocumentUseCase(
                    viewModel = this,
                    showLoading = { it.isLoading },
                    onResult = { result ->
                        if (!result.isError()) {
                            if (result.data.pdf.isNullOrEmpty()) setErrorState { InvestmentsPdfErrorException() } else setState {
                                copy(document = result)
                            }
                        }
                    },
                    reducer = { result -> copy(document = result) }
                )
            }

            is FundsOnboardingViewEvent.ToggleDocument -> {
                // Both visibility and content come from the event, so hiding the viewer also
                // replaces the content stored with it.
                setState {
                    copy(
                        documentViewer = Pair(event.isVisible, event.content)
                    )
                }
            }

            is FundsOnboardingViewEvent.NavigateTo -> {
                setState {
                    copy(
                        screen = event.screen
                    )
                }
            }


            is FundsOnboardingViewEvent.ShowInfo -> setState {
                // The event's own fields are not read, so every ShowInfo opens the INFO screen
                // with the bottom sheet shown.
                copy(
                    screen = FundsOnboardingScreen.INFO,
                    showBottomSheet = true
                )
            }

            FundsOnboardingViewEvent.ContinueClicked -> {
                // Reads the result of the earlier CheckPersonalDataUpdate. If the user continues
                // before that result arrives, the value in personalDataUpdate decides the branch.
                if (viewState.value.personalDataUpdate.data.isUpdateRequired) {
                    setState { copy(showBottomSheet = true) }
                } else {
                    // The screen switch and the document load run only inside
                    // noInternetCheckWrapper. The screen is set before LoadDocument, so the
                    // contract screen is already showing while the document loads.
                    noInternetCheckWrapper {
                        setState { copy(screen = FundsOnboardingScreen.CONTRACT_SIGN) }
                        handleEvent(FundsOnboardingViewEvent.LoadDocument)
                    }
                }
            }

            FundsOnboardingViewEvent.CheckPersonalDataUpdate -> {
                // Three outcomes: if an update is required and already in progress, the flow moves
                // to a waiting screen; if it is required but not started, the bottom sheet opens;
                // otherwise the result is only stored.
                checkPersonalDataUpdateForFundsUseCase(
                    viewModel = this,
                    showLoading = { it.isLoading },
                    onResult = { result ->
                        if (result.data.isUpdateRequired) {
                            // In this case showBottomSheet is left unchanged, because the
                            // in-progress screen replaces the normal flow.
                            if (result.data.isUpdateInProgress) {
                                setState {
                                    copy(
                                        screen = FundsOnboardingScreen.PERSONAL_DATA_UPDATE_IN_PROGRESS,
                                        personalDataUpdate = result
                                    )
                                }
                            } else {
                                setState {
                                    copy(
                                        personalDataUpdate = result,
                                        showBottomSheet = true
                                    )
                                }
                            }
                        } else {
                            setState {
                                copy(personalDataUpdate = result)
                            }
                        }
                    },
                    reducer = { result -> copy(personalDataUpdate = result) }
                )
            }

            is FundsOnboardingViewEvent.GetInvestmentInfo -> {
                // The fund code comes from the event, which onCreate fills with the decoded
                // string. This call passes no onResult, so the reducer alone stores the result.
                getInvestmentInfoUseCase(
                    viewModel = this,
                    params = InvestmentInfoParams(event.fundCode),
                    showLoading = { !it.isLoading },
                    reducer = { result -> copy(investmentInfo = result) })
            }

            FundsOnboardingViewEvent.DismissBottomSheet -> {
                setState { copy(showBottomSheet = false) }
            }

            // Signing needs LoadDocument to have stored a document. Without one, orEmpty sends an
            // empty id instead of failing on null.
            FundsOnboardingViewEvent.SignDocument -> {
                setState {
                    // signing.data stays true in every update of this flow; only isLoading
                    // changes, and the UI reads it as the progress flag.
                    copy(signing = Resource(data = true, isLoading = true))
                }
                signFundsOnboardingDocumentUseCase(
                    viewModel = this,
                    params = SignDocumentParams(viewState.value.document.data.documentId.orEmpty()),
                    onResult = { sign ->
                        if (!sign.isError()) {
                            // The client's funds are refreshed only after a non-error signature,
                            // and the screen changes only once that refresh reports back.
                            refreshClientFundsUseCase(
                                viewModel = this@FundsOnboardingViewModel,
                                onResult = {
                                    if (sign.isSuccess()) {
                                        // sign.isSuccess refers to the signature result captured
                                        // from the outer callback, not the refresh result, which
                                        // is ignored here.
                                        setState {
                                            copy(
                                                screen = FundsOnboardingScreen.CONFIRMATION_SCREEN,
                                                signing = Resource(data = true, isLoading = false)
                                            )
                                        }
                                    } else {
                                        setState {
                                            copy(signing = Resource(data = true, isLoading = false))
                                        }
                                    }
                                }
                            )
                        } else {
                            // A failed signature clears the loading flag and stays on the current
                            // screen without refreshing.
                            setState {
                                copy(signing = Resource(data = true, isLoading = false))
                            }
                        }
                    })
            }
        }
    }

    /**
     * Holds the runtime string decoding. Each reflective helper is looked up once under a fixed
     * integer key in ReflectionCache.methods and reused on later calls.
     */
    private companion object {
        private val nameBytes: ByteArray = byteArrayOf()

        private var alphabet: CharArray = charArrayOf()

        /**
         * Its transformed char code sets the width of the character grid that decode indexes as
         * row * width + column.
         */
        private var seed: Char = '\u54b7'

        // Decodes an encoded string literal; the result is stored in out[0]
        private fun decode(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // The input is handled in pairs. If the length is odd, the last character is decoded
            // on its own first, so the loop only sees complete pairs.
            var size = length
            val state = DecodeState()
            val source = alphabet
            // The lookup table is the alphabet with each character passed through transformChar,
            // and it is rebuilt on every decode call.
            val table = CharArray(source.size)
            for (index in source.indices) {
                table[index] = transformChar(source[index])
            }
            val width = transformChar(seed).code
            val output = CharArray(size)
            // Example: length 5 gives size 4; output[4] becomes input[4] minus key, and the loop
            // then handles pairs 0-1 and 2-3.
            if (size % 2 != 0) {
                size--
                output[size] = (input[size].code - key).toChar()
            }
            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical characters is not looked up in the grid; each character
                    // just has key subtracted.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - key).toChar()
                        output[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val column = try {
                            // Looks up the reflective helper that yields a column for this pair,
                            // invoking it as a static method with the shared state and the grid
                            // width.
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val nameOffset = nameBytes[0]
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameOffset, nameOffset.toInt(), nameOffset, name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null, state, state, width, state, state, width, state, state, width, state,
                                state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the target, so the cause is
                            // rethrown when present to surface the helper's own exception.
                            throw e.cause ?: e
                        }
                        // When the returned column matches the second character's column, a second
                        // helper computes the first index, and the second index is read straight
                        // from state.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val nameOffset = nameBytes[0]
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(2.toByte(), nameOffset.toInt(), nameOffset, name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Int::class.java, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, width, width, state, state, width, width, state,
                                    width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left with wraparound, e.g.
                            // width 5 and column 0 give (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: each character keeps its row but takes
                            // the other's column, e.g. width 5, rows 1 and 2, columns 0 and 3 give
                            // indices 8 and 10.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output character, including an odd trailing one, is XORed with the fixed mask
            // 0x359a as the final step.
            for (index in output.indices) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            out[0] = String(output)
        }

        // Runs a character through the cached reflective transform
        private fun transformChar(value: Char): Char = try {
            // Resolved once and cached. The helper is invoked statically with the char code and
            // must return a Char, or the cast fails.
            var method = ReflectionCache.methods.get(592732776)
            if (method == null) {
                val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val nameOffset = nameBytes[0]
                val name = arrayOfNulls<Any>(1)
                decodeName(53.toByte(), nameOffset.toInt(), nameOffset, name)
                method = type.getMethod(name[0] as String, Int::class.java)
                ReflectionCache.methods.put(592732776, method)
            }
            (method as Method).invoke(null, value.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Builds a method name from nameBytes; the result is stored in out[0]
        private fun decodeName(start: Byte, count: Int, offset: Byte, out: Array<Any?>) {
            // Builds bytes one at a time. The first byte is start + 65 (for example start 2 gives
            // 67), and each later byte subtracts the next nameBytes entry from the running value.
            var position = 4 - offset * 4
            val size = 1 - count * 4
            var value = start + 65
            val source = nameBytes
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == size) {
                    // The bytes are read as ISO-8859-1, so each byte maps to exactly one character
                    // of the method name.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[position]
                index = next
                value += -delta
            }
        }
    }
}
