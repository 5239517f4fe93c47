/*
 * Drives the provider-selection screen. Each presenter call starts one use case, passing the view
 * model itself and a success lambda. That lambda hands the result to the attached view through
 * updateView. The instance keeps no state between calls, and no call waits on another. Only
 * getLocalProviders reworks results, filtering them by the typed query in sortProviders. The
 * companion object holds a character-grid decoder that sortProviders uses to rebuild a text
 * pattern at run time; it reaches helper methods by reflection and caches them by an integer key.
 */
package ro.fenbeto.feature_pago.viewmodel

import android.text.TextUtils
import com.telreno.mvvm.viewmodel.DataModelViewModel
import java.lang.reflect.Method
import java.math.BigDecimal
import domain.CallDispatcher
import domain.CheckForProvidersInConnectingStateParams
import domain.CheckForProvidersInConnectingStateUseCase
import domain.CheckHasAddedProvidersUseCase
import domain.CheckPagoSetupUseCase
import domain.CipherState
import domain.FetchProvidersUseCase
import domain.FetchProvidersWithFavoritesParams
import domain.FetchProvidersWithFavoritesUseCase
import domain.GetCurrentSubscriptionAndBillPaymentLimitsUseCase
import domain.GetLocalProvidersUseCase
import domain.GetProviderByUriParams
import domain.GetProviderByUriUseCase
import domain.InjectConstructor
import domain.ProviderDetailsMapper
import domain.ProviderListHeader
import domain.ProviderListItem
import domain.ReflectionCache
import domain.RequestProvidersBillsParams
import domain.RequestProvidersBillsUseCase
import domain.SelectProvidersPresenter
import domain.SelectProvidersView
import domain.SendBillScanResultParams
import domain.SendBillScanResultUseCase
import domain.SetSelectedProvidersParams
import domain.SetSelectedProvidersUseCase
import domain.TextPattern
import domain.UpdatePagoSetupStatusUseCase
import domain.currentView
import domain.updateView
import ro.fenbeto.feature_pago.model.ProviderModel

/**
 * fetchProvidersWithFavoritesUseCase serves both getProviders and getLocalProviders; every other
 * use case belongs to a single method. Only a success callback is supplied anywhere in this class.
 */
