/*
 * Drives the confirmation step for a fund operation. On creation it takes a carrier model out of
 * the navigation data, starts a target-market fetch for the buy, direct-invest and
 * update-recurrence flows, and stores the carrier in state. handleEvent is the single entry point:
 * each contract event becomes a state change, an effect or a use-case call. Each use case receives
 * this view model plus callbacks that judge failure and fold the result into state. The companion
 * builds the navigation key at runtime through helper methods looked up by reflection and cached
 * in ReflectionRegistry.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.feature_assetmanagement.model.FundOperationCarrierModel
import shared.BuyInvestParams
import shared.CheckForNetworkUseCase
import shared.DirectInvestParams
import shared.FundOperationConfirmationContract
import shared.FundOperationConfirmationState
import shared.GetTargetMarketUseCase
import shared.IndexHolder
import shared.InjectedConstructor
import shared.InvestmentFlow
import shared.ParcelableConverter
import shared.PostBuyInvestUseCase
import shared.PostDirectInvestUseCase
import shared.PostSellInvestUseCase
import shared.ReflectionRegistry
import shared.Resource
import shared.SellInvestParams
import shared.TargetMarketParams
import shared.UpdateDirectInvestParams
import shared.UpdateDirectInvestUseCase

/**
 * Each of the six injected use cases is invoked with this view model as its first argument,
 * together with lambdas that decide failure, a condition, a reducer or an effect.
 */
