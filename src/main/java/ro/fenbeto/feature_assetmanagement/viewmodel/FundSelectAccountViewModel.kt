/*
 * Reads a fund operation carrier from navigation data, keeps it in view state and asks for the
 * account and investment data that the screen needs. onCreate stores the carrier, removes its
 * navigation entry, picks an investment-info request from the flow's ordinal, and then requests
 * enrolled accounts for the carrier's currency. handleEvent sends each event either to a use case,
 * whose reduce lambda folds the response into state, or straight into setState. The navigation key
 * and the flow arguments are built at run time by decodeString, which runs each char through
 * methods found by reflection and cached in ReflectionCache.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import shared.CheckForNetworkUseCase
import core.DataState
import core.DecodeState
import core.EnrolledAccountsByCurrencyParams
import core.FundSelectAccountContract
import core.FundSelectAccountState
import core.GetEnrolledAccountsByCurrencyUseCase
import common.GetInvestmentInfoByFlowTypeUseCase
import shared.GetInvestmentInfoUseCase
import core.InjectConstructor
import core.InvestmentInfoByFlowTypeParams
import shared.InvestmentInfoParams
import core.ParcelableMapper
import core.ReflectionCache
import core.SearchQueryField
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.feature_assetmanagement.model.FundOperationCarrierModel

class FundSelectAccountViewModel @InjectConstructor constructor(
    private val getEnrolledAccountsByCurrencyUseCase: GetEnrolledAccountsByCurrencyUseCase,
    private val getInvestmentInfoByFlowTypeUseCase: GetInvestmentInfoByFlowTypeUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getInvestmentInfoUseCase: GetInvestmentInfoUseCase
) : ComposeViewModel<FundSelectAccountState, FundSelectAccountContract.Event, FundSelectAccountContract.Event.Effect>() {

    /**
     * The carrier starts at its default here and is first filled in by onCreate.
     */
    override fun setInitialState(): FundSelectAccountState {
        return FundSelectAccountState()
    }

    override fun onCreate() {
        super.onCreate()

        // The same key is built again below to remove this entry, so the read and the removal
        // target one entry.
        val parcelable = getNavData().getParcelable<Parcelable>(
            decodeString(false, 21, charArrayOf(), 34, 133).intern()
        )
        // A missing entry yields null here, but the !! below then throws, so onCreate requires the
        // carrier in the navigation data; the cast also throws if the mapped value has another
        // type.
        val fundOperationCarrierModel = if (parcelable != null) {
            ParcelableMapper.fromParcelable(parcelable) as FundOperationCarrierModel
        } else {
            null
        }

        // State is written before the branch because the when and the final request read the
        // carrier back through getViewState(), not from the local.
        setState {
            copy(
                fundOperationCarrier = DataState(data = fundOperationCarrierModel!!)
            )
        }

        // The entry is dropped once its content is held in state.
        getNavData().remove(decodeString(false, 21, charArrayOf(), 34, 133).intern())

        // Branches are chosen by the raw ordinal of the investment flow
        when (
            getViewState().value.fundOperationCarrier.data.investmentFlow.ordinal
        ) {
            // Ordinal 8 uses GetInvestmentInfo, which takes only a flow argument and no fundId.
            8 -> {
                handleEvent(
                    FundSelectAccountContract.Event.GetInvestmentInfo(
                        decodeString(true, 9, charArrayOf(), 16, 102).intern()
                    )
                )
            }
            // Ordinals 3 and 4 send the same flow argument together with the carrier's fundId.
            3 -> {
                val fundId = getViewState().value.fundOperationCarrier.data.fundId
                handleEvent(
                    FundSelectAccountContract.Event.GetInvestmentInfoByFlowType(
                        decodeString(false, 5, charArrayOf(), 7, 102).intern(),
                        fundId
                    )
                )
            }
            // Unlike ordinal 3, this case copies the carrier's accountIban into state before
            // making the same request.
            4 -> {
                setState {
                    copy(
                        accountIban = getViewState().value.fundOperationCarrier.data.accountIban
                    )
                }
                val fundId = getViewState().value.fundOperationCarrier.data.fundId
                handleEvent(
                    FundSelectAccountContract.Event.GetInvestmentInfoByFlowType(
                        decodeString(false, 5, charArrayOf(), 7, 102).intern(),
                        fundId
                    )
                )
            }
            // Any ordinal not listed sends no investment-info request, so investmentDetails keeps
            // its initial value.
            9, 10 -> {
                val fundId = getViewState().value.fundOperationCarrier.data.fundId
                handleEvent(
                    FundSelectAccountContract.Event.GetInvestmentInfoByFlowType(
                        decodeString(true, 6, charArrayOf(), 9, 103).intern(),
                        fundId
                    )
                )
            }
        }
        // Runs for every ordinal, after any investment-info request.
        handleEvent(
            FundSelectAccountContract.Event.GetEnrolledAccountsByCurrency(
                getViewState().value.fundOperationCarrier.data.currency
            )
        )
    }

    /**
     * super.handleEvent runs first for every event. The use-case branches pass this view model
     * along with a reduce lambda that builds the next state from the current state and the
     * response.
     */
    override fun handleEvent(event: FundSelectAccountContract.Event) {
        super.handleEvent(event)

        when(event) {
            is FundSelectAccountContract.Event.GetEnrolledAccountsByCurrency -> {
                // A response whose isSuccess is false counts as an error. reduce stores the
                // response with isLoading cleared.
                getEnrolledAccountsByCurrencyUseCase.executeUseCase(
                    viewModel = this,
                    useCaseInput = EnrolledAccountsByCurrencyParams(
                        currency = event.currency
                    ),
                    isError = { apiResponse ->
                        !apiResponse.isSuccess
                    },
                    reduce = { currentState, apiResponse ->
                        currentState.copy(
                            accountState = apiResponse.copy(
                                isLoading = false
                            )
                        )
                    }
                )
            }
            is FundSelectAccountContract.Event.GetInvestmentInfoByFlowType -> {
                // The response is stored as-is, with isLoading left as the response has it, in the
                // same investmentDetails slot that GetInvestmentInfo writes.
                getInvestmentInfoByFlowTypeUseCase.executeUseCase(
                    viewModel = this,
                    useCaseInput = InvestmentInfoByFlowTypeParams(
                        fundId = event.fundId,
                        investmentFlow = event.investmentFlow
                    ),
                    isError = { apiResponse ->
                        !apiResponse.isSuccess
                    },
                    reduce = { currentState, apiResponse ->
                        currentState.copy(
                            investmentDetails = apiResponse
                        )
                    }
                )
            }
            is FundSelectAccountContract.Event.CheckForNetwork -> {
                // The check is delegated, with this view model passed so the use case can act on
                // it.
                checkForNetworkUseCase.checkForNetwork(this)
            }
            is FundSelectAccountContract.Event.SearchQueryChanged -> {
                // Only the text is replaced, so editing the query keeps the existing isSubmitted
                // value.
                setState {
                    copy(
                        searchQuery = searchQuery.copy(
                            data = SearchQueryField(
                                text = event.query
                            )
                        )
                    )
                }
            }
            is FundSelectAccountContract.Event.SubmitSearchQuery -> {
                // The typed text is kept, and only the submitted flag is set.
                setState {
                    copy(
                        searchQuery = searchQuery.copy(
                            isSubmitted = true
                        )
                    )
                }
            }
            is FundSelectAccountContract.Event.UpdateFundOperationCarrier -> {
                // A new DataState is built with only data set, so other fields of the previous
                // DataState are not carried over. The carrier's remaining fields are kept through
                // copy.
                setState {
                    val updateFundOperationCarrier = copy(
                        fundOperationCarrier = DataState(
                            data = fundOperationCarrier.data.copy(
                                selectedCurrency = event.selectedCurrency,
                                currencyList = event.currencyList,
                                accountList = event.accountList
                            )
                        )
                    )

                    updateFundOperationCarrier
                }
            }
            is FundSelectAccountContract.Event.GetInvestmentInfo -> {
                // No isError lambda is passed here, unlike the other two requests.
                getInvestmentInfoUseCase.executeUseCase(
                    viewModel = this,
                    useCaseInput = InvestmentInfoParams(
                        useCaseInput = event.flowType
                    ),
                    reduce = { currentState, apiResponse ->
                        currentState.copy(
                            investmentDetails = apiResponse
                        )
                    }
                )
            }
        }
    }

    companion object {
        // Key passed to the runtime character transform while decoding strings
        private const val DECODE_KEY = 661538621
        /**
         * These keys index ReflectionCache.methods, one for each method looked up by reflection.
         */
        private const val ADVANCE_METHOD_KEY = -508744446
        private const val TRANSFORM_METHOD_KEY = 2055536084
        private val METHOD_NAME_TABLE = byteArrayOf()

        // Decodes an obfuscated string: shifts and transforms each char, then optionally rotates and reverses
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int
        ): String {
            // The loop counter changes only inside advance, so each loop ends only if advance
            // raises state.index.
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // The offset is added to the char code before the reflective transform, which
                // receives DECODE_KEY.
                decoded[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                decoded[position] = unwrapping { transformChar(decoded[position]) }
                unwrapping { advance(state) }
            }
            // This is a left rotation: with length 5, rotation 2 and chars abcde, the copy's first
            // two chars go to slots 3 and 4 and chars 2 to 4 go to slots 0 to 2, giving cdeab. The
            // copy is needed because source and target overlap, and a rotation above length gives
            // a negative count and throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so swapping the two steps would change the result.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    unwrapping { advance(state) }
                }
                decoded = reversed
            }
            return String(decoded)
        }

        // Rethrows the cause of a failed reflective call when there is one
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * The Method is looked up once per key and then cached. The null receiver makes invoke
         * call a static method, with state passed as both arguments.
         */
        private fun advance(state: DecodeState) {
            var method = ReflectionCache.methods[ADVANCE_METHOD_KEY]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods[ADVANCE_METHOD_KEY] = method
            }
            (method as Method).invoke(null, state, state)
        }

        /**
         * This follows the same caching pattern as advance, but the method takes two ints and its
         * boxed result is cast to Char.
         */
        private fun transformChar(value: Char): Char {
            var method = ReflectionCache.methods[TRANSFORM_METHOD_KEY]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                // first is -1 and second becomes 0, so the call below is decodeMethodName(-1, 0,
                // 0).
                val first: Byte = -1
                val second = (first + 1).toByte()
                method = owner.getMethod(
                    decodeMethodName(first.toShort(), second.toShort(), second.toInt()),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods[TRANSFORM_METHOD_KEY] = method
            }
            return (method as Method).invoke(null, value.code, DECODE_KEY) as Char
        }

        /**
         * The result has count * 3 + 1 bytes. The first byte is 122 - second * 4, and each later
         * byte adds the next table entry, starting at index first + 5 because tableIndex is raised
         * before it is read. With count 0 the size is 1.
         */
        private fun decodeMethodName(first: Short, second: Short, count: Int): String {
            val size = count * 3 + 1
            var position = -1
            var tableIndex = first + 4
            val table = METHOD_NAME_TABLE
            var value = 122 - second * 4
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                tableIndex++
                bytes[position] = value.toByte()
                // The function returns as soon as the last slot is written, so the table is read
                // only between bytes, size - 1 times in total. For size 1 the table is never read.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value += table[tableIndex]
            }
        }
    }
}
