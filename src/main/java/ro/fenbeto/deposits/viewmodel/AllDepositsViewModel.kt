/*
 * Drives the deposits overview screen: on creation it reads a document id from the navigation data
 * and, if one is present, dispatches events that load a pie-chart summary and a currency list for
 * it. The navigation key is rebuilt at runtime by the companion's decode routine. handleEvent
 * passes each event to the base class, then runs the matching use case, whose callback copies its
 * result into the state and clears that section's loading flag.
 */
package ro.fenbeto.deposits.viewmodel

import domain.AllDepositsContract
import domain.AllDepositsState
import domain.DecoderRuntime
import domain.DepositsCurrencyParams
import domain.GetDepositsCurrencyUseCase
import domain.GetPieChartDepositUseCase
import domain.Injectable
import domain.PieChartParams
import domain.ProductType
import domain.Resource
import domain.StringDecoder
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

class AllDepositsViewModel @Injectable constructor(
    private val getDepositsCurrencyUseCase: GetDepositsCurrencyUseCase,
    private val getPieChartDepositUseCase: GetPieChartDepositUseCase,
) : ComposeViewModel<AllDepositsState, AllDepositsContract.Event, AllDepositsContract.Effect>() {
    override fun setInitialState(): AllDepositsState = AllDepositsState()

    override fun onCreate() {
        super.onCreate()
        // The interned decoded string is the key looked up in the navigation data; a missing entry
        // yields null.
        val documentId: String? = getNavData().getString(
            decode(
                charArrayOf(
                    '\u0fa5', '\u0fc6', '\u6d2d', '\ue222', '\u867f', '\u9dcc', '\u3228', '\u98f9',
                    '\ua021', '\uc446', '\udfff', '\u33d0'
                ),
                0
            ).intern()
        )
        // With no id nothing is loaded and the state keeps its initial values.
        if (documentId != null) {
            handleEvent(AllDepositsContract.Event.LoadPieChart(documentId))
            handleEvent(AllDepositsContract.Event.LoadDeposits(documentId))
            setState {
                copy(
                    documentId = Resource(documentId)
                )
            }
        }
    }

    private companion object {
        /**
         * Passed raw to the per-character method but XORed with a second constant before the
         * buffer is prepared.
         */
        private const val DECODE_KEY = 8324182956508174750L

        // Restores a string constant that is kept in encoded form.
        private fun decode(encoded: CharArray, mode: Int): String {
            val decoder = StringDecoder()
            val chars = StringDecoder.prepare(DECODE_KEY xor 0xc2633718d77256e4uL.toLong(), encoded, mode)
            // The first four prepared characters form a header: decoding starts after them and
            // they are dropped from the result.
            decoder.index = 4
            while (decoder.index < chars.size) {
                decoder.offset = decoder.index - 4
                val position = decoder.index
                // Each character is XORed with header character index % 4, so with index 9 it uses
                // chars[1]; header slots are never overwritten.
                val mixed = (chars[decoder.index].code xor chars[decoder.index % 4].code).toLong()
                val offset = decoder.offset.toLong()
                val decodedChar = try {
                    // The reflective lookup runs only when the cache has no entry under this id,
                    // and its result is stored for later calls.
                    var charMethod: Any? = DecoderRuntime.methodCache.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (DecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("u", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        DecoderRuntime.methodCache.put(-1783642377, charMethod)
                    }
                    (charMethod as Method).invoke(null, mixed, offset, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause so callers see the underlying exception rather
                    // than the reflection wrapper.
                    throw e.cause ?: e
                }
                chars[position] = decodedChar
                try {
                    var stepMethod: Any? = DecoderRuntime.methodCache.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (DecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }
    }

    /**
     * The base class sees every event before it is dispatched here.
     */
    override fun handleEvent(transformer: AllDepositsContract.Event) {
        super.handleEvent(transformer)
        when (transformer) {
            is AllDepositsContract.Event.LoadDeposits -> {
                // The event's currency field carries the document id passed in onCreate.
                getDepositsCurrencyUseCase.execute(
                    this,
                    DepositsCurrencyParams(transformer.currency)
                ) {
                    copy(
                        isCurrencyListLoading = Resource(false),
                        currencyList = it
                    )
                }
            }

            is AllDepositsContract.Event.LoadPieChart -> {
                // The pie chart is always requested for the deposits product type.
                getPieChartDepositUseCase.execute(
                    this,
                    PieChartParams(
                        transformer.currency,
                        ProductType.DEPOSITS
                    )
                ) {
                    copy(
                        isPiechartLoading = Resource(false),
                        summaryModel = it
                    )
                }
            }
        }
    }
}