class SelectProvidersViewModel @InjectConstructor constructor(
        private val fetchProvidersUseCase:FetchProvidersUseCase,
        private val sendBillScanResultUseCase:SendBillScanResultUseCase,
        private val fetchProvidersWithFavoritesUseCase:FetchProvidersWithFavoritesUseCase,
        private val setSelectedProvidersUseCase:SetSelectedProvidersUseCase,
        private val getLocalProvidersUseCase:GetLocalProvidersUseCase,
        private val requestProvidersBillsUseCase:RequestProvidersBillsUseCase,
        private val checkForProvidersInConnectingStateUseCase:CheckForProvidersInConnectingStateUseCase,
        private val getProviderByUriUseCase:GetProviderByUriUseCase,
        private val getCurrentSubscriptionAndBillPaymentLimitsUseCase:GetCurrentSubscriptionAndBillPaymentLimitsUseCase,
        private val updatePagoSetupStatusUseCase:UpdatePagoSetupStatusUseCase,
        private val checkPagoSetupUseCase:CheckPagoSetupUseCase,
        private val checkHasAddedProvidersUseCase:CheckHasAddedProvidersUseCase,
        )
    :DataModelViewModel<SelectProvidersView>(),
        SelectProvidersPresenter {


    /**
     * With showFavorites, the query and user id go to the favorites fetch. Otherwise the plain
     * fetch runs with no parameters, so both strings are ignored. In either case the list reaches
     * showProviders unfiltered.
     */
    override fun getProviders(showFavorites:Boolean,
                              quickSearchedQuery:String,
                              userId:String) {

        if (showFavorites) {
            fetchProvidersWithFavoritesUseCase.withParams(FetchProvidersWithFavoritesParams(quickSearchedQuery,userId)).execute(
                    this,
                    success = {
                        updateView(this) { view -> view.showProviders(it) }
                    }
            )
        }
        else {
            fetchProvidersUseCase.execute(
                    this,
                    success = {
                        updateView(this) { view -> view.showProviders(it) }
                    }
            )
        }
    }
    override fun sendScanResult(quickSearchedQuery:String,
                                printCount:Int,
                                scanData:String,
                                scanSource:String,
                                amount:BigDecimal?,
                                currency:String?,
                                dueDate:String?) {

        // SendBillScanResultParams takes scanSource last, after dueDate, unlike this method's
        // parameter order, so keep that order when editing the call.
        sendBillScanResultUseCase.withParams(SendBillScanResultParams(quickSearchedQuery,printCount,scanData,amount,currency,dueDate,scanSource)).execute(
                this,
                success = {
                    updateView(this) { view -> view.showScanResult(it) }
                }
        )
    }
    override fun setSelectedProviders(selectedIds:List<String>) {
        // The Boolean success value is forwarded to onSelectedProvidersSaved as isConfirmed.
        setSelectedProvidersUseCase.withParams(SetSelectedProvidersParams(selectedIds)).execute(
                this,
                success = { isConfirmed ->
                    updateView(this) { view -> view.onSelectedProvidersSaved(isConfirmed) }
                }
        )
    }

    override fun getLocalProviders(query:String,
                                   showFavorites:Boolean,
                                   clientId:String,
                                   userId:String) {

        // clearViewData runs before any use case starts, on every branch below.
        clearViewData()

        // The returns make the three branches exclusive: not favorites, favorites with a query,
        // and favorites without a query.
        if (!showFavorites) {
            getLocalProvidersUseCase.execute(
                    this,
                    success = {
                        updateView(this) { view -> view.showProviders(sortProviders(query,it)) }
                    }
            )
            return
        }
        else {
            // With favorites shown, a non-empty query searches the local list exactly as the
            // non-favorites path does; only an empty query fetches favorites.
            if (query.isNotEmpty()) {
                getLocalProvidersUseCase.execute(
                        this,
                        success = {
                            updateView(this) { view -> view.showProviders(sortProviders(query,it)) }
                        }
                )
                return
            }
            else
            {
                // Here query is empty, so sortProviders returns the fetched list unchanged.
                // clientId, not a search query, fills the first parameter.
                fetchProvidersWithFavoritesUseCase.withParams(FetchProvidersWithFavoritesParams(clientId,userId)).execute(
                        this,
                        success = {
                            updateView(this) { view -> view.showProviders(sortProviders(query,it)) }
                        }
                )
            }
        }
    }

    override fun refreshProviders(s: String) {
        // The string is wrapped in RequestProvidersBillsParams as is; on success nothing is passed
        // to the view.
        requestProvidersBillsUseCase.withParams(RequestProvidersBillsParams(s)).execute(
                this,
                success = {
                    currentView(this)
                }
        )
    }

    override fun checkForProvidersInConnectingState(items:List<ProviderModel>,
                                                    isLocalSearch:Boolean) {
        // isLocalSearch travels with the items inside the params; the view receives whatever the
        // use case returns.
        checkForProvidersInConnectingStateUseCase.withParams(CheckForProvidersInConnectingStateParams(items,isLocalSearch)).execute(
                this,
                success = {
                    updateView(this) { view -> view.showConnectingStates(it) }
                }
        )
    }

    override fun getProviderDetails(providerUri:String) {
        getProviderByUriUseCase.withParams(GetProviderByUriParams(providerUri)).execute(
                this,
                success = {
                    updateView(this) { view -> view.showProviderDetails(ProviderDetailsMapper.map(it)) }
                }
        )
    }

    override fun fetchActiveSubscription() {
        getCurrentSubscriptionAndBillPaymentLimitsUseCase.execute(
                this,
                success = {
                    updateView(this) { view -> view.showActiveSubscription(it) }
                }
        )
    }

    override fun updatePagoSetupStatusUseCase() {
        // Without parentheses this name resolves to the constructor property, not to this method,
        // so the call does not recurse.
        updatePagoSetupStatusUseCase.execute(
                this,
                success = {
                    currentView(this)
                }
        )
    }

    override fun checkPagoSetup() {
        checkPagoSetupUseCase.execute(
                this,
                success = {
                    updateView(this) { view -> view.onPagoSetupChecked(it) }
                }
        )
    }

    override fun checkHasAddedProviders() {
        checkHasAddedProvidersUseCase.execute(
                this,
                success = {
                    updateView(this) { view -> view.onHasAddedProvidersChecked(it) }
                }
        )
    }

    /**
     * Filters rather than sorts. A null or empty query returns the same list object. Otherwise a
     * new list keeps, in input order, every header and each ProviderModel that passes the checks,
     * and drops items of any other type.
     */
    private fun sortProviders(
            query: String?,
            providers: List<ProviderListItem>
    )
            : List<ProviderListItem> {
        if (TextUtils.isEmpty(query)) return providers
        val sortedProviders = mutableListOf<ProviderListItem>()
        for (provider in providers) {
            // Headers are kept even when every model under them is filtered out.
            if (provider is ProviderListHeader) {
                sortedProviders.add(provider)
            } else if (provider is ProviderModel) {
                // CallDispatcher.dispatch gets the name, the query and true. A false result leads
                // to a second try on the name with all matches of the decoded pattern removed.
                if (!(CallDispatcher.dispatch(arrayOf<Any?>(provider.name, query, true), 138735889, -138735875,
                                System.currentTimeMillis().toInt()) as Boolean)) {
                    // The pattern is decoded again for each model that fails the first check;
                    // intern() makes equal results share one String instance.
                    val pattern = decodeString(58, 12, charArrayOf()).intern()
                    if (!(CallDispatcher.dispatch(arrayOf<Any?>(TextPattern(pattern).replace(provider.name, ""), query, true),
                                    138735889, -138735875, System.currentTimeMillis().toInt()) as Boolean)) {
                        // A model failing both checks skips the add below.
                        continue
                    }
                }
                sortedProviders.add(provider)
            }
        }
        return sortedProviders
    }

    companion object {
        /**
         * Every use subtracts 4 or 5, giving 0 for seeds and name offsets before the or, and -1 as
         * the start for decodeName.
         */
        private const val NAME_SEED = 4
        private val NAME_BYTES = byteArrayOf()
        private var charTable: CharArray? = null
        private var gridKey: Char = '\u0000'

        /**
         * This block follows the property declarations, so it runs after they are initialised and
         * replaces null and the zero char before any decodeString call.
         */
        init {
            initCipherTable()
        }

        private fun initCipherTable() {
            charTable = charArrayOf()
            gridKey = '\u54b0'
        }

        // Restores a string kept in encoded form, using the character grid and its key.
        private fun decodeString(key: Byte, length: Int, data: CharArray): String {
            // A copy, because an odd length shortens the paired part.
            var size = length
            val state = CipherState()
            val table = charTable
            val grid: CharArray?
            if (table != null) {
                grid = CharArray(table.size)
                for (index in table.indices) {
                    grid[index] = resolveChar(table[index])
                }
            } else {
                grid = table
            }
            // width is the grid's row length; every grid index is row * width + column.
            val width = resolveChar(gridKey).code
            val output = CharArray(size)
            // An odd length handles the last char alone. For length 5, size becomes 4, output[4] =
            // data[4] minus key, and the loop takes pairs 0–1 and 2–3.
            if (size % 2 != 0) {
                size--
                output[size] = (data[size].code - key).toChar()
            }
            // With size 0 or 1 no pair is processed.
            if (size > 1) {
                state.position = 0
                while (state.position < size) {
                    state.first = data[state.position]
                    state.second = data[state.position + 1]
                    // A pair of equal chars is only shifted down by key.
                    if (state.first == state.second) {
                        output[state.position] = (state.first.code - key).toChar()
                        output[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        // For unequal chars, reflective helpers receive state and width. The row
                        // and column fields used below are read from state after these calls.
                        val firstResult = invokeHidden(-40273166, '\ue776', 1352, 16, (NAME_SEED - 4) or 0x35,
                                arrayOf(Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java),
                                arrayOf<Any?>(state, state, width, state, state, width, state, state, width, state,
                                        state, width, state)) as Int
                        // When the helper result equals secondColumn, the first output comes from
                        // the second helper's index and the second from secondRow and
                        // secondColumn.
                        if (firstResult == state.secondColumn) {
                            val secondResult = invokeHidden(2034981593, '\u0000', 147, 14, (NAME_SEED - 4) or 0x33,
                                    arrayOf(Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java),
                                    arrayOf<Any?>(state, state, width, width, state, state, width, width, state,
                                            width, state)) as Int
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.position] = grid!![secondResult]
                            output[state.position + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same row each column moves one step left with wrap. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes
                            // 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.position] = grid!![firstIndex]
                            output[state.position + 1] = grid[secondIndex]
                        } else {
                            // Otherwise each char takes the other's column in its own row. With
                            // rows 1 and 3, columns 0 and 2 and width 5, the indices are 1*5+2 = 7
                            // and 3*5+0 = 15.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            output[state.position] = grid!![firstIndex]
                            output[state.position + 1] = grid[secondIndex]
                        }
                    }
                    // Pairs never overlap because the position advances by two.
                    state.position += 2
                }
            }
            // Every output char, the odd tail included, is XORed with 0x359a as the final step.
            for (index in output.indices) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        /**
         * Passes the char code as an Int to a reflective static method and casts the result back;
         * any other return type throws ClassCastException.
         */
        private fun resolveChar(value: Char): Char =
                invokeHidden(592732776, '\ud32b', 419, 37, NAME_SEED - 4, arrayOf(Int::class.java),
                        arrayOf<Any?>(value.code)) as Char

        // Looks up a method by encoded owner and name, caching it, and calls it statically.
        private fun invokeHidden(cacheKey: Int, classKey: Char, classOffset: Int, classLength: Int, nameOffset: Int,
                                 parameterTypes: Array<Class<*>>, arguments: Array<Any?>): Any? {
            try {
                // A cache hit skips class loading and name decoding entirely.
                var method = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                    val methodName = decodeName((NAME_SEED - 4).toByte(), nameOffset, (NAME_SEED - 5).toByte())
                    // getMethod finds only public methods with exactly these parameter types, and
                    // invoke with a null receiver works only for a static method.
                    method = owner.getMethod(methodName, *parameterTypes)
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // invoke wraps exceptions from the called method in InvocationTargetException, and
                // rethrowing the cause surfaces the original; errors without a cause are rethrown
                // as they are.
                throw e.cause ?: e
            }
        }

        // Builds a short name from a start value and the running sums of the name bytes.
        private fun decodeName(seed: Byte, offset: Int, start: Byte): String {
            // With the seed 0 passed from invokeHidden, size is 1. The loop then stores the single
            // byte 118 - offset and returns before reading NAME_BYTES. For larger sizes, reads
            // start at index start + 5.
            val size = 1 - seed * 4
            val source = NAME_BYTES
            var index = start + 4
            var value = 118 - offset
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // This constructor uses 0 as the high byte of every char, so each byte maps to
                    // a char from 0 to 255 with no charset decoding.
                    return java.lang.String(result, 0).toString()
                }
                position++
                value += source[index]
            }
        }
    }
}
