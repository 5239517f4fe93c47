/*
 * Drives the credit insurance info tour screen by turning events into state changes and effects.
 * On creation it reads a card uuid from the nav data under a key built at runtime, copies it into
 * state and removes the entry. Each fetch event raises the loading flag, runs a use case against
 * this view model and clears the flag in the reducer. The card fetch also turns the card list into
 * an effect that either asks for a card choice or names one card. The companion builds the key
 * char by char through methods looked up by reflection and cached by integer id.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel

import common.CreditInsuranceInfoTourContract
import common.CreditInsuranceInfoTourState
import common.DataState
import common.GetCreditCardsLineUseCase
import common.GetCreditInsuranceInfoTourDetailsUseCase
import common.IndexHolder
import common.ReflectionCache
import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.businessmodel.creditinsurance.model.CreditLineCardsModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Owns the credit insurance info tour state: loading flag, tour details and
 * the selected card uuid.
 *
 * Two use cases:
 *  * [getCreditInsuranceInfoTourDetailsUseCase] — fetches the tour details.
 *  * [getCreditCardsLineUseCase] — fetches the list of credit-line cards; asks
 *    for a card choice when several cards exist and no card uuid is set,
 *    otherwise picks the card with the selected uuid or the first card.
 *
 * On create, a card uuid passed through [getNavData] is stored in the state
 * and removed from the nav data.
 */
class CreditInsuranceInfoTourViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getCreditInsuranceInfoTourDetailsUseCase: GetCreditInsuranceInfoTourDetailsUseCase,
    private val getCreditCardsLineUseCase: GetCreditCardsLineUseCase,
) : ComposeViewModel<CreditInsuranceInfoTourState, CreditInsuranceInfoTourContract.Event, CreditInsuranceInfoTourContract.Effect>() {

    /**
     * Default state from the no-arg constructor; onCreate may fill in the card uuid afterwards.
     */
    override fun setInitialState(): CreditInsuranceInfoTourState = CreditInsuranceInfoTourState()

    override fun onCreate() {
        super.onCreate()
        val navDataKey = arrayOfNulls<Any>(1)
        decryptString(15, '\u0000', 0, navDataKey)
        // The key is interned before the lookup. The block runs only when the nav data holds a
        // string under it, and the entry is removed even when the value is empty, so it is used
        // once.
        getNavData().getString((navDataKey[0] as String).intern())?.let { cardInstanceDetailsUuidNavData ->
            if (cardInstanceDetailsUuidNavData.isNotEmpty()) {
                // Empty strings are not stored, so the card step below treats them the same as a
                // missing uuid.
                setState { copy(cardInstanceDetailsUuid = DataState(cardInstanceDetailsUuidNavData)) }
            }
            val removedKey = arrayOfNulls<Any>(1)
            // Same arguments as before, so the same key is rebuilt into a fresh array for the
            // removal.
            decryptString(15, '\u0000', 0, removedKey)
            getNavData().remove((removedKey[0] as String).intern())
        }
    }

    /**
     * The base class sees the event first; then one of the two fetch branches may run.
     */
    override fun handleEvent(event: CreditInsuranceInfoTourContract.Event) {
        super.handleEvent(event)

        if (event is CreditInsuranceInfoTourContract.Event.FetchInfoTourDetails) {
            // The loading flag is raised before the use case starts; each reducer lowers it again.
            setState { copy(isLoading = DataState(true)) }

            // The reducer gets the current state and the use case result, and stores the result's
            // data together with the cleared flag.
            getCreditInsuranceInfoTourDetailsUseCase.execute(this) { state, infoTourDetails ->
                state.copy(
                    isLoading = DataState(false),
                    infoTourDetails = DataState(infoTourDetails.data),
                )
            }
            // Returning here keeps a details event out of the card branch.
            return
        }

        if (event is CreditInsuranceInfoTourContract.Event.FetchCreditLineCards) {
            setState { copy(isLoading = DataState(true)) }

            // The validity and empty checks are passed as lambdas, and the mapping lambda picks
            // the effect. With three cards and no stored uuid it asks for a card choice. With
            // three cards and a matching uuid it selects that card. With a single card whose uuid
            // does not match, it selects that first card.
            getCreditCardsLineUseCase.execute(
                this,
                hasValidResponse = { !it() && !it.hasError },
                onEmptyResult = { !it() },
                getResponseState = { creditLineCardsModel: DataState<CreditLineCardsModel> ->
                    val cardInstanceDetailsUuidNavData = viewState.read().cardInstanceDetailsUuid.data

                    if (creditLineCardsModel.data.creditLineCards.size > 1 && cardInstanceDetailsUuidNavData.isNullOrEmpty())
                        CreditInsuranceInfoTourContract.Effect.NavigateToCardSelection
                    else
                        creditLineCardsModel.data.creditLineCards.find {
                            // The uuid is read from the state when the response is mapped, not
                            // when the event arrived.
                            it.cardInstanceUuid == cardInstanceDetailsUuidNavData
                        }?.let {
                            CreditInsuranceInfoTourContract.Effect.CardSelected(it)
                        } ?: creditLineCardsModel.data.creditLineCards.first().let {
                            // Fallback when no card's uuid matches: the first card in the list.
                            CreditInsuranceInfoTourContract.Effect.CardSelected(it)
                        }
                },
            ) { state, _ ->
                state.copy(isLoading = DataState(false))
            }
        }
    }

    companion object {
        /**
         * Byte source for decodeMethodName, read from index 4 - 4*offsetSeed onward.
         */
        private val nameBytes = byteArrayOf()
        /**
         * lateinit, so it must be set by initCipherData before decryptString reads it.
         */
        private lateinit var encryptedChars: CharArray
        /**
         * Passed as the third long argument to the mixing method for every char.
         */
        private var cipherKey = 0L

        /**
         * Runs once when the companion loads, before any call can read the fields.
         */
        init {
            initCipherData()
        }

        internal fun initCipherData() {
            encryptedChars = charArrayOf()
            cipherKey = -856496628604368813L
        }

        /** Decrypts [length] chars of [encryptedChars] starting at [offset] into `out[0]`. */
        private fun decryptString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The loop index lives in an IndexHolder so that advanceIndex can move it; position
            // keeps the value from before the step.
            val indexHolder = IndexHolder()
            val values = LongArray(length)
            indexHolder.index = 0
            while (indexHolder.index < length) {
                val position = indexHolder.index
                val encrypted = encryptedChars[indexHolder.index + offset]
                val decoded = try {
                    // Each reflective method is resolved once and then served from ReflectionCache
                    // under its integer id.
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encrypted.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps errors in InvocationTargetException; rethrowing the cause
                    // surfaces the target's own exception.
                    throw e.cause ?: e
                }
                // First the char code is mapped to a long. Then it is combined with the loop
                // index, cipherKey and the key char's code.
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, decoded, indexHolder.index.toLong(), cipherKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Written at the index captured before advanceIndex moved it.
                values[position] = mixed
                advanceIndex(indexHolder)
            }
            val chars = CharArray(values.size)
            indexHolder.index = 0
            while (indexHolder.index < length) {
                // toInt keeps the low 32 bits of each long, and toChar then keeps the low 16 bits.
                chars[indexHolder.index] = values[indexHolder.index].toInt().toChar()
                advanceIndex(indexHolder)
            }
            // The string is handed back through out[0], not as a return value.
            out[0] = String(chars)
        }

        /** Moves the holder's index one step through a reflectively resolved method. */
        private fun advanceIndex(indexHolder: IndexHolder) {
            try {
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    // The method is resolved with two Object parameters, and the holder is passed
                    // as both arguments.
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, indexHolder, indexHolder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a method name from [nameBytes] as running sums and stores it in `out[0]`. */
        private fun decodeMethodName(lengthSeed: Int, start: Byte, offsetSeed: Int, out: Array<Any?>) {
            var dataIndex = 4 - offsetSeed * 4
            var current = 116 - start * 4
            val data = nameBytes
            var position = -1
            // With lengthSeed 0 the length is 1, so one byte is written and the loop returns
            // before nameBytes is read.
            val length = 1 - lengthSeed * 4
            val result = ByteArray(length)
            val last = length - 1
            while (true) {
                position++
                result[position] = current.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to one char, so every byte survives in the string.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value plus the next data byte, which makes the
                // name a running sum.
                current += data[dataIndex]
                dataIndex++
            }
        }
    }
}