class FundOperationConfirmationViewModel @InjectedConstructor constructor(
    private var checkForNetworkUseCase: CheckForNetworkUseCase,
    private val postBuyInvestUseCase: PostBuyInvestUseCase,
    private val postSellInvestUseCase: PostSellInvestUseCase,
    private val getTargetMarketUseCase: GetTargetMarketUseCase,
    private val postDirectInvestUseCase: PostDirectInvestUseCase,
    private val updateDirectInvestUseCase: UpdateDirectInvestUseCase
) : ComposeViewModel<FundOperationConfirmationState, FundOperationConfirmationContract.Event, FundOperationConfirmationContract.Effect>() {

    /**
     * Every field starts from the state's defaults; onCreate then fills carrierModel and
     * handleEvent fills the rest.
     */
    override fun setInitialState(): FundOperationConfirmationState = FundOperationConfirmationState()

    override fun onCreate() {
        super.onCreate()
        // Falls back to FundOperationCarrierModel.empty() when the key is absent, so the code
        // below never handles a null carrier.
        val fundDetailCarrierModel =
            navData.getParcelable<Parcelable>(decodeString(34, '\ue4ca', 0).intern())
                ?.let { ParcelableConverter.fromParcelable<FundOperationCarrierModel>(it) }
                ?: FundOperationCarrierModel.empty()
        // The consumed entry is removed right after reading, so a later lookup of the same key in
        // navData finds nothing.
        navData.remove(decodeString(34, '\ue4ca', 0).intern())

        // The BUY branch and the DIRECT_INVEST/UPDATE_RECURRENCE branch dispatch the same event.
        // Any other flow value fetches nothing and only clears loading.
        when (fundDetailCarrierModel.investmentFlow) {
            InvestmentFlow.BUY_FLOW -> {
                handleEvent(FundOperationConfirmationContract.Event.GetTargetMarket(fundDetailCarrierModel.fundId))
            }
            InvestmentFlow.DIRECT_INVEST_FLOW,
            InvestmentFlow.UPDATE_RECURRENCE_FLOW -> {
                handleEvent(FundOperationConfirmationContract.Event.GetTargetMarket(fundDetailCarrierModel.fundId))
            }
            else -> {
                handleEvent(FundOperationConfirmationContract.Event.SetLoading(false))
            }
        }
        // This runs after the dispatch above. Because setState merges through copy, it does not
        // overwrite the loading or target-market fields that the event sets.
        setState { copy(carrierModel = Resource(fundDetailCarrierModel)) }
    }

    override fun handleEvent(event: FundOperationConfirmationContract.Event) {
        // The base class sees every event first; the when below then applies this screen's
        // handling.
        super.handleEvent(event)
        when (event) {
            is FundOperationConfirmationContract.Event.SetLoading -> setState { copy(isLoading = Resource(event.isLoading)) }
            is FundOperationConfirmationContract.Event.GetTargetMarket -> {
                // The fetch is wrapped by the base class's noInternetCheckWrapper. Any non-success
                // result counts as a failure. The reducer clears loading and stores the whole
                // result in target_market.
                noInternetCheckWrapper {
                    getTargetMarketUseCase(
                        this,
                        TargetMarketParams(event.fundId),
                        onFailure = { data -> !data.isSuccess },
                        reducer = { data -> copy(isLoading = Resource(false), target_market = data) }
                    )
                }
            }
            is FundOperationConfirmationContract.Event.ConfirmClicked -> {
                // The navigation effect is emitted only when the network check returns data and
                // that data is true. The effect copies fundId, fundName and amount from the
                // clicked event.
                checkForNetworkUseCase(this, condition = { data ->
                    data.hasData && data.data
                }, effect = {
                    event.let {
                        FundOperationConfirmationContract.Effect.NavigateToNextStep(it.fundId, it.fundName, it.amount)
                    }
                })
            }
            is FundOperationConfirmationContract.Event.PostBuyInvest -> {
                // Only the buy request carries operationType and defaultPendingActionUrl. Its
                // reducer clears loading and opens the signing dialog exactly when the result has
                // no error; a result with hasError false sets the flag to true.
                postBuyInvestUseCase(
                    this,
                    BuyInvestParams(
                        event.fundId,
                        event.amount,
                        event.fundName,
                        event.currency,
                        event.operationType,
                        event.defaultPendingActionUrl
                    ),
                    onFailure = { data -> !data.isSuccess },
                    reducer = { data -> copy(isLoading = Resource(false), isPendingActionUrlSigningDialogOpen = Resource(!data.hasError)) }
                )
            }
            is FundOperationConfirmationContract.Event.PostSellInvest -> {
                // Sell sends only fund id, amount, name and currency, and reuses the buy reducer,
                // so loading and the signing dialog behave the same way.
                postSellInvestUseCase(
                    this,
                    SellInvestParams(
                        event.fundId,
                        event.amount,
                        event.fundName,
                        event.currency
                    ),
                    onFailure = { data -> !data.isSuccess },
                    reducer = { data -> copy(isLoading = Resource(false), isPendingActionUrlSigningDialogOpen = Resource(!data.hasError)) }
                )
            }
            is FundOperationConfirmationContract.Event.PostDirectInvest -> {
                // The arguments are positional and their order differs from the event's usage
                // elsewhere (name, currency, id, day, amount), so it must match
                // DirectInvestParams' constructor.
                postDirectInvestUseCase(
                    this,
                    DirectInvestParams(event.fundName, event.currency, event.fundId, event.recurrenceDay, event.amount),
                    onFailure = { data -> !data.isSuccess },
                    reducer = { data -> copy(isLoading = Resource(false), isPendingActionUrlSigningDialogOpen = Resource(!data.hasError)) }
                )
            }
            is FundOperationConfirmationContract.Event.UpdateDirectInvest -> {
                // directInvestId identifies the existing recurring plan; no name or currency is
                // sent, only the new day and amount.
                updateDirectInvestUseCase(
                    this,
                    UpdateDirectInvestParams(event.directInvestId, event.fundId, event.recurrenceDay, event.amount),
                    onFailure = { data -> !data.isSuccess },
                    reducer = { data -> copy(isLoading = Resource(false), isPendingActionUrlSigningDialogOpen = Resource(!data.hasError)) }
                )
            }
            is FundOperationConfirmationContract.Event.ShowConfirmationDialog -> setState { copy(isConfirmationDialogVisible = Resource(true)) }
            is FundOperationConfirmationContract.Event.HideConfirmationDialog -> setState { copy(isConfirmationDialogVisible = Resource(false)) }
            is FundOperationConfirmationContract.Event.BackClicked -> setEffect { FundOperationConfirmationContract.Effect.GoBack }
        }
    }

    companion object {
        /**
         * decodeString reads length entries starting at offset; the call in onCreate, with length
         * 34 and offset 0, reads indices 0 to 33.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged to the second helper for every character position.
         */
        private const val DECODING_KEY = -7256031760901721284L
        /**
         * Supplies the seed byte at index 3 and the per-step deltas that decodeMethodName adds.
         */
        private val methodNameBytes = byteArrayOf()

        // Decodes an encoded string constant through helper methods resolved by reflection.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // IndexHolder is a mutable counter shared with advance, which performs each increment
            // reflectively.
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                // Captured before the reflective calls, so the write below lands in this
                // character's slot even though advance mutates the counter afterwards.
                val position = counter.index
                val encoded = encodedChars[counter.index + offset]
                val charValue = unwrapCause {
                    // Each helper method is resolved only once, then reused from the shared cache
                    // under its integer key.
                    var method = ReflectionRegistry.methodCache[-1906896943]
                    if (method == null) {
                        val lengthSeed = (methodNameBytes[3] - 1).toByte()
                        val valueSeed = methodNameBytes[3]
                        method = (ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(
                                decodeMethodName(lengthSeed.toInt(), valueSeed.toShort(), (-valueSeed).toByte().toInt()),
                                Int::class.javaPrimitiveType
                            )
                        ReflectionRegistry.methodCache[-1906896943] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                // Widened to Long because the helper's signature takes three longs followed by an
                // int.
                val index = counter.index.toLong()
                val decoded = unwrapCause {
                    var method = ReflectionRegistry.methodCache[-1618389283]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionRegistry.methodCache[-1618389283] = method
                    }
                    (method as Method).invoke(null, charValue, index, DECODING_KEY, key.code) as Long
                }
                values[position] = decoded
                advance(counter)
            }
            // The second pass narrows each Long to Int and then to Char, keeping its low 16 bits.
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
            }
            return String(chars)
        }

        /**
         * The counter is passed as both arguments of the reflected two-Object method, which
         * performs the increment.
         */
        private fun advance(counter: IndexHolder) {
            unwrapCause {
                var method = ReflectionRegistry.methodCache[-583565890]
                if (method == null) {
                    val lengthSeed = (methodNameBytes[3] - 1).toByte()
                    val indexSeed = (-methodNameBytes[3]).toByte()
                    method = (ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(
                            decodeMethodName(lengthSeed.toInt(), lengthSeed.toShort(), indexSeed.toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                    ReflectionRegistry.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, counter, counter)
            }
        }

        /**
         * Builds a Latin-1 name whose length is 1 - 2 * lengthSeed; a lengthSeed of -3 gives 7
         * characters. The first byte is 116 - 4 * valueSeed, and each later byte adds the next
         * methodNameBytes entry.
         */
        private fun decodeMethodName(lengthSeed: Int, valueSeed: Short, indexSeed: Int): String {
            val length = 1 - lengthSeed * 2
            // index is incremented before every read, so the first delta comes from indexSeed + 5;
            // an indexSeed of 0 reads from index 5.
            var index = indexSeed + 4
            var value = 116 - valueSeed * 4
            val result = ByteArray(length)
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (++position == length) {
                    // Masking with 0xff maps negative bytes to 128 to 255 instead of
                    // sign-extending them into large chars.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                value += methodNameBytes[index]
            }
        }

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Reflective invoke wraps a helper's exception in InvocationTargetException; its
                // cause is thrown instead, and the throwable itself is rethrown when there is no
                // cause.
                throw e.cause ?: e
            }
    }
}
