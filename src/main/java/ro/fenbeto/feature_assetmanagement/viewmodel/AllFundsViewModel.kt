/*
 * Drives the all-funds screen. On creation it reads a Flow and an InvestmentsStatus from the
 * navigation data, under two keys built by decryptString, and picks which fund list to load from
 * the Flow. It then removes both entries and stores the values in State. handleEvent routes each
 * event to a use case whose stateMerger copies the result into State, and onResume also requests
 * the onboarding state. The companion keeps four key chars, set in init, and two helpers that
 * build strings through a 16-round transform over char pairs, with reflected methods cached in
 * CipherRuntime.methodCache.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import app.AllFundsContract
import app.CipherRuntime
import app.CipherState
import app.DirectInvestFundsParams
import app.Flow
import app.GetAllFundsUseCase
import app.GetDirectInvestFundsUseCase
import app.GetInvestmentsOnboardingStateUseCase
import app.InvestmentsStatus
import app.SavedStateUiState
import app.State
import app.toAssetFundUi
import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel

class AllFundsViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getAllFundsUseCase: GetAllFundsUseCase,
    private val getDirectInvestFundsUseCase: GetDirectInvestFundsUseCase,
    private val getInvestmentsOnboardingStateUseCase: GetInvestmentsOnboardingStateUseCase,
) : ComposeViewModel<State, AllFundsContract.Event>() {

    override fun setInitialState(): State = State()

    override fun onCreate() {
        super.onCreate()
        val flowKey = arrayOfNulls<Any>(1)
        // The length argument 22 sets how many chars become the key, and the same call is repeated
        // below to rebuild that key for removal.
        decryptString(charArrayOf(), 22, flowKey)
        // The cast to Flow is non-null, so a missing or differently typed entry throws here.
        val investmentsFlow = getNavData().getSerializable((flowKey[0] as String).intern()) as Flow
        // DIRECT_INVEST_FLOW loads the direct-invest list and any other Flow falls back to the
        // general list; this load starts before the status is read.
        when (investmentsFlow) {
            Flow.DIRECT_INVEST_FLOW -> AllFundsContract.Event.LoadDirectInvestFunds
            else -> AllFundsContract.Event.Load
        }.let { handleEvent(it) }

        val statusKey = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 23, statusKey)
        // The status is read before the removals below, because reading it afterwards would find
        // no entry for the non-null cast.
        val investmentsStatus =
            getNavData().getSerializable((statusKey[0] as String).intern()) as InvestmentsStatus

        val removedFlowKey = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 22, removedFlowKey)
        // Both entries are removed once consumed, so they do not stay in the navigation data.
        getNavData().remove((removedFlowKey[0] as String).intern())
        val removedStatusKey = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 23, removedStatusKey)
        getNavData().remove((removedStatusKey[0] as String).intern())
        // The Flow is wrapped in SavedStateUiState and stored with the status, so State keeps both
        // after the entries are gone.
        setState {
            it.copy(
                flow = SavedStateUiState(investmentsFlow),
                investmentsStatus = investmentsStatus
            )
        }

    }

    override fun onResume() {
        super.onResume()

        // Sent on every onResume, so the onboarding state is requested again each time, not only
        // on creation.
        handleEvent(AllFundsContract.Event.GetInvestOnboardingStatus)
    }

    override fun handleEvent(event: AllFundsContract.Event) {
        // The super call runs first, then the event is dispatched to one of the three handlers
        // below.
        super.handleEvent(event)

        when (event) {
            is AllFundsContract.Event.Load -> onLoadEvent()
            is AllFundsContract.Event.LoadDirectInvestFunds -> onLoadDirectInvestFunds()
            AllFundsContract.Event.GetInvestOnboardingStatus -> onGetInvestOnboardingStatusEvent()
        }
    }

    /**
     * Passes false in DirectInvestFundsParams and fetches only while the current value is not
     * loaded; each fund is mapped with toAssetFundUi and the list is wrapped with isLoading
     * cleared.
     */
    private fun onLoadDirectInvestFunds() = getDirectInvestFundsUseCase.invokeWithParameter(
        scope = this,
        parameter = DirectInvestFundsParams(false),
        shouldFetch = { !it.isLoaded },
        stateMerger = { state, data ->
            state.copy(
                allFundsUiState = SavedStateUiState(
                    data.data.funds.map { it.toAssetFundUi() },
                    isLoading = false
                )
            )
        }
    )

    /**
     * The data here already has the UI state type, so the merger only copies it with isLoading
     * cleared.
     */
    private fun onLoadEvent() = getAllFundsUseCase.invokeWithDb(
        scope = this,
        shouldFetch = { !it.isLoaded },
        stateMerger = { state, data ->
            state.copy(allFundsUiState = data.copy(isLoading = false))
        }
    )

    private fun onGetInvestOnboardingStatusEvent() {
        // Only a merger is supplied, and the onboarding data replaces investmentsOnboardingState
        // as it is.
        getInvestmentsOnboardingStateUseCase.invokeWithDb(
            scope = this,
            stateMerger = { state, data ->
                state.copy(investmentsOnboardingState = data.data)
            }
        )
    }

    companion object {
        private var key0 = '\u0000'
        private var key1 = '\u0000'
        private var key2 = '\u0000'
        private var key3 = '\u0000'
        private val nameBytes = byteArrayOf()

        /**
         * The keys are set when the companion is initialized, before any decryptString call reads
         * them.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            key2 = '\ucff6'
            key3 = '\ue795'
            key0 = '\uc876'
            key1 = '\uc4a9'
        }

        // Decrypts an obfuscated string literal two chars at a time into out[0].
        private fun decryptString(encrypted: CharArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val decrypted = CharArray(encrypted.size)
            // state.index is the cursor over the input, and only the reflective call at the end of
            // each block advances it.
            state.index = 0
            val block = CharArray(2)
            // Two chars are read per pass, so the input needs an even length; an odd length would
            // index past the end.
            while (state.index < encrypted.size) {
                block[0] = encrypted[state.index]
                block[1] = encrypted[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, giving 17721
                // for the second round.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    // The left half is shifted left by 4 and added to the low 16 bits of key0
                    // XORed with a fixed 64-bit value, then XORed with the left half plus sum.
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) +
                            (key0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    block[1] = try {
                        var method = CipherRuntime.methodCache[1430812162]
                        if (method == null) {
                            method = (CipherRuntime.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherRuntime.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, key1.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause wrapped by the reflective invoke, so callers see the
                        // real exception.
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) +
                            (key2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    // The second half-round mirrors the first with the halves swapped, using the
                    // just-updated right half with key2 and key3.
                    block[0] = try {
                        var method = CipherRuntime.methodCache[1430812162]
                        if (method == null) {
                            method = (CipherRuntime.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherRuntime.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, left.code, mixedRight, shiftedRight, key3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // The two chars are written back at the cursor only after all 16 rounds.
                decrypted[state.index] = block[0]
                decrypted[state.index + 1] = block[1]
                // Advances state.index to the next block.
                try {
                    var method = CipherRuntime.methodCache[-1313859182]
                    if (method == null) {
                        val cipherClass = CipherRuntime.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, -1, name)
                        // The method name comes from decodeName and takes two Object parameters;
                        // its cache key means the lookup runs only on the first block.
                        method = cipherClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the transformed buffer become the result.
            out[0] = String(decrypted, 0, length)
        }

        // Builds the name of a reflectively called cipher method into out[0].
        private fun decodeName(size: Int, start: Short, offset: Int, out: Array<Any?>) {
            // Each unit of size adds four bytes, plus one; with size 0 the loop returns on its
            // first pass without reading nameBytes.
            val length = size * 4 + 1
            var index = offset + 4
            val source = nameBytes
            // Each later byte is the previous value minus the next nameBytes entry, read from
            // offset plus 5 because index is incremented before each read.
            var current = start * 4 + 72
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                result[position] = current.toByte()
                if (position == last) {
                    // Each byte maps to the char of the same value.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = source[index]
                position++
                current += -next
            }
        }
    }
}
