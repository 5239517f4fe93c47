/*
 * Drives a credit insurance needs screen. On create it reads a parcelable credit line card from
 * the navigation data into state, then sends itself a Load event. Load clears the error flag and
 * hands work to the use case, passing a guard and a reducer that stores the async result. Later
 * events record two question selections, toggle an info sheet and turn Continue into an effect
 * that carries the stored card. The companion rebuilds the navigation key at runtime from
 * character data, and each helper it uses is looked up once by reflection and then kept in
 * ReflectionCache under a fixed id.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.creditinsurance.model.CreditLineCardModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.Counter
import shared.CreditInsuranceAnalysisNeedsContract
import shared.CreditInsuranceAnalysisNeedsState
import shared.CreditLineCardMapper
import shared.GetCreditInsuranceAnalysisNeedsUseCase
import shared.InjectConstructor
import shared.ReflectionCache
import shared.StateData

class CreditInsuranceAnalysisNeedsViewModel @InjectConstructor constructor(
    private val getCreditInsuranceAnalysisNeedsUseCase: GetCreditInsuranceAnalysisNeedsUseCase
) : ComposeViewModel<CreditInsuranceAnalysisNeedsState, CreditInsuranceAnalysisNeedsContract.Event, CreditInsuranceAnalysisNeedsContract.Effect>() {

    /**
     * The constructor is given a single byte, and every other field keeps the state class's own
     * default.
     */
    override fun setInitialState(): CreditInsuranceAnalysisNeedsState = CreditInsuranceAnalysisNeedsState(0.toByte())

    /**
     * Reads the credit line card from the nav data into state and starts loading.
     */
    override fun onCreate() {
        super.onCreate()
        // decode writes the bundle key into the one-slot array, so key[0] must be read only after
        // the call returns.
        val key = arrayOfNulls<Any>(1)
        decode(23, '\ubfdb', 0, key)
        // If no parcelable is found under that key, the card stays at its initial value and
        // loading still starts.
        navData.getParcelable<Parcelable>((key[0] as String).intern())?.let { parcelable ->
            setState { copy(creditLineCard = StateData(CreditLineCardMapper.toCreditLineCardModel(parcelable))) }
        }
        // Load goes through handleEvent, so the first load takes the same path as any later Load
        // event.
        handleEvent(CreditInsuranceAnalysisNeedsContract.Event.Load)
    }

    override fun handleEvent(event: CreditInsuranceAnalysisNeedsContract.Event) {
        super.handleEvent(event)
        when (event) {
            is CreditInsuranceAnalysisNeedsContract.Event.Load -> {
                // The error flag is cleared before every load, so a failure from an earlier load
                // does not remain in state.
                setState { copy(hasError = StateData(false)) }
                // The use case runs only when shouldExecute holds for the current state: it must
                // not already be loading, and the dispatch check must return false. The reducer
                // copies the result into asyncState.
                getCreditInsuranceAnalysisNeedsUseCase.execute(
                    this,
                    shouldExecute = {
                        !it.isLoading && !(StateData.dispatch(
                            arrayOf<Any?>(it),
                            324526967,
                            -324526966,
                            System.identityHashCode(it)
                        ) as Boolean)
                    },
                    reducer = { state, result -> state.copy(asyncState = result) }
                )
            }
            is CreditInsuranceAnalysisNeedsContract.Event.OptionSelected -> {
                // The first question's answer goes to firstSelection and any other answer goes to
                // secondSelection, each as a (questionIndex, optionIndex) pair. For example,
                // option 2 of question 0 stores Pair(0, 2), and a later pick for the same slot
                // replaces it.
                if (event.isFirstQuestion) {
                    setState { copy(firstSelection = StateData(Pair(event.questionIndex, event.optionIndex))) }
                } else {
                    setState { copy(secondSelection = StateData(Pair(event.questionIndex, event.optionIndex))) }
                }
            }
            is CreditInsuranceAnalysisNeedsContract.Event.ContinueClicked -> setEffect {
                // The card is read from state when Continue is clicked and sent with the needs the
                // event carries.
                CreditInsuranceAnalysisNeedsContract.Effect.OpenNextStep(
                    viewState.value.creditLineCard.data as CreditLineCardModel,
                    event.selectedNeeds
                )
            }
            is CreditInsuranceAnalysisNeedsContract.Event.InfoDismissed -> setState { copy(showInfoSheet = StateData(false)) }
            is CreditInsuranceAnalysisNeedsContract.Event.InfoClicked -> setState { copy(showInfoSheet = StateData(true)) }
            else -> Unit
        }
    }

    companion object {
        private const val NAME_KEY = 145
        private val nameBytes = byteArrayOf()
        /**
         * encodedChars and decodeSeed are set only in initDecoder, which the companion init runs
         * before decode can be called.
         */
        private lateinit var encodedChars: CharArray
        private var decodeSeed: Long = 0L

        init {
            initDecoder()
        }

        internal fun initDecoder() {
            encodedChars = charArrayOf()
            decodeSeed = 3193248623255932137L
        }

        /**
         * Decodes [length] characters of [encodedChars], starting at [offset], with the
         * reflectively loaded helpers and writes the resulting string to out[0].
         */
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val counter = Counter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                // The position is saved before advance moves the counter, so each result lands in
                // the slot that is being processed.
                val position = counter.index
                // offset selects where this string starts within the shared encodedChars array.
                val encoded = encodedChars[counter.index + offset]
                try {
                    // On a cache miss the helper class is loaded, the method name is built by
                    // decodeName, and the method is found and stored under its id. Every later
                    // call skips straight to invoke.
                    var mapMethod = ReflectionCache.methods.get(-1906896943)
                    if (mapMethod == null) {
                        val mapClass = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // NAME_KEY and 7 is 145 and 7, which is 1. That gives nameShift 1 and
                        // nameSize 0.
                        val nameShift = (NAME_KEY and 7).toByte()
                        val nameSize = (nameShift - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameShift.toInt(), nameSize, nameSize.toInt(), name)
                        mapMethod = mapClass.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(-1906896943, mapMethod)
                    }
                    // Each character is first mapped through its code and then mixed with its
                    // position, decodeSeed and the key, so equal characters decode differently at
                    // different positions.
                    val mapped = (mapMethod as Method).invoke(null, encoded.code) as Long
                    var mixMethod = ReflectionCache.methods.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1618389283, mixMethod)
                    }
                    values[position] = (mixMethod as Method).invoke(
                        null,
                        mapped,
                        counter.index.toLong(),
                        decodeSeed,
                        key.code
                    ) as Long
                    advance(counter)
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, and
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                // Each long is narrowed to an Int and then to a Char, so only its low 16 bits
                // survive.
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    advance(counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /**
         * Moves [counter] to the next position through the reflectively loaded helper.
         */
        private fun advance(counter: Counter) {
            var advanceMethod = ReflectionCache.methods.get(-583565890)
            if (advanceMethod == null) {
                val advanceClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val nameShift = 0.toByte()
                val nameSize = nameShift
                val name = arrayOfNulls<Any>(1)
                decodeName(nameShift.toInt(), nameSize, nameSize.toInt(), name)
                // The counter is passed as both arguments of the two-argument helper.
                advanceMethod = advanceClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-583565890, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, counter, counter)
        }

        /**
         * Builds a method name from [nameBytes] and writes it to out[0].
         */
        private fun decodeName(shift: Int, size: Byte, start: Int, out: Array<Any?>) {
            // The name has 1 - size * 3 bytes and starts at 116 - shift * 4, and each later byte
            // subtracts the next entry of nameBytes. With shift 1 and size 0, the length is 1 and
            // the only byte is 112. The loop then returns on its first pass without reading
            // nameBytes.
            val length = 1 - size * 3
            val source = nameBytes
            var current = 116 - shift * 4
            var sourceIndex = 3 - start * 2
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    // Masking with 0xff turns bytes above 127 into characters 128 to 255 instead
                    // of negative values.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                sourceIndex++
                val next = source[sourceIndex]
                position++
                current += -next
            }
        }
    }
}
