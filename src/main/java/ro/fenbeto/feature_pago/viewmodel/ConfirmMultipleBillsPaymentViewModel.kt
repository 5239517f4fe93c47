/*
 * Backs a screen that confirms payment of several bills: it loads the user's cards, checks whether
 * a chosen card can cover an amount, starts the payment and checks network access before payment
 * or bill details. Each public method starts a use case through ResultFlow.launchCollect and
 * writes the emitted value into the PaymentResult data model through DataModelUpdater. The funds
 * check also updates mHasEnoughFunds, which, with mIsCardActive, drives the computed
 * mIsPaymentEnabled flag. The companion object builds the card-type filter string at run time with
 * reflective helpers.
 */
package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import java.lang.reflect.Method
import java.math.BigDecimal
import o.BillDetailsAccess
import o.ConfirmMultipleBillsPaymentContract as BillPaymentContract
import shared.CardsResult
import common.CheckCardFundsUseCase
import o.CheckForNetworkUseCase
import o.ComputedLiveData
import o.DataModelUpdater
import o.DecodeState
import common.InitiateBillPaymentParams
import common.InitiateBillPaymentUseCase
import o.InjectedConstructor
import common.LoadCardsParams
import domain.LoadCardsUseCase
import o.LookupCardFunds
import o.MutableBoolean
import o.PaymentResult
import o.ReflectionCache
import o.ResultFlow
import ro.fenbeto.commons.model.BillModel
import domain.BillPaymentRequest

