/*
 * Loads a card's expense statistics for a Compose screen. onCreate reads an updated card name and
 * a CardExpensesModel from the navigation bundle, stores them in state and dispatches
 * GetStatisticsPeriods. That event fetches the card's periods, makes the first one current, and
 * chains into GetPaymentStatistics, which stores the category list and clears loading.
 * SelectPeriod reruns the same payment request for a chosen period, using the card uuid and
 * currency already held in state. Bundle keys come from decodeString, which builds strings through
 * reflectively loaded helpers and a long key set when the companion initializes.
 */
package ro.fenbeto.enrollment.viewmodel

import common.CardExpensesContract
import common.CardExpensesViewState
import common.DecoderState
import common.GetPaymentStatisticsParams
import common.GetPaymentStatisticsUseCase
import common.GetStatisticsPeriodParams
import common.GetStatisticsPeriodUseCase
import common.InjectConstructor
import common.ReflectionCache
import common.Resource
import common.getParcelableFromBundle
import common.toDateRange
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.CardExpensesModel

class CardExpensesViewModel @InjectConstructor constructor(
    private val getStatisticsPeriodUseCase: GetStatisticsPeriodUseCase,
    private val getPaymentStatisticsUseCase: GetPaymentStatisticsUseCase
) : ComposeViewModel<CardExpensesViewState, CardExpensesContract.Event, CardExpensesContract.Event.Effect>() {

    override fun setInitialState() = CardExpensesViewState()

    override fun onCreate() {
        super.onCreate()

        // Both lookups decode the same key number, so the get and the remove address the same
        // bundle entry.
        getNavData().getString(decodeString(charArrayOf(), 35923).intern())?.let { updatedCardName ->
            setState { copy(updatedCardName = Resource(updatedCardName)) }
            // The entry is removed once copied into state, so a later onCreate on the same bundle
            // does not apply it again.
            getNavData().remove(decodeString(charArrayOf(), 35923).intern())
        }

        // Only a present model starts the statistics chain; without it cardExpensesModel keeps its
        // default value, which SelectPeriod later reads.
        getParcelableFromBundle<CardExpensesModel>(
            getNavData(),
            decodeString(charArrayOf(), 44683).intern()
        )?.let { cardExpensesModel ->
            setState { copy(cardExpensesModel = Resource(cardExpensesModel)) }
            handleEvent(
                CardExpensesContract.Event.GetStatisticsPeriods(
                    cardExpensesModel.cardUuid,
                    cardExpensesModel.currency
                )
            )
        }
    }

    override fun handleEvent(event: CardExpensesContract.Event) {
        super.handleEvent(event)
        when (event) {
            is CardExpensesContract.Event.GetStatisticsPeriods -> {
                // The trailing reducer stores the period list and makes its first element the
                // current period, while onSuccess separately checks for a non-empty list before
                // requesting payment statistics.
                getStatisticsPeriodUseCase.execute(
                    viewModel = this,
                    params = GetStatisticsPeriodParams(event.cardUuid),
                    onChecked = {
                        !it() && Resource.isValid(it)
                    },
                    onSuccess = { periodList ->
                        if (periodList.data.isNotEmpty()) {
                            // toDateRange turns the first period into the start and end dates of
                            // the payment request; uuid and currency are carried over from the
                            // triggering event.
                            val period = periodList.data[0].toDateRange()
                            handleEvent(
                                CardExpensesContract.Event.GetPaymentStatistics(
                                    cardUuid = event.cardUuid,
                                    startDate = period.startDate,
                                    endDate = period.endDate,
                                    currency = event.currency
                                )
                            )
                        }
                    }
                ) { viewState, statisticsPeriodList ->
                    viewState.copy(
                        statisticsPeriodList = statisticsPeriodList,
                        currentStatisticsPeriod = Resource(
                            statisticsPeriodList.data[0]
                        )
                    )
                }
            }

            is CardExpensesContract.Event.SelectPeriod -> {
                val statisticsPeriod = event.period.toDateRange()
                // periodChanged compares event.period with the current period read from
                // viewState.value while this reducer runs, so picking the already selected period
                // yields false; isLoading stays true until the GetPaymentStatistics reducer resets
                // it.
                setState {
                    copy(
                        isLoading = Resource(true),
                        currentStatisticsPeriod = Resource(event.period),
                        periodChanged = Resource(
                            viewState.value.currentStatisticsPeriod.data != event.period
                        )
                    )
                }
                // Precondition: cardExpensesModel must already hold the model set in onCreate,
                // because uuid and currency come from state, not from the event.
                handleEvent(
                    CardExpensesContract.Event.GetPaymentStatistics(
                        cardUuid = viewState.value.cardExpensesModel.data.cardUuid,
                        startDate = statisticsPeriod.startDate,
                        endDate = statisticsPeriod.endDate,
                        currency = viewState.value.cardExpensesModel.data.currency
                    )
                )
            }

            is CardExpensesContract.Event.GetPaymentStatistics -> {
                // Here onChecked only negates it(), without the Resource.isValid check used for
                // the periods request; the reducer turns loading off together with storing the
                // categories.
                getPaymentStatisticsUseCase.execute(
                    viewModel = this,
                    params = GetPaymentStatisticsParams(
                        event.cardUuid,
                        event.startDate,
                        event.endDate,
                        event.currency
                    ),
                    onChecked = { !it() }
                ) { viewState, statisticsCategoryList ->
                    viewState.copy(
                        isLoading = Resource(false),
                        statisticsCategoryList = statisticsCategoryList
                    )
                }
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Assigned by the companion init through initDecoderKey; decodeString lives in the
         * companion, so calling it first initializes the companion and sets the key.
         */
        private var decoderKey = 0L

        init {
            initDecoderKey()
        }

        private fun initDecoderKey() {
            decoderKey = -6177891429909855856L
        }

        // Decodes an encoded string literal through reflectively resolved helper methods.
        private fun decodeString(chars: CharArray, key: Int): String {
            // state carries the key and the loop index shared with the reflective helpers, which
            // receive it as both of their object arguments.
            val state = DecoderState()
            state.key = key
            val decoded = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // Each helper is resolved once per cache key and then reused from
                    // ReflectionCache.methodCache; this one takes the char code and state and
                    // returns a long.
                    var method = ReflectionCache.methodCache[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the helper throws in InvocationTargetException,
                    // so the cause is rethrown to surface the helper's own error.
                    throw e.cause ?: e
                }
                // The helper result is masked with decoderKey xored with a fixed constant and
                // stored at the index captured before the advancing call below.
                decoded[index] = value xor (decoderKey xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    // The loop relies on this second helper to move state.index forward, since the
                    // index is never incremented here.
                    var method = ReflectionCache.methodCache[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(decoded.size)
            // Resetting the index lets the same advancing helper drive the second pass over the
            // decoded values.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits; for example 0x10041 becomes 65537
                // and then char 0x0041, which is 'A'.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }
    }
}
