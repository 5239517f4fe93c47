/*
 * Loads investment documents for a screen and seeds its state from navigation arguments. On
 * creation the view model dispatches the load event, then reads a fund name, an onboarding state
 * and optional navigation data from the nav bundle, copies them into state and removes some
 * entries. Events are routed to use cases: loading writes the documents into state, an effect
 * request runs a network check that gates the effect, and navigation writes the route and fund id.
 * Bundle keys are rebuilt at run time by a companion decoder whose character mapping and key come
 * from helper methods found by reflection and cached by numeric id.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import shared.CheckForNetworkUseCase
import shared.DecodeState
import shared.GetInvestmentDocumentsUseCase
import shared.Injectable
import shared.InvestmentDocumentsContract
import shared.InvestmentDocumentsState
import shared.InvestmentsOnboardingState
import shared.InvestmentsRoute
import shared.ReflectionCache
import shared.Resource

/**
 * The generic parameters fix the state, event and effect types that setState, handleEvent and the
 * use cases work with.
 */
class InvestmentDocumentsViewModel @Injectable constructor(
    private val getInvestmentDocumentsUseCase: GetInvestmentDocumentsUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) : ComposeViewModel<InvestmentDocumentsState, InvestmentDocumentsContract.Event, InvestmentDocumentsContract.Effect>() {

    override fun setInitialState() = InvestmentDocumentsState()

    /**
     * LoadDocuments is dispatched before the bundle is read, so loading starts whatever the
     * navigation arguments hold.
     */
    override fun onCreate() {
        super.onCreate()
        handleEvent(InvestmentDocumentsContract.Event.LoadDocuments)
        val bundle = getNavData()
        val fundName = bundle.getString(decodeString(null, 127, null, byteArrayOf()).intern()).orEmpty()
        val investmentsOnboardingState =
            bundle.getSerializable(decodeString(null, 127, null, byteArrayOf()).intern()) as InvestmentsOnboardingState
        bundle.remove(decodeString(null, 127, null, byteArrayOf()).intern())
        setState {
            copy(
                investmentsOnboardingState = investmentsOnboardingState,
                fundName = Resource(fundName)
            )
        }
        // When this flag is set, state is prepared for an immediate jump to the operations screen,
        // and a missing fund id becomes 0.
        if (bundle.getBoolean(decodeString(null, 127, null, byteArrayOf()).intern())) {
            val fundId = bundle.getString(decodeString(null, 127, null, byteArrayOf()).intern())?.toInt()
            setState {
                copy(
                    route = Resource(InvestmentsRoute.OPERATIONS_SCREEN),
                    fundId = Resource(fundId ?: 0),
                    shouldNavigate = true
                )
            }
            // After removal, later reads of the same bundle no longer find this entry.
            bundle.remove(decodeString(null, 127, null, byteArrayOf()).intern())
        }
    }

    override fun handleEvent(event: InvestmentDocumentsContract.Event) {
        super.handleEvent(event)
        when (event) {
            is InvestmentDocumentsContract.Event.LoadDocuments -> {
                // The retry lambda invokes the function it is given and inverts its Boolean
                // result. The updater keeps the previous state and replaces only
                // investmentDocuments, with its loading flag cleared.
                getInvestmentDocumentsUseCase.execute(
                    viewModel = this,
                    retry = { it().not() },
                    onStateUpdater = { prev, r ->
                        prev.copy(
                            investmentDocuments = r.copy(isLoading = false),
                        )
                    }
                )
            }
            is InvestmentDocumentsContract.Event.RequestEffect -> {
                // inputMapper yields true only when the network result succeeded and its data is
                // true. mapper ignores its input and returns the effect carried by the event.
                checkForNetworkUseCase.execute(
                    viewModel = this,
                    inputMapper = { it.isSuccess() && it.data == true },
                    mapper = { event.effect },
                )
            }
            is InvestmentDocumentsContract.Event.Navigate -> {
                // Unlike the bundle path in onCreate, this branch leaves shouldNavigate unchanged.
                setState {
                    copy(
                        route = Resource(event.route),
                        fundId = Resource(event.fundId),
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Holds the decoding tables and flags shared by every decodeString call in this class.
     */
    companion object {
        // Tables used to rebuild the encoded string constants.
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 57
        /**
         * charTable, charKey and the two flags choose which input decodeString reads and how it
         * shifts characters. They are assigned once, when the companion is initialised.
         */
        private var charTable: CharArray? = null
        private var charKey = 0
        private var useCharIndices = false
        private var useByteIndices = false

        init {
            initStringTable()
        }

        private fun initStringTable() {
            charTable = charArrayOf()
            charKey = -1975575478
            useCharIndices = true
            useByteIndices = true
        }

        // Rebuilds an encoded string from reversed indices into the mapped character table.
        private fun decodeString(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val state = DecodeState()
            val table = charTable
            val mapped: CharArray?
            if (table != null) {
                mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = mapChar(table[i])
                }
            } else {
                mapped = table
            }
            val key = transformKey(charKey)
            // With both flags set to true by initStringTable, only the byte branch at the end
            // runs.
            if (!useByteIndices) {
                if (useCharIndices) {
                    state.length = chars!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        decoded[state.index] =
                            (mapped!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        // The position moves through advance here, while the int branch below
                        // increments state.index directly.
                        advance(state)
                    }
                    return String(decoded)
                }
                state.length = indices!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (mapped!![indices[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                return String(decoded)
            }
            state.length = bytes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] =
                    (mapped!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                advance(state)
            }
            return String(decoded)
        }

        // Maps one table character through a reflectively resolved helper.
        private fun mapChar(c: Char): Char {
            // The resolved Method is cached under a fixed id, so the class lookup and getMethod
            // run only on the first call. Invoking it with a null receiver means the helper must
            // be static.
            try {
                var method = ReflectionCache.methodCache.get(678113782)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val b: Byte = 0
                    method = type.getMethod(methodName(b, b.toInt(), b.toShort()), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(678113782, method)
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the helper in
                // InvocationTargetException. Rethrowing the cause passes the helper's own
                // exception to the caller.
                throw e.cause ?: e
            }
        }

        // Derives the character shift through a reflectively resolved helper.
        private fun transformKey(value: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    // NAME_SEED is 57, so masking with 7 gives b = 1, and b1 is 0.
                    val b = (NAME_SEED and 7).toByte()
                    val b1 = (b - 1).toByte()
                    method = type.getMethod(methodName(b, b1.toInt(), b1.toShort()), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                // The Int result becomes the shift that decodeString subtracts from every mapped
                // character.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the decode position forward through a reflectively resolved helper.
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methodCache.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val b = nameBytes.size.toByte()
                    val b1 = (b - 4).toByte()
                    // This lookup asks for a two-parameter method, and the same DecodeState is
                    // passed as both arguments.
                    method = type.getMethod(methodName(b, b1.toInt(), b1.toShort()), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from running differences over nameBytes.
        private fun methodName(b: Byte, i: Int, s: Short): String {
            // The result holds i*2+1 bytes. The first byte is 101 minus b, and each later byte
            // subtracts the next nameBytes entry, reading from index 4 - 3*s. For example, i = 2
            // gives size 5 and four deltas read.
            var value = 101 - b
            val start = 4 - s * 3
            val size = i * 2 + 1
            val source: ByteArray? = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var pos = 0
            var src = start
            if (source == null) {
                src++
                value = last - start
            }
            while (true) {
                result[pos] = value.toByte()
                // The loop checks for the last position before it reads a delta, so a size of 1
                // reads no source bytes.
                if (pos == last) {
                    // ISO-8859-1 maps each byte to the character with the same code, from 0 to
                    // 255.
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = source!![src]
                pos++
                src++
                value -= delta
            }
        }
    }
}