class ConfirmMultipleBillsPaymentViewModel
@InjectedConstructor
constructor(private val loadCardsUseCase: LoadCardsUseCase, private val checkCardFundsUseCase: CheckCardFundsUseCase, private val initiateBillPaymentUseCase: InitiateBillPaymentUseCase, private val checkForNetworkUseCase: CheckForNetworkUseCase) : DataModelViewModel<PaymentResult>(), BillPaymentContract {
    // Written only by checkCardFunds in this class; starts false, so payment stays disabled until
    // a funds check succeeds.
    val mHasEnoughFunds: MutableBoolean = MutableBoolean(false)
    override val mIsCardActive: MutableBoolean = MutableBoolean(false)

    // Payment is enabled only while the card is active and has enough funds.
    override var mIsPaymentEnabled: ComputedLiveData<Boolean> = object : ComputedLiveData<Boolean>(mHasEnoughFunds, mIsCardActive) {
        // Re-evaluated from both source flags; for example, enough funds (true) with an inactive
        // card (false) gives false.
        override fun get(): Boolean {
            return mHasEnoughFunds.get() && mIsCardActive.get()
        }
    }

    // Builds a one-element card-type filter from the decoded string, then requests cards with it,
    // a null argument and 6, and posts the CardsResult into the data model.
    override fun fetchCards() {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(false, 18, charArrayOf(), 18, 193, decoded)
        val cardTypes = arrayOf((decoded[0] as String).intern())
        ResultFlow.launchCollect(loadCardsUseCase.execute(LoadCardsParams(cardTypes, null, 6)), this, null, { cards: CardsResult ->
            DataModelUpdater.update(this) { data: PaymentResult ->
                data.postData(cards)
            }
        }, 2)
    }

    // Posts the funds result to observers and stores it in mHasEnoughFunds.
    override fun checkCardFunds(cardId: String, amount: BigDecimal) {
        ResultFlow.launchCollect(checkCardFundsUseCase.execute(LookupCardFunds(cardId, amount)), this, null, { hasEnoughFunds: Boolean ->
            DataModelUpdater.update(this) { data: PaymentResult ->
                data.postValue(hasEnoughFunds)
                // Setting this flag makes mIsPaymentEnabled re-evaluate, so the payment control
                // follows the latest funds check.
                mHasEnoughFunds.set(hasEnoughFunds)
            }
        }, 2)
    }

    // Each bill becomes one BillPaymentRequest tagged with the same cardId; an empty list still
    // starts the use case, with no requests.
    override fun initiatePayment(cardId: String, bills: List<BillModel>) {
        val billModels = bills.map { it.toInitiateBillPaymentUseCaseBillModel(cardId) }
        ResultFlow.launchCollect(initiateBillPaymentUseCase.execute(InitiateBillPaymentParams(billModels)), this, null, { initiated: Boolean ->
            DataModelUpdater.update(this) { data: PaymentResult ->
                data.postPaymentInitiated(initiated)
            }
        }, 2)
    }

    // Uses the same network use case as checkCanShowBillDetails, but posts the answer as a plain
    // result.
    override fun checkCanDoBillPayments() {
        ResultFlow.launchCollect(checkForNetworkUseCase, this, null, { canDoPayments: Boolean ->
            DataModelUpdater.update(this) { data: PaymentResult ->
                data.postResult(canDoPayments)
            }
        }, 2)
    }

    // Pairs the network answer with the bill so the observer knows which bill the access decision
    // is for.
    override fun checkCanShowBillDetails(billModel: BillModel) {
        ResultFlow.launchCollect(checkForNetworkUseCase, this, null, { canShowDetails: Boolean ->
            DataModelUpdater.update(this) { data: PaymentResult ->
                data.postBillDetailsAccess(BillDetailsAccess(canShowDetails, billModel))
            }
        }, 2)
    }

    companion object {
        private const val DECODE_KEY = 661538645
        private val METHOD_NAME_BYTES = byteArrayOf()

        // Decodes an obfuscated string into out[0]; the per-character transform and the index step are looked up reflectively.
        private fun decodeString(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            // Each character first gets offset added and then goes through a reflective transform
            // keyed with DECODE_KEY.
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = state.current + offset
                val position = state.index
                val transformed = try {
                    // The Method is cached under a fixed key, so the reflective lookup runs once
                    // and later calls reuse it.
                    var transform: Any? = ReflectionCache.methodCache[2055536084]
                    if (transform == null) {
                        val targetClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        transform = targetClass.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache[2055536084] = transform
                    }
                    (transform as Method).invoke(null, result[position].code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps exceptions; rethrowing the cause surfaces the
                    // transform's own exception.
                    throw e.cause ?: e
                }
                result[position] = transformed
                advance(state)
            }
            // Rotates left by rotation: "abcde" with rotation 2 gives "cde" then "ab", so "cdeab".
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after rotation, so with both set "abcde" becomes "cdeab" and then
            // "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * The loops in decodeString end only if this reflective step moves state.index forward; it
         * receives the same state as both arguments.
         */
        private fun advance(state: DecodeState) {
            try {
                var step: Any? = ReflectionCache.methodCache[-508744446]
                if (step == null) {
                    step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-508744446] = step
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Produces size bytes, where size is 1 - first * 3. The first byte is 122 - second * 4,
         * and each later byte adds the next source value, read from index 4 - third * 3. With the
         * arguments (0, 0, 0) the size is 1, so one byte of 122 is written and source is never
         * read.
         */
        private fun decodeMethodName(first: Short, second: Short, third: Int, out: Array<Any?>) {
            var value = 122 - second * 4
            var index = 4 - third * 3
            val source = METHOD_NAME_BYTES
            val size = 1 - first * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the character with the same code from 0 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                position++
                value += step
                index++
            }
        }
    }
}

/**
 * The caller passes the card id as sessionId; ref maps to sspReference, address to sspDocumentId,
 * and id is converted with toLong.
 */
fun BillModel.toInitiateBillPaymentUseCaseBillModel(sessionId: String) = BillPaymentRequest(
    sessionId = sessionId,
    providerUri = providerUri,
    barcode = barcode,
    billAmount = amountDue,
    sspReference = ref,
    sspTransactionId = id.toLong(),
    sspDocumentId = address,
)
