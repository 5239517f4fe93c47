/*
 * Runs the confirm screen of a scanned bill payment: each action method starts a use case through
 * ResultFlow.observe with this view model as owner and, on a result, writes cards or boolean flags
 * into ConfirmScanBillPaymentDataModel inside DataModelUpdater.update. Funds results are also
 * pushed into mHasEnoughFunds, which together with mIsCardActive feeds the derived
 * mIsPaymentEnabled. fetchCards builds its one card-name parameter through the companion's
 * decodeString, which maps a character table through reflective calls cached in MethodCache,
 * undoes a pairwise table substitution and XORs the result. Reflective method names come from
 * decodeName, which works on running differences over nameBytes.
 */
package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel

import java.lang.reflect.Method
import java.math.BigDecimal

import common.BillPaymentItem
import common.CardsResponse
import common.CheckCardFundsParams
import common.CheckCardFundsUseCase
import common.CheckForNetworkUseCase
import common.ConfirmScanBillPaymentActions
import common.ConfirmScanBillPaymentDataModel
import common.DataModelUpdater
import common.DecodeState
import common.GetPagoPartialPaymentsUseCase
import common.InitiateBillPaymentParams
import common.InitiateBillPaymentUseCase
import common.LoadCardsParams
import common.LoadCardsUseCase
import common.MethodCache
import common.ResultFlow
import common.StoreFrequentScanProviderUseCase

import o.CapturePresenterstartLivenessProcessing2
import o.getWorkInfoById
import o.getWorkInfosByTagLiveData

import ro.fenbeto.feature_pago.model.ProviderModel
import ro.fenbeto.feature_pago.model.ScannedBillPaymentModel

/**
 * The six use cases come in through the constructor; besides them the only state is the two
 * boolean holders and the flag derived from them.
 */
class ConfirmScanBillPaymentViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val loadCardsUseCase: LoadCardsUseCase,
    private val checkCardFundsUseCase: CheckCardFundsUseCase,
    private val storeFrequentScanProvider: StoreFrequentScanProviderUseCase,
    private val initiateBillPaymentUseCase: InitiateBillPaymentUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getPagoPartialPaymentsUseCase: GetPagoPartialPaymentsUseCase,
) : DataModelViewModel<ConfirmScanBillPaymentDataModel>(), ConfirmScanBillPaymentActions {

    override fun fetchCards() {
        // LoadCardsParams takes an array of names, so the single decoded string is wrapped in a
        // one-element array.
        val names = arrayOfNulls<String>(1)
        val decoded = arrayOfNulls<Any>(1)
        decodeString(107, 18, charArrayOf(), decoded)
        // intern() returns the pooled instance, so equal decoded names share one String object.
        names[0] = (decoded[0] as String).intern()
        // The card list reaches the model only inside DataModelUpdater.update, the same path that
        // the boolean results of the other actions take.
        ResultFlow.observe(loadCardsUseCase.execute(LoadCardsParams(names, null, 6)), this, null, { cards: CardsResponse ->
            DataModelUpdater.update(this) { model: ConfirmScanBillPaymentDataModel ->
                // Hands the loaded cards to the data model through its static dispatcher
                ConfirmScanBillPaymentDataModel.dispatch(
                    arrayOf<Any?>(model, cards), 1566185302, -1566185302,
                    System.identityHashCode(model)
                )
            }
        }, 2)
    }

    override fun checkCardFunds(
        cardId: String,
        amount: BigDecimal
    ) {
        // Asks whether the card with cardId covers amount; the answer goes both to the data model
        // and to mHasEnoughFunds.
        ResultFlow.observe(checkCardFundsUseCase.execute(CheckCardFundsParams(cardId, amount)), this, null, { hasFunds: Boolean ->
            DataModelUpdater.update(this) { model: ConfirmScanBillPaymentDataModel ->
                model.updateHasEnoughFunds(hasFunds)
                // The model update alone does not touch mHasEnoughFunds, and mIsPaymentEnabled
                // reads only that holder and mIsCardActive, so without this line the payment flag
                // would not follow the latest check.
                mHasEnoughFunds.read(hasFunds)
            }
        }, 2)
    }

    override fun storeProviderAsFavorite(
        provider: ProviderModel
    ) {
        // The stored flag is ignored; the callback calls DataModelUpdater.current and makes no
        // change to the model.
        ResultFlow.observe(storeFrequentScanProvider.execute(provider), this, null, { _: Boolean ->
            DataModelUpdater.current(this)
        }, 2)
    }

    override fun initiatePayment(
        accountId: String,
        model: ScannedBillPaymentModel,
        totalAmount: BigDecimal
    ) {
        // The request always carries exactly one BillPaymentItem, built from the scanned model's
        // provider, barcode, bill number and invoice, with the amount taken from totalAmount
        // rather than from the model.
        ResultFlow.observe(initiateBillPaymentUseCase.execute(InitiateBillPaymentParams(listOf(BillPaymentItem(
            accountId,
            model.providerUri,
            model.barcode,
            model.billNumber,
            "",
            totalAmount,
            model.invoiceId
        )))), this, null, { initiated: Boolean ->
            DataModelUpdater.update(this) { dataModel: ConfirmScanBillPaymentDataModel ->
                dataModel.updatePaymentInitiated(initiated)
            }
        }, 2)
    }

    override fun checkCanDoBillPayment() {
        // Here the use case object itself is observed, with no execute call or params, and its
        // boolean is stored as canDoBillPayment.
        ResultFlow.observe(checkForNetworkUseCase, this, null, { canDo: Boolean ->
            DataModelUpdater.update(this) { model: ConfirmScanBillPaymentDataModel ->
                model.updateCanDoBillPayment(canDo)
            }
        }, 2)
    }

    override fun getPagoPartialPaymentsFlag() {
        // Same pattern as checkCanDoBillPayment: the use case is observed directly and its flag
        // goes to updatePagoPartialPayments.
        ResultFlow.observe(getPagoPartialPaymentsUseCase, this, null, { enabled: Boolean ->
            DataModelUpdater.update(this) { model: ConfirmScanBillPaymentDataModel ->
                model.updatePagoPartialPayments(enabled)
            }
        }, 2)
    }

    /**
     * Both holders start at false, so mIsPaymentEnabled reads false until each has been set to
     * true.
     */
    override val mHasEnoughFunds = getWorkInfoById(false)
    override val mIsCardActive = getWorkInfoById(false)

    /**
     * get() is a logical AND of both holders: funds true and card false gives false, and only true
     * with true gives true.
     */
    override var mIsPaymentEnabled: getWorkInfosByTagLiveData<Boolean> = object : getWorkInfosByTagLiveData<Boolean>(mHasEnoughFunds, mIsCardActive) {
        override fun get(): Boolean = mHasEnoughFunds.IconCompatParcelizer() && mIsCardActive.IconCompatParcelizer()
    }

    /**
     * All decoding state lives here and is shared by every call of decodeString and decodeName.
     */
    private companion object {
        private var decodeTable: CharArray? = null
        private var encodedWidth: Char = '\u0000'
        private val nameBytes = byteArrayOf()

        init {
            // Runs once when the companion is first used, so decodeTable and encodedWidth are set
            // before any decodeString call reads them.
            initDecodeTables()
        }

        private fun initDecodeTables() {
            decodeTable = charArrayOf()
            encodedWidth = '\u54b0'
        }

        // Maps a character through a method that is looked up by reflection and cached
        private fun mapChar(value: Char): Char {
            try {
                // The reflective method is cached under a fixed key, so the class load and the
                // name lookup happen only on the first call.
                var method = MethodCache.methods.get(592732776)
                if (method == null) {
                    val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    MethodCache.methods.put(592732776, method)
                }
                // The method is static (invoked on null) and receives the character's code as an
                // Int.
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // Unwraps the cause of a reflective failure, so callers see the underlying
                // exception and not its wrapper.
                throw e.cause ?: e
            }
        }

        // Decodes character pairs against a table of the given width, then XORs every character
        private fun decodeString(key: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            var count = length
            val state = DecodeState()
            val table = decodeTable
            val mappedTable: CharArray?
            if (table != null) {
                // Maps a copy, so decodeTable itself keeps its unmapped characters between calls.
                mappedTable = CharArray(table.size)
                for (i in table.indices) {
                    mappedTable[i] = mapChar(table[i])
                }
            } else {
                mappedTable = table
            }
            // The table width is itself passed through mapChar before use as the row length in
            // every index below.
            val width = mapChar(encodedWidth).code
            val decoded = CharArray(count)
            // With an odd length the last character is handled alone by subtracting key: for
            // length 5, count becomes 4, decoded[4] is set here and the loop covers pairs 0-1 and
            // 2-3.
            if (count % 2 != 0) {
                count--
                decoded[count] = (encoded[count].code - key).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of two equal characters skips the table and gets only the key
                    // subtraction.
                    if (state.first != state.second) {
                        // The cached reflective call receives state and width, and its result is
                        // compared with state.secondColumn to choose which of the three table
                        // cases applies.
                        val lookupColumn = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method = MethodCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName((nameBytes[2] - 1).toByte(), 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java
                                )
                                MethodCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the matching-column case the first index comes from a second
                        // reflective call, while the second uses the usual row times width plus
                        // column.
                        if (lookupColumn == state.secondColumn) {
                            val tableIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = MethodCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(51, 0, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Int::class.java, Any::class.java
                                    )
                                    MethodCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * width + state.secondColumn
                            decoded[state.index] = mappedTable!![tableIndex]
                            decoded[state.index + 1] = mappedTable[second]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one place left and wraps, so with width
                            // 5 column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val first = state.firstRow * width + state.firstColumn
                            val second = state.secondRow * width + state.secondColumn
                            decoded[state.index] = mappedTable!![first]
                            decoded[state.index + 1] = mappedTable[second]
                        } else {
                            // Different row and column: the two columns are swapped, so with width
                            // 5, first at row 1 column 2 and second at row 3 column 4 give indices
                            // 1*5+4 = 9 and 3*5+2 = 17.
                            val first = state.firstRow * width + state.secondColumn
                            val second = state.secondRow * width + state.firstColumn
                            decoded[state.index] = mappedTable!![first]
                            decoded[state.index + 1] = mappedTable[second]
                        }
                    } else {
                        decoded[state.index] = (state.first.code - key).toChar()
                        decoded[state.index + 1] = (state.second.code - key).toChar()
                    }
                    state.index += 2
                }
            }
            // The XOR covers every character, including the odd tail and the equal pairs that only
            // had key removed.
            for (i in decoded.indices) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            // The result is written to out[0] instead of being returned; every caller reads it
            // back from that slot.
            out[0] = String(decoded)
        }

        // Builds a name from running differences over nameBytes
        private fun decodeName(start: Byte, lengthKey: Byte, offsetKey: Int, out: Array<Any?>) {
            // index starts at -1 so the first pass writes result[0]; the value for that slot is
            // 118 - start.
            var index = -1
            var value = 118 - start
            // With lengthKey 0, as in every call shown, length is 1, so the loop writes one
            // character and returns before reading nameBytes.
            val length = 1 - lengthKey * 2
            // position is raised before each write, so the first byte read from nameBytes is at 4
            // - offsetKey * 4.
            var position = 3 - offsetKey * 4
            val source = nameBytes
            val result = ByteArray(length)
            val last = length - 1
            while (true) {
                position++
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff reads each byte as unsigned, so bytes 0x80 to 0xff become
                    // chars U+0080 to U+00FF rather than negative values.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later character is the one before it minus the next byte of nameBytes.
                value += -source[position]
            }
        }
    }
}
